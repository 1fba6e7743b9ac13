package com.valdavel.plus.app

import android.app.Application
import android.os.Bundle
import android.util.Log
import config.ApiClient
import config.ApiConfig

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ApiConfig.client = ApiClient(this)
    }

    /** No analytics service can be had here, so each event is written to the log. */
    object Analytics2 {
        fun logEvent(category: String?, action: String?, label: String?) {
            Log.i(TAG, "$category / $action / $label")
        }

        fun logToFirebase(bundle: Bundle, name: String) {
            Log.i(TAG, "$name $bundle")
        }
    }

    companion object {
        private const val TAG = "Analytics"

        val AnalyticsLogger = Analytics2

        fun logEvent(category: String?, action: String?, label: String?) = Analytics2.logEvent(category, action, label)

        fun sendEvent(category: String?, action: String?, label: String?) = Analytics2.logEvent(category, action, label)

        fun sendFirebase(category: String?, action: String?, label: String?) = Analytics2.logEvent(category, action, label)

        fun sendFirebase(bundle: Bundle, name: String) = Analytics2.logToFirebase(bundle, name)

        fun logToFirebase(bundle: Bundle, name: String) = Analytics2.logToFirebase(bundle, name)

        fun sendFirebaseEvent(bundle: Bundle, name: String) = Analytics2.logToFirebase(bundle, name)
    }
}
