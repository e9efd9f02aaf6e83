package com.welsavo.zgy.ui.login

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.delay

/**
 * Counts down "total_time" ms in steps of "interval" ms (Long inputs). Before each step it
 * reports the time left as the Long progress "remaining_time" (ms); it succeeds when the time is
 * used up.
 */
class CountDownWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val interval = inputData.getLong("interval", 1000L).coerceAtLeast(1L)
        var remaining = inputData.getLong("total_time", 0L)
        while (remaining > 0) {
            setProgress(workDataOf("remaining_time" to remaining))
            delay(interval)
            remaining -= interval
        }
        return Result.success()
    }
}
