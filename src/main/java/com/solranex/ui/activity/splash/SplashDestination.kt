package com.solranex.ui.activity.splash

/**
 * BOOKNET_MIGRATION_DIALOG falls into the empty else branch in SplashActivity.
 */
internal enum class SplashDestination {
    ONBOARDING, SIGN_IN_ACTIVITY, MAIN_ACTIVITY, BOOKNET_MIGRATION_DIALOG;
}
