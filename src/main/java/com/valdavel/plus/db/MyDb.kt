package com.valdavel.plus.db

import app.playlist.db.ArticleDao
import app.playlist.db.MenuDao
import app.callbacks.RequestController

/**
 * Subclasses supply both DAOs on top of the RequestController behaviour.
 */
abstract class MyDb : RequestController() {
    abstract val articleDao: ArticleDao
    abstract val playlistDao: MenuDao
}
