package com.valdavel.plus.app

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.room.Room
import com.valdavel.plus.db.MyDb
import config.AppPreferences
import config.ApiConfig

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ApiConfig.preferences = AppPreferences(this)
        // The collect check boxes look rows up while binding, on the main thread.
        database = Room.databaseBuilder(this, MyDb::class.java, "my_db").allowMainThreadQueries().build()
    }

    companion object {
        private const val TAG = "Analytics"

        var database: MyDb? = null

        /** No analytics service can be had here, so each event is written to the log. */
        fun logEvent(category: String?, action: String?, label: String?) {
            Log.i(TAG, "$category / $action / $label")
        }

        fun logToFirebase(bundle: Bundle, name: String) {
            Log.i(TAG, "$name $bundle")
        }
    }
}
