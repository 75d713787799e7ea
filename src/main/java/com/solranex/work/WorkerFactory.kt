package com.solranex.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * A null return means no worker was created for these parameters.
 */
interface WorkerFactory {
    /**
     * Create a new instance of the worker.
     *
     * @param appContext  The application `Context`
     * @param workerParams A bundle of parameters for initializing the worker
     * @return The resulting  [ListenableWorker], or null
     */
    fun createWorker(appContext: Context, workerParams: WorkerParameters): ListenableWorker?
}
