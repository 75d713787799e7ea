/*
 * Lists the actions that the share dialog's layout and tiles report to the view model.
 */
package com.solranex.ui.share

import com.solranex.shared.data.share.ShareApp

interface ShareEventListener {
	fun copyLink()
	fun close()
	fun onShareAppSelected(app: ShareApp)
}
