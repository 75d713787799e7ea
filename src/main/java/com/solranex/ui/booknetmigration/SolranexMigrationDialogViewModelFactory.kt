/*
 * Builds SolranexMigrationDialogViewModel with an injected Config when ViewModelProvider requests
 * it.
 */
package com.solranex.ui.booknetmigration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solranex.config.Config
import javax.inject.Inject

class SolranexMigrationDialogViewModelFactory @Inject constructor(
    private val config: Config
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted; any other class, including a subclass, throws.
        // This is what keeps the unchecked cast below sound.
        if (modelClass != SolranexMigrationDialogViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return SolranexMigrationDialogViewModel(config) as T
    }
}
