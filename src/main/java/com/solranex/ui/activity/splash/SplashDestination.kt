package com.solranex.ui.activity.splash

/**
 * BOOKNET_MIGRATION_DIALOG keeps SplashActivity open under the migration dialog.
 */
enum class SplashDestination {
    ONBOARDING, SIGN_IN_ACTIVITY, MAIN_ACTIVITY, BOOKNET_MIGRATION_DIALOG;
}
