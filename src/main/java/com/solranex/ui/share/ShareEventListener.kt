package com.solranex.ui.share

import sharemodel.ShareApp

/**
 * Implemented by ShareViewModel and bound as the layout's callbacks.
 */
interface ShareEventListener {
	fun copyLink()
	fun close()
	fun onShareAppSelected(app: ShareApp)
}
