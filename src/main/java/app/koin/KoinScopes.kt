/*
 * Holds three @JvmStatic functions, callable from Java as static methods, that take a KoinScopes
 * owner. Each body throws NullPointerException whenever it is called.
 */
package app.koin

import app.lifecycle.StoreOwner
import org.koin.core.a_2
import org.koin.core.scope.Scope

object KoinScopes {
    @JvmStatic
    fun getStoreOwner(owner: KoinScopes): StoreOwner {
        throw NullPointerException()
    }

    @JvmStatic
    fun getKoinInstance(owner: KoinScopes): a_2 {
        throw NullPointerException()
    }

    @JvmStatic
    fun closeScopeOnDestroy(owner: KoinScopes, scope: Scope) {
        throw NullPointerException()
    }
}
