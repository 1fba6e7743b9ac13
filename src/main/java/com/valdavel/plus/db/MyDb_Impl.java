package com.valdavel.plus.db;

import android.content.Context;

import app.playlist.db.ArticleDao;
import app.playlist.db.MenuDao;
import app.playlist.db.MenuDaoImpl;
import app.playlist.db.PlaylistItemDaoImpl;

import app.callbacks.k_2;
import app.callbacks.u_2;
import app.callbacks.v_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDb_Impl extends com.valdavel.plus.db.MyDb {
  // Created lazily in getPlaylistDao. It is volatile so the first read, which takes no lock, sees
  // a fully built instance.
  public volatile MenuDaoImpl playlistDaoInstance;

  // Holds the PlaylistItemDaoImpl handed out by getArticleDao. It uses the same lazy, volatile
  // pattern as playlistDaoInstance.
  public volatile PlaylistItemDaoImpl versionDaoInstance;

  @Override
  public final k_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These three table names must match the tables created and checked below. Both maps are empty
    // because no shadow tables or views are declared.
    return new k_2(this, _shadowTablesMap, _viewTables, "MenuBean","VersionBean","PlaylistItemBean");
  }

  @Override
  public final i2.b_2 e(final e2.d_2 config) {
    final v_2 _openHelper = new v_2(config, new v_2.a_2(4) {
      @Override
      public void a(final j2.a_2 _db) {
        _db.g("CREATE TABLE IF NOT EXISTS `MenuBean` (`id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `layout` INTEGER, `api_url` TEXT, `fa_category_name` TEXT, PRIMARY KEY(`id`))");
        _db.g("CREATE TABLE IF NOT EXISTS `VersionBean` (`version` TEXT NOT NULL, `limitversion` TEXT, `releasenote` TEXT, PRIMARY KEY(`version`))");
        _db.g("CREATE TABLE IF NOT EXISTS `PlaylistItemBean` (`id` TEXT, `video_id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `publish` TEXT, `en_name` TEXT, `name` TEXT, `ctime` TEXT, `video_time` TEXT, PRIMARY KEY(`video_id`))");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to v_2 below. The row id is fixed, so
        // INSERT OR REPLACE keeps a single row.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a73f00585640c55544034c6f99a19566')");
      }

      @Override
      public void b(final j2.a_2 _db) {
        // IF EXISTS lets the drops run even when some of the tables are missing.
        _db.g("DROP TABLE IF EXISTS `MenuBean`");
        _db.g("DROP TABLE IF EXISTS `VersionBean`");
        _db.g("DROP TABLE IF EXISTS `PlaylistItemBean`");
        final List<? extends u_2.b_2> _callbacks = MyDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that the registered callback is non-null
            MyDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        final List<? extends u_2.b_2> _callbacks = MyDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that the registered callback is non-null
            MyDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final j2.a_2 _db) {
        // The database is stored in the field before j and the callbacks run, so both already see
        // it set.
        MyDb_Impl.this.a = _db;
        MyDb_Impl.this.j(_db);
        final List<? extends u_2.b_2> _callbacks = MyDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each callback gets the opened database in list order. The size is read once, so the
            // list must not change during the loop.
            MyDb_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
        // do nothing
      }

      @Override
      public void f(final j2.a_2 _db) {
        g2.c_2.a(_db);
      }

      @Override
      public v_2.b_2 g(final j2.a_2 _db) {
        // Each entry must mirror the CREATE statement above: its type, its NOT NULL flag, and its
        // primary key position (1 for the key column, 0 otherwise). Any difference makes the
        // equals check below fail.
        final HashMap<String, g2.d_2.a_2> _columnsMenuBean = new HashMap<String, g2.d_2.a_2>(6);
        _columnsMenuBean.put("id", new g2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMenuBean.put("title", new g2.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsMenuBean.put("image", new g2.d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsMenuBean.put("layout", new g2.d_2.a_2("layout", "INTEGER", false, 0, null, 1));
        _columnsMenuBean.put("api_url", new g2.d_2.a_2("api_url", "TEXT", false, 0, null, 1));
        _columnsMenuBean.put("fa_category_name", new g2.d_2.a_2("fa_category_name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMenuBean = new HashSet(0);
        final HashSet _indicesMenuBean = new HashSet(0);
        final g2.d_2 _infoMenuBean = new g2.d_2("MenuBean", _columnsMenuBean, _foreignKeysMenuBean, _indicesMenuBean);
        final g2.d_2 _existingMenuBean = g2.d_2.a(_db, "MenuBean");
        // The first table that differs ends the check with false and an expected-versus-found
        // message, and the tables after it are not compared.
        if (! _infoMenuBean.equals(_existingMenuBean)) {
          return new v_2.b_2(false, "MenuBean(com.valdavel.plus.model.MenuBean).\n"
                  + " Expected:\n" + _infoMenuBean + "\n"
                  + " Found:\n" + _existingMenuBean);
        }
        final HashMap<String, g2.d_2.a_2> _columnsVersionBean = new HashMap<String, g2.d_2.a_2>(3);
        _columnsVersionBean.put("version", new g2.d_2.a_2("version", "TEXT", true, 1, null, 1));
        _columnsVersionBean.put("limitversion", new g2.d_2.a_2("limitversion", "TEXT", false, 0, null, 1));
        _columnsVersionBean.put("releasenote", new g2.d_2.a_2("releasenote", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVersionBean = new HashSet(0);
        final HashSet _indicesVersionBean = new HashSet(0);
        final g2.d_2 _infoVersionBean = new g2.d_2("VersionBean", _columnsVersionBean, _foreignKeysVersionBean, _indicesVersionBean);
        final g2.d_2 _existingVersionBean = g2.d_2.a(_db, "VersionBean");
        if (! _infoVersionBean.equals(_existingVersionBean)) {
          return new v_2.b_2(false, "VersionBean(com.valdavel.plus.model.VersionBean).\n"
                  + " Expected:\n" + _infoVersionBean + "\n"
                  + " Found:\n" + _existingVersionBean);
        }
        final HashMap<String, g2.d_2.a_2> _columnsPlaylistItemBean = new HashMap<String, g2.d_2.a_2>(9);
        // Unlike in MenuBean, id here is nullable and is not the key; video_id is the primary key.
        _columnsPlaylistItemBean.put("id", new g2.d_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("video_id", new g2.d_2.a_2("video_id", "TEXT", true, 1, null, 1));
        _columnsPlaylistItemBean.put("title", new g2.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("image", new g2.d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("publish", new g2.d_2.a_2("publish", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("en_name", new g2.d_2.a_2("en_name", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("name", new g2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("ctime", new g2.d_2.a_2("ctime", "TEXT", false, 0, null, 1));
        _columnsPlaylistItemBean.put("video_time", new g2.d_2.a_2("video_time", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPlaylistItemBean = new HashSet(0);
        final HashSet _indicesPlaylistItemBean = new HashSet(0);
        final g2.d_2 _infoPlaylistItemBean = new g2.d_2("PlaylistItemBean", _columnsPlaylistItemBean, _foreignKeysPlaylistItemBean, _indicesPlaylistItemBean);
        final g2.d_2 _existingPlaylistItemBean = g2.d_2.a(_db, "PlaylistItemBean");
        if (! _infoPlaylistItemBean.equals(_existingPlaylistItemBean)) {
          return new v_2.b_2(false, "PlaylistItemBean(com.valdavel.plus.model.PlaylistItemBean).\n"
                  + " Expected:\n" + _infoPlaylistItemBean + "\n"
                  + " Found:\n" + _existingPlaylistItemBean);
        }
        // Reached only when all three tables match.
        return new v_2.b_2(true, null);
      }
    }, "a73f00585640c55544034c6f99a19566", "e7b358e6d1005ff7e4adb0bbad4a3924");
    final Context _context = config.b;
    // The context must be present before the helper is built, so a missing one fails here with a
    // clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i2.b_2.b_3 _sqliteConfig = new i2.b_2.b_3(_context, config.c, _openHelper, false);
    final i2.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<f2.b_2> f() {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends f2.a_2>> g() {
    return new HashSet<Class<? extends f2.a_2>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so both map to empty lists.
    _typeConvertersMap.put(MenuDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticleDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ArticleDao getArticleDao() {
    // On the fast path the lock is skipped once the field is set. The second check inside the lock
    // stops two threads from each building an instance.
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
