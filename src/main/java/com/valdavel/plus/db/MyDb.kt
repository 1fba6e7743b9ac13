package com.valdavel.plus.db

import app.playlist.db.ArticleDao
import app.playlist.db.MenuDao
import androidx.room.RoomDatabase

/**
 * Subclasses supply both DAOs on top of the RoomDatabase behaviour.
 */
abstract class MyDb : RoomDatabase() {
    abstract val articleDao: ArticleDao
    abstract val playlistDao: MenuDao
}
