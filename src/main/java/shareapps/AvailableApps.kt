package shareapps

import com.solranex.shared.data.share.ShareApp

/** The installed social network and messenger apps a book link can be shared to. */
data class AvailableApps(val apps: List<ShareApp>)
