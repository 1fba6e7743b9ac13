/*
 * Supplies the SQL of a reusable statement that deletes the playlist rows matching one video id,
 * bound as parameter 1 by the DAO.
 */
package app.playlist.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistItemDeleteStatement extends SharedSQLiteStatement {
    public PlaylistItemDeleteStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM PlaylistItemBean WHERE video_id=?";
        return query;
    }
}
