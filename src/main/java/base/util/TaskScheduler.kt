package base.util

import android.os.Handler
import android.os.Looper

object TaskScheduler {

    /**
     * Posts a Runnable task to the main thread; a task that is not a Runnable has nothing to run.
     */
    fun schedule(task: Any) {
        if (task is Runnable) {
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
