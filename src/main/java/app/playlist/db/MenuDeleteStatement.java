/*
 * Supplies the SQL of a reusable statement that deletes every MenuBean row, used by
 * MenuDaoImpl.deleteAll.
 */
package app.playlist.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenuDeleteStatement extends SharedSQLiteStatement {
    public MenuDeleteStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM MenuBean";
        return query;
    }
}
