package app.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Where loaders run their work: the disk and the main thread. */
class AppExecutors {
    val diskIO: Executor = DISK_IO
    val mainThread: Executor = MAIN_THREAD

    private companion object {
        val DISK_IO: Executor = Executors.newSingleThreadExecutor()
        val MAIN_THREAD = Executor { command -> Handler(Looper.getMainLooper()).post(command) }
    }
}
