/*
 * Room data access for the menu table: bulk insert, delete-all and an observable query. Writes run
 * inside a transaction that is committed only if every statement succeeds, and the shared
 * statements are handed back in finally blocks.
 */
package app.playlist.db;

import com.valdavel.plus.model.MenuBean;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MenuDaoImpl implements MenuDao {
    public final RoomDatabase __db;
    public final MenuInsertionAdapter insertionAdapter;
    public final MenuDeleteStatement deleteStatement;

    public MenuDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.insertionAdapter = new MenuInsertionAdapter(db);
        new AtomicBoolean(false);
        this.deleteStatement = new MenuDeleteStatement(db);
        new AtomicBoolean(false);
    }

    @Override
    public void insertAll(List<MenuBean> menuList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
            try {
                Iterator<MenuBean> iterator = menuList.iterator();
                while (iterator.hasNext()) {
                    insertionAdapter.bind(_stmt, iterator.next());
                    _stmt.executeInsert();
                }
            } finally {
                insertionAdapter.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MenuBean>> getAll() {
        final String _sql = "SELECT * FROM MenuBean";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        InvalidationTracker tracker = __db.getInvalidationTracker();
        String[] tableNames = {"MenuBean"};
        MenuCallable callable = new MenuCallable(this, _statement);
        // Every observed table has to be known to the tracker.
        return tracker.createLiveData(tableNames, false, callable);
    }
}
