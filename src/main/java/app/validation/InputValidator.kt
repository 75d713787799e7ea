/*
 * Validates login and password input and returns localized error strings, or null when the input
 * passes. A login passes if it matches the platform email pattern, or the phone pattern with at
 * least ten characters.
 */
package app.validation

import android.util.Patterns

import com.solranex.App
import com.solranex.R

object InputValidator {

    /**
     * The patterns are copied into Kotlin Regex, whose matches() needs the whole string to fit,
     * not just a part of it.
     */
    private val emailPattern = Regex(Patterns.EMAIL_ADDRESS.toString())

    private val phonePattern = Regex(Patterns.PHONE.toString())

    @JvmStatic
    fun getLoginError(s: String?): String? = when {
        s.isNullOrEmpty() -> App
            .instance
            .localizedContext
            .getString(R.string.error_login_blank)
        !isValidEmail(s) && !isValidPhone(s) -> App
            .instance
            .localizedContext
            .getString(R.string.error_login)
        else -> null
    }

    @JvmStatic
    fun getPasswordError(s: String?): String? = when {
        s.isNullOrEmpty() -> App
            .instance
            .localizedContext
            .getString(R.string.error_password_blank)
        !isValidPassword(s) -> App
            .instance
            .localizedContext
            .getString(R.string.error_password)
        else -> null
    }

    @JvmStatic
    fun isValidEmail(email: String): Boolean = emailPattern.matches(email)

    /**
     * Only length counts: "abcd" fails, "abcde" passes.
     */
    @JvmStatic
    fun isValidPassword(password: String): Boolean = password.length >= 5

    @JvmStatic
    fun isValidPhone(phone: String): Boolean = when {
        !phonePattern.matches(phone) -> false
        phone.length < 10 -> false
        else -> true
    }
}
