package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands the finished token task to the listener. */
class e_2(private val listener: OnCompleteListener<String>) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        listener.onComplete(task)
    }
}
