package app.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/** Keys the worker map that [InjectingWorkerFactory] reads. */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
