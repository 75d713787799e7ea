/*
 * Dagger module with no providers, so including it adds no bindings.
 */
package com.solranex.shared.data.wallets

import dagger.Module

@Module
open class WalletsModule
