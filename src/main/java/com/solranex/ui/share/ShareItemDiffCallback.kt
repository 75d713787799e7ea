/*
 * Matches share apps by package name for both identity and content. A changed title, icon or
 * intent alone therefore triggers no rebind.
 */
package com.solranex.ui.share

import androidx.recyclerview.widget.DiffUtil
import com.solranex.shared.data.share.ShareApp

object ShareItemDiffCallback : DiffUtil.ItemCallback<ShareApp>() {

	override fun areItemsTheSame(oldItem: ShareApp, newItem: ShareApp) = oldItem.packageName == newItem.packageName

	override fun areContentsTheSame(oldItem: ShareApp, newItem: ShareApp) = oldItem.packageName == newItem.packageName
}
