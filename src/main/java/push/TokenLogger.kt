/*
 * Reports how a messaging-token request ended: a failed task is logged as a warning with its
 * exception, and a successful one logs the token at error level.
 */
package push

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Logs the messaging token once it arrives. */
class TokenLogger : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w(TAG, "getToken failed", task.exception)
            return
        }
        Log.e(TAG, "token: ${task.result}")
    }

    companion object {
        const val TAG = "TokenLogger"
    }
}
