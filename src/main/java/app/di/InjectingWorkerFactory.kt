/*
 * Lets WorkManager build workers through Dagger. Each map entry links a worker class to a provider
 * of this app's WorkerFactory, which creates the worker. createWorker picks the entry for the
 * requested class name and returns null when none fits or creation fails.
 */
package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.solranex.work.WorkerFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Use Dagger2 multibinding to bind needed workers to this factory.
 */
class InjectingWorkerFactory @Inject constructor(
    private val workerCreators: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerFactory>>
) : androidx.work.WorkerFactory() {

    override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return try {
            // Takes the first entry whose key is the named class or a subclass of it. The name is
            // resolved with Class.forName inside the search.
            workerCreators.entries.find { (key, _) -> Class.forName(workerClassName).isAssignableFrom(key) }
                ?.value
                ?.get()
                ?.createWorker(context, workerParameters)
        } catch (ignored: Exception) {
            // Any exception, including an unknown class name, yields null instead of reaching the
            // caller.
            null
        }
    }
}
