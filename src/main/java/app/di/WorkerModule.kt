/*
 * Dagger module that maps worker classes, keyed by WorkerKey, to WorkerFactory implementations;
 * @AssistedModule has the AssistedInject processor generate the bindings that those assisted
 * factories need.
 */
package app.di

import com.solranex.work.SaveFcmTokenWorker
import com.solranex.work.SaveFcmTokenWorkerFactory
import com.solranex.work.ShowPelsaZaWorker
import com.solranex.work.WorkerFactory
import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The workers WorkManager builds through [InjectingWorkerFactory]. */
@AssistedModule
@Module
abstract class WorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(SaveFcmTokenWorker::class)
    abstract fun bindSaveFcmTokenWorker(factory: SaveFcmTokenWorkerFactory): WorkerFactory

    /**
     * This factory is the type nested in ShowPelsaZaWorker, not a separate class.
     */
    @Binds
    @IntoMap
    @WorkerKey(ShowPelsaZaWorker::class)
    abstract fun bindShowPelsaZaWorker(factory: ShowPelsaZaWorker.Factory): WorkerFactory
}
