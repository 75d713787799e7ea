/*
 * Starts a remote-config fetch-and-activate and blocks the calling thread until its completion
 * listener fires. The wait ends whether the fetch succeeded or failed, since the task result is
 * never inspected.
 */
package app.config.usecase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.domain.UseCase
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/*
    UseCase for fetching a Remote configuration asynchronously and waiting for it to complete.
 */
class FetchRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(ioDispatcher) {

    private val fetchLatch = CountDownLatch(1)

    override fun execute(parameters: Unit) {
        // A new latch on each call, because the field latch stays at zero after the first
        // completion and would not block a second call.
        val latch = CountDownLatch(1)
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener {
                onFetchComplete(it)
                latch.countDown()
            }

        latch.await()
    }

    private fun onFetchComplete(task: Task<*>) {
        fetchLatch.countDown()
    }
}
