package app.di.context

import com.solranex.config.Config
import javax.inject.Inject

/**
 * Tells whether this build is the one whose readers move over to the Booknet app: only that build
 * refuses Russian as content language and offers the migration dialog instead.
 */
class IsBooknetMigratingUseCase @Inject constructor(private val config: Config) {

    fun isMigrating(): Boolean = config.isSolranex
}
