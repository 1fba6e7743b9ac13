package app.playlist.db;

import com.valdavel.plus.model.MenuBean;

import app.callbacks.InvalidationTracker;
import app.callbacks.QueryLiveData;
import app.callbacks.QueryStatement;
import app.callbacks.RequestController;
import app.callbacks.TableTracker;

import app.sqlite.SupportStatement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MenuDaoImpl implements MenuDao {
    public final RequestController __db;
    public final MenuInsertionAdapter insertionAdapter;
    public final MenuDeleteStatement deleteStatement;

    public MenuDaoImpl(RequestController requestController) {
        this.__db = requestController;
        this.insertionAdapter = new MenuInsertionAdapter(requestController);
        new AtomicBoolean(false);
        this.deleteStatement = new MenuDeleteStatement(requestController);
        new AtomicBoolean(false);
    }

    @Override
    public void insertAll(List<MenuBean> menuList) {
        __db.ensureOpen();
        __db.beginTransaction();
        try {
            final SupportStatement _stmt = insertionAdapter.acquire();
            try {
                Iterator<MenuBean> iterator = menuList.iterator();
                while (iterator.hasNext()) {
                    insertionAdapter.bind(_stmt, iterator.next());
                    _stmt.executeInsert();
                }
            } finally {
                // The statement is released even when a row fails, and before the transaction
                // ends.
                insertionAdapter.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.ensureOpen();
        // Acquired outside the try but released in its finally, so it is returned whether or not
        // the delete succeeds.
        final SupportStatement _stmt = deleteStatement.acquire();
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
    public QueryLiveData<List<MenuBean>> getAll() {
        final String _sql = "SELECT * FROM MenuBean";
        // The statement is not released here; MenuCallable owns it from now on.
        final QueryStatement _statement = QueryStatement.acquire(0, _sql);
        InvalidationTracker tracker = __db.tableTracker;
        String[] tableNames = {"MenuBean"};
        // The query runs later, each time the callable is called by the live data, not when
        // getAll() returns.
        MenuCallable callable = new MenuCallable(this, _statement);
        String[] resolvedTables = tracker.resolveTableNames(tableNames);
        // Every observed table has to be known to the tracker.
        for (String table : resolvedTables) {
            // Names are lowercased with Locale.US so the device locale cannot change letters (for
            // example, Turkish dotted i) and break the match.
            if (!tracker.tableIds.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name ".concat(table));
            }
        }
        TableTracker liveDataTracker = tracker.liveDataTracker;
        return new QueryLiveData<>(liveDataTracker.database, liveDataTracker, callable, resolvedTables);
    }
}
