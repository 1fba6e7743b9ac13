/*
 * Maps every row of a Room query on the menu table to a MenuBean and returns them as a list.
 * MenuDaoImpl.getAll hands it to a LiveData. The statement is not released after call, so the same
 * query can be run more than once; it is released only in finalize.
 */
package app.playlist.db;

import android.database.Cursor;

import com.valdavel.plus.model.MenuBean;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MenuCallable implements Callable<List<MenuBean>> {
    public final RoomSQLiteQuery _statement;
    public final MenuDaoImpl owner;

    public MenuCallable(MenuDaoImpl _owner, RoomSQLiteQuery _statement) {
        this.owner = _owner;
        this._statement = _statement;
    }

    @Override
    public List<MenuBean> call() throws Exception {
        // The query runs through the owning DAO's database, and the cursor is closed in the
        // finally block even when mapping throws.
        Cursor _cursor = owner.__db.query(_statement);
        try {
            // Columns are found by name once before the loop, so the position of each column in
            // SELECT * does not matter.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
            int _cursorIndexOfLayout = CursorUtil.getColumnIndex(_cursor, "layout");
            int _cursorIndexOfApiUrl = CursorUtil.getColumnIndex(_cursor, "api_url");
            int _cursorIndexOfFaCategoryName = CursorUtil.getColumnIndex(_cursor, "fa_category_name");
            // The row count only sizes the list up front.
            List<MenuBean> _result = new ArrayList<MenuBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MenuBean _item;
                _item = new MenuBean();
                String _tmpId;
                // Each column is checked for NULL before reading, so missing values stay null in
                // the bean.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);
                Integer _tmpLayout;
                // getInt has no null result, so without this check a NULL layout could not stay
                // null in the Integer field.
                if (_cursor.isNull(_cursorIndexOfLayout)) {
                    _tmpLayout = null;
                } else {
                    _tmpLayout = _cursor.getInt(_cursorIndexOfLayout);
                }
                _item.setLayout(_tmpLayout);
                String _tmpApi_url;
                if (_cursor.isNull(_cursorIndexOfApiUrl)) {
                    _tmpApi_url = null;
                } else {
                    _tmpApi_url = _cursor.getString(_cursorIndexOfApiUrl);
                }
                _item.setApi_url(_tmpApi_url);
                String _tmpFa_category_name;
                if (_cursor.isNull(_cursorIndexOfFaCategoryName)) {
                    _tmpFa_category_name = null;
                } else {
                    _tmpFa_category_name = _cursor.getString(_cursorIndexOfFaCategoryName);
                }
                _item.setFa_category_name(_tmpFa_category_name);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        _statement.release();
    }
}
