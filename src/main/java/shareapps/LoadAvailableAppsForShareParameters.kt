/*
 * Inputs for share targets: context, share subject and text, book id.
 */
package shareapps

import android.content.Context

data class LoadAvailableAppsForShareParameters(
    val context: Context,
    val subject: String,
    val text: String,
    val bookId: String
)
