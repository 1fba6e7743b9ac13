/*
 * Binds a MenuBean to an insert that replaces any row with a conflicting key, so inserting an
 * existing menu entry overwrites it. Parameters 1 to 6 follow the column order in the SQL.
 */
package app.playlist.db;

import com.valdavel.plus.model.MenuBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenuInsertionAdapter extends EntityInsertionAdapter<MenuBean> {
    public MenuInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `MenuBean` (`id`,`title`,`image`,`layout`,`api_url`,`fa_category_name`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MenuBean value) {
        // Every placeholder is bound on each call, NULL when a getter returns null, so nothing
        // from the previous bean can remain on a reused statement.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getImage());
        }
        if (value.getLayout() == null) {
            stmt.bindNull(4);
        } else {
            // The Integer layout is unboxed and stored as a long.
            stmt.bindLong(4, value.getLayout());
        }
        if (value.getApi_url() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getApi_url());
        }
        if (value.getFa_category_name() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getFa_category_name());
        }
    }
}
