package com.solranex.ui.booknetmigration

/**
 * Implemented by the screen that shows the migration dialog: the dialog asks it to go on in this
 * app when the user chooses to stay.
 */
interface BooknetMigrationCallback {
    fun onDismissRequested()
}
