/*
 * Room data access for the playlist item table: insert, read all ordered by ctime, read one by
 * video id, and delete by video id. Each write asserts it is not inside a suspending transaction,
 * runs in its own transaction and commits only when the statement succeeds. Reads run
 * synchronously on the calling thread, map each column by name with an explicit NULL check, and
 * close the cursor and release the query in finally blocks. Deletes reuse one shared prepared
 * statement, and inserts go through the insertion adapter.
 */
package app.playlist.db;

import android.database.Cursor;

import com.valdavel.plus.model.PlaylistItemBean;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Implements ArticleDao with rows of PlaylistItemBean; the two helper objects are created once per
 * DAO and reused by every call.
 */
public final class PlaylistItemDaoImpl implements ArticleDao {
    public final RoomDatabase __db;
    public final PlaylistItemInsertionAdapter insertionAdapter;
    /**
     * Shared prepared statement for deleting by video id; it is acquired per call and handed back
     * after the transaction.
     */
    public final PlaylistItemDeleteStatement __preparedStmtOfDeleteByVideoId;

    public PlaylistItemDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.insertionAdapter = new app.playlist.db.PlaylistItemInsertionAdapter(db);
        this.__preparedStmtOfDeleteByVideoId = new app.playlist.db.PlaylistItemDeleteStatement(db);
    }

    @Override
    public void insert(PlaylistItemBean player) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            insertionAdapter.insert(player);
            // Marks the transaction to commit; reached only when insert returned without throwing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArrayList<PlaylistItemBean> getAll() {
        final String _sql = "SELECT * FROM PlaylistItemBean ORDER BY ctime DESC";
        // No arguments, so the pooled query is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndex(_cursor, "video_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
            final int _cursorIndexOfPublish = CursorUtil.getColumnIndex(_cursor, "publish");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndex(_cursor, "en_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfCtime = CursorUtil.getColumnIndex(_cursor, "ctime");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndex(_cursor, "video_time");
            // The cursor count only presizes the list.
            final ArrayList<PlaylistItemBean> _result = new ArrayList<PlaylistItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlaylistItemBean _item;
                _item = new PlaylistItemBean();
                final String _tmpId;
                // Each column is read only when not NULL, so a NULL in the table arrives as null
                // in the bean.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _tmpVideo_id = null;
                } else {
                    _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                // video_id is assigned to the field directly; the other columns go through
                // setters.
                _item.video_id = _tmpVideo_id;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                final String _tmpPublish;
                if (_cursor.isNull(_cursorIndexOfPublish)) {
                    _tmpPublish = null;
                } else {
                    _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
                }
                _item.setPublish(_tmpPublish);
                final String _tmpEn_name;
                if (_cursor.isNull(_cursorIndexOfEnName)) {
                    _tmpEn_name = null;
                } else {
                    _tmpEn_name = _cursor.getString(_cursorIndexOfEnName);
                }
                _item.setEn_name(_tmpEn_name);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpCtime;
                if (_cursor.isNull(_cursorIndexOfCtime)) {
                    _tmpCtime = null;
                } else {
                    _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
                }
                _item.setCtime(_tmpCtime);
                final String _tmpVideo_time;
                if (_cursor.isNull(_cursorIndexOfVideoTime)) {
                    _tmpVideo_time = null;
                } else {
                    _tmpVideo_time = _cursor.getString(_cursorIndexOfVideoTime);
                }
                _item.setVideo_time(_tmpVideo_time);
                _result.add(_item);
            }
            // Rows keep cursor order, so the list starts with the highest ctime.
            return _result;
        } finally {
            // The query is run once, so the cursor is closed and the pooled statement released
            // together, even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByVideoId(String videoId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
        // SQL placeholders are numbered from 1.
        int _argIndex = 1;
        if (videoId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoId);
        }
        __db.beginTransaction();
        try {
            // execute runs the DELETE without returning a count, so an id with no rows is not
            // reported.
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared pool only after the transaction has ended,
            // whether or not execute threw.
            __preparedStmtOfDeleteByVideoId.release(_stmt);
        }
    }

    @Override
    public PlaylistItemBean getByVideoId(String videoId) {
        final String _sql = "SELECT * FROM PlaylistItemBean WHERE video_id=?";
        // One bind slot for the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (videoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndex(_cursor, "video_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
            final int _cursorIndexOfPublish = CursorUtil.getColumnIndex(_cursor, "publish");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndex(_cursor, "en_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfCtime = CursorUtil.getColumnIndex(_cursor, "ctime");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndex(_cursor, "video_time");
            final PlaylistItemBean _result;
            // moveToFirst fails on an empty result, which is what selects the null return.
            if (_cursor.moveToFirst()) {
                _result = new PlaylistItemBean();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // Fields are copied in the same order as in getAll, with the same NULL handling.
                _result.setId(_tmpId);
                final String _tmpVideo_id;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _tmpVideo_id = null;
                } else {
                    _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
                }
                // As in getAll, video_id is set directly on the field.
                _result.video_id = _tmpVideo_id;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _result.setImage(_tmpImage);
                final String _tmpPublish;
                if (_cursor.isNull(_cursorIndexOfPublish)) {
                    _tmpPublish = null;
                } else {
                    _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
                }
                _result.setPublish(_tmpPublish);
                final String _tmpEn_name;
                if (_cursor.isNull(_cursorIndexOfEnName)) {
                    _tmpEn_name = null;
                } else {
                    _tmpEn_name = _cursor.getString(_cursorIndexOfEnName);
                }
                _result.setEn_name(_tmpEn_name);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpCtime;
                if (_cursor.isNull(_cursorIndexOfCtime)) {
                    _tmpCtime = null;
                } else {
                    _tmpCtime = _cursor.getString(_cursorIndexOfCtime);
                }
                _result.setCtime(_tmpCtime);
                final String _tmpVideo_time;
                if (_cursor.isNull(_cursorIndexOfVideoTime)) {
                    _tmpVideo_time = null;
                } else {
                    _tmpVideo_time = _cursor.getString(_cursorIndexOfVideoTime);
                }
                _result.setVideo_time(_tmpVideo_time);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and pooled statement are both released before returning, whether the
            // result is a bean or null.
            _statement.release();
        }
    }
}
