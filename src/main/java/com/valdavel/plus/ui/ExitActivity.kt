package com.valdavel.plus.ui

import android.app.Activity
import android.os.Bundle

/** Started alone in a fresh task; finishing it ends the app. */
class ExitActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }
}
