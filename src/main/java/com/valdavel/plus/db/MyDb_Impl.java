/*
 * Implements the Room database for three tables, MenuBean, VersionBean and PlaylistItemBean, at
 * schema version 4. Room calls createOpenHelper to get a helper whose delegate creates the tables
 * on a new file, checks their columns on open, and in onOpen stores the database and starts change
 * tracking. createInvalidationTracker names the same three tables so observers hear when any of
 * them changes. Each DAO getter builds its implementation once and shares it across threads, and
 * clearAllTables empties all three tables in one transaction.
 */
package com.valdavel.plus.db;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.playlist.db.ArticleDao;
import app.playlist.db.MenuDao;
import app.playlist.db.MenuDaoImpl;
import app.playlist.db.PlaylistItemDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDb_Impl extends com.valdavel.plus.db.MyDb {
  // Volatile so the unlocked read in getPlaylistDao sees a fully built instance once another
  // thread has stored it; null until first requested.
  public volatile MenuDaoImpl playlistDaoInstance;

  // Cached instance handed out by getArticleDao; volatile for the same double-checked pattern, and
  // null until first requested.
  public volatile PlaylistItemDaoImpl versionDaoInstance;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are mapped, so the tracker watches exactly the three named
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MenuBean","VersionBean","PlaylistItemBean");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 4 is the schema version RoomOpenHelper compares with the file's stored version to choose
    // between creating, migrating or the drop-and-recreate path through dropAllTables and
    // createAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes these statements harmless on a file that already has the tables;
        // names, types, nullability and keys here must match onValidateSchema exactly or opening
        // fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenuBean` (`id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `layout` INTEGER, `api_url` TEXT, `fa_category_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VersionBean` (`version` TEXT NOT NULL, `limitversion` TEXT, `releasenote` TEXT, PRIMARY KEY(`version`))");
        // Here video_id, not id, is the primary key, so id may be null while video_id must be
        // present and unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistItemBean` (`id` TEXT, `video_id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `publish` TEXT, `en_name` TEXT, `name` TEXT, `ctime` TEXT, `video_time` TEXT, PRIMARY KEY(`video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper below. The row id is
        // fixed, so INSERT OR REPLACE keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a73f00585640c55544034c6f99a19566')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here; createAllTables rewrites its single row with
        // INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `MenuBean`");
        _db.execSQL("DROP TABLE IF EXISTS `VersionBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistItemBean`");
        // A null list means no callbacks were registered, and the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = MyDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that the registered callback is non-null
            MyDb_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = MyDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that the registered callback is non-null
            MyDb_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored in the field before internalInitInvalidationTracker and the
        // callbacks run, so both already see it set.
        MyDb_Impl.this.mDatabase = _db;
        MyDb_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = MyDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each registered callback gets onOpen in list order, after change tracking has been
            // set up.
            MyDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // do nothing
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step runs; this database
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each column is described as name, type, notNull, primaryKeyPosition, defaultValue,
        // createdFrom; for example id is TEXT, not null and position 1 of the primary key, while
        // title is nullable with position 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsMenuBean = new HashMap<String, TableInfo.Column>(6);
        _columnsMenuBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMenuBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMenuBean.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsMenuBean.put("layout", new TableInfo.Column("layout", "INTEGER", false, 0, null, 1));
        _columnsMenuBean.put("api_url", new TableInfo.Column("api_url", "TEXT", false, 0, null, 1));
        _columnsMenuBean.put("fa_category_name", new TableInfo.Column("fa_category_name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMenuBean = new HashSet(0);
        final HashSet _indicesMenuBean = new HashSet(0);
        final TableInfo _infoMenuBean = new TableInfo("MenuBean", _columnsMenuBean, _foreignKeysMenuBean, _indicesMenuBean);
        final TableInfo _existingMenuBean = TableInfo.read(_db, "MenuBean");
        // TableInfo equality compares name, columns, foreign keys and indices, so an added or
        // retyped column in the stored table fails here; the first mismatching table ends
        // validation and its expected and found descriptions form the error message.
        if (! _infoMenuBean.equals(_existingMenuBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MenuBean(com.valdavel.plus.model.MenuBean).\n"
                  + " Expected:\n" + _infoMenuBean + "\n"
                  + " Found:\n" + _existingMenuBean);
        }
        final HashMap<String, TableInfo.Column> _columnsVersionBean = new HashMap<String, TableInfo.Column>(3);
        _columnsVersionBean.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, 1));
        _columnsVersionBean.put("limitversion", new TableInfo.Column("limitversion", "TEXT", false, 0, null, 1));
        _columnsVersionBean.put("releasenote", new TableInfo.Column("releasenote", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVersionBean = new HashSet(0);
        final HashSet _indicesVersionBean = new HashSet(0);
        final TableInfo _infoVersionBean = new TableInfo("VersionBean", _columnsVersionBean, _foreignKeysVersionBean, _indicesVersionBean);
        final TableInfo _existingVersionBean = TableInfo.read(_db, "VersionBean");
        if (! _infoVersionBean.equals(_existingVersionBean)) {
          return new RoomOpenHelper.ValidationResult(false, "VersionBean(com.valdavel.plus.model.VersionBean).\n"
                  + " Expected:\n" + _infoVersionBean + "\n"
                  + " Found:\n" + _existingVersionBean);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistItemBean = new HashMap<String, TableInfo.Column>(9);
        _columnsPlaylistItemBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, 1));
        _columnsPlaylistItemBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("publish", new TableInfo.Column("publish", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("ctime", new TableInfo.Column("ctime", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("video_time", new TableInfo.Column("video_time", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPlaylistItemBean = new HashSet(0);
        final HashSet _indicesPlaylistItemBean = new HashSet(0);
        final TableInfo _infoPlaylistItemBean = new TableInfo("PlaylistItemBean", _columnsPlaylistItemBean, _foreignKeysPlaylistItemBean, _indicesPlaylistItemBean);
        final TableInfo _existingPlaylistItemBean = TableInfo.read(_db, "PlaylistItemBean");
        if (! _infoPlaylistItemBean.equals(_existingPlaylistItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistItemBean(com.valdavel.plus.model.PlaylistItemBean).\n"
                  + " Expected:\n" + _infoPlaylistItemBean + "\n"
                  + " Found:\n" + _existingPlaylistItemBean);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a73f00585640c55544034c6f99a19566", "e7b358e6d1005ff7e4adb0bbad4a3924");
    final Context _context = config.context;
    // A configuration without a context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openHelper, false, false);
    // The configured factory builds the actual helper, which calls back into the RoomOpenHelper
    // above on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls all three back, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MenuBean`");
      _db.execSQL("DELETE FROM `VersionBean`");
      _db.execSQL("DELETE FROM `PlaylistItemBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so version changes rely on supplied migrations or the
    // destructive path.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAO interfaces are registered with empty lists, telling Room no type converter
    // instances must be supplied for them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenuDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticleDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ArticleDao getArticleDao() {
    // Lock-free fast path once the instance exists; the second null check inside the lock stops
    // two racing threads from each creating one. The instance returned as ArticleDao is a
    // PlaylistItemDaoImpl.
    if (versionDaoInstance != null) {
      return versionDaoInstance;
    } else {
      synchronized(this) {
        if(versionDaoInstance == null) {
          versionDaoInstance = new PlaylistItemDaoImpl(this);
        }
        return versionDaoInstance;
      }
    }
  }

  @Override
  public final MenuDao getPlaylistDao() {
    // Same double-checked creation as getArticleDao, locking on this database, so all callers
    // share one MenuDaoImpl.
    if (playlistDaoInstance != null) {
      return playlistDaoInstance;
    } else {
      synchronized(this) {
        if(playlistDaoInstance == null) {
          playlistDaoInstance = new MenuDaoImpl(this);
        }
        return playlistDaoInstance;
      }
    }
  }
}
