package app.mapper

import com.solranex.model.Language2
import javax.inject.Inject

class LanguageMapper @Inject constructor() {

    /**
     * An unknown or empty language code maps to UNSUPPORTED instead of throwing, as BookMapper does
     * for types and statuses.
     */
    fun findLanguage(code: String?): Language2 {
        return Language2[code] ?: Language2.UNSUPPORTED
    }
}
