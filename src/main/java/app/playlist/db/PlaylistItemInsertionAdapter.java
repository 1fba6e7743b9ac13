/*
 * Binds a PlaylistItemBean to an insert that replaces any row with a conflicting key, so saving an
 * item again overwrites the stored row. The nine parameters follow the column order in the SQL,
 * from id at 1 to video_time at 9, and every one is bound on each call.
 */
package app.playlist.db;

import com.valdavel.plus.model.PlaylistItemBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlaylistItemInsertionAdapter extends EntityInsertionAdapter<PlaylistItemBean> {
    public PlaylistItemInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `PlaylistItemBean` (`id`,`video_id`,`title`,`image`,`publish`,`en_name`,`name`,`ctime`,`video_time`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PlaylistItemBean value) {
        // A null getter result binds NULL explicitly, so no value from the previous bean stays on
        // a reused statement.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        // video_id is read from the field directly, matching how the DAO fills it.
        if (value.video_id == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.video_id);
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        if (value.getImage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getImage());
        }
        if (value.getPublish() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPublish());
        }
        if (value.getEn_name() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getEn_name());
        }
        if (value.getName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getName());
        }
        if (value.getCtime() == null) {
            stmt.bindNull(8);
        } else {
            // ctime is bound as text, like every other column here.
            stmt.bindString(8, value.getCtime());
        }
        if (value.getVideo_time() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getVideo_time());
        }
    }
}
