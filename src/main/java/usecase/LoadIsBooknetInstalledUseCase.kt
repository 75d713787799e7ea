/*
 * Looks the package up on the IO dispatcher and folds the outcome into a Result, so callers get a
 * value rather than an exception.
 */
package usecase

import android.app.Application
import android.content.pm.PackageManager
import app.state.Result
import com.solranex.config.Config
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tells whether the Booknet app is installed on this device, looked up by its package name.
 */
class LoadIsBooknetInstalledUseCase @Inject constructor(
    private val application: Application,
    private val config: Config
) {

    suspend fun execute(parameters: Unit): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // Flag 0 asks for no extra package details, since only whether the lookup throws
            // matters here.
            application.packageManager.getPackageInfo(config.booknetApplicationPackageName, 0)
            Result.Success(true)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is an answer, not a failure.
            Result.Success(false)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
