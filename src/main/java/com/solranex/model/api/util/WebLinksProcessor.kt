/*
 * Rewrites a site URL to carry the user's content-language segment, and wraps links to the site in
 * a token-login URL for signed-in users. The constructor computes the rewritten URL once from
 * injected auth and config state. whenSolranexAddCredentials then turns it into a Uri. The
 * companion object holds stateless checks that classify URLs by substring or path regex, plus
 * parsers that pull numeric ids out of paths.
 */
package com.solranex.model.api.util

import android.net.Uri
import com.solranex.App
import com.solranex.config.Config
import com.solranex.viewmodel.viewObject.AuthVO
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class WebLinksProcessor(url: String) {

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var config: Config

    private val urlWithSegment: String

    init {
        // The injection must run before anything else, because the lines below read the lateinit
        // authVO and config.
        App.appComponent.inject(this)

        val userLanguage = authVO.settingsVO.userContentLanguage

        urlWithSegment =
            if (userLanguage != null && !url.contains(config.websiteUrl + userLanguage.code + "/") && !url.contains(solranexPort) && "booknet" != "booknetUA")
                url.replace(Regex(config.websiteUrl), config.websiteUrl + userLanguage.code + "/")
            else
                url
    }

    /**
     * This checks the url argument, not the rewritten URL held by this instance.
     */
    fun isSolranexLink(url: String) = solranexRegex.toRegex().containsMatchIn(url)

    private val solranexRegex
        get() = "^(?:(?:http[s]?:\\/\\/${config.websiteUrl.replace("https://", "").replace("http://", "").removeSuffix("/")}\\/(?:.*)))"

    val solranexPort
        get() = "${config.websiteUrl}auth/auth-by-token"

    fun whenSolranexAddCredentials(): Uri {
        // Wrapping needs a non-anonymous user with a temporary token and an on-site link that is
        // not already an auth URL. Any other case returns the rewritten URL unchanged.
        if (!authVO.isAnonymous && authVO.user?.temporary_token != null && solranexRegex.toRegex().containsMatchIn(urlWithSegment) && !urlWithSegment.contains(solranexPort)) {
            // Uri.Builder encodes the url and token values as query parameters of the endpoint.
            return Uri.parse(solranexPort).buildUpon()
                .appendQueryParameter("url", urlWithSegment)
                .appendQueryParameter("token", authVO.user!!.temporary_token)
                .build()
        } else {
            return Uri.parse(urlWithSegment)
        }
    }

    companion object {

        fun isAuthAction(url: String): Boolean = url.contains("/auth/auth-by-token?")

        fun isAuthorBooksLink(url: String): Boolean {
            return try {
                // Only the path is tested, and containsMatchIn accepts the pattern anywhere in it.
                // A URL that fails to parse gives false.
                val path = URL(url).path
                    "/authors/\\S+-t[0-9]+".toRegex().containsMatchIn(path)
            } catch (e: MalformedURLException) {
                false
            }
        }

        fun isAuthorBooksLink2(url: String): Boolean = url.contains("/author/novels") || url.contains("/author/stories")

        fun isAuthorLink(url: String): Boolean {
            return try {
                val path = URL(url).path
                ".*-u\\d+$".toRegex().containsMatchIn(path)
            } catch (e: MalformedURLException) {
                false
            }
        }

        fun isContestLink(url: String): Boolean {
            return try {
                val path = URL(url).path
                "/contests/\\S+-c[0-9]+".toRegex().matches(path)
            } catch (e: MalformedURLException) {
                false
            }
        }

        fun isAppLink(url: String): Boolean = url.startsWith("solranex://")

        fun isBlogsAction(url: String): Boolean = url.contains("/blogs")

        fun isBookLink(url: String): Boolean = url.contains("/book/")

        fun isCoauthorLink(url: String): Boolean = url.contains("account/co-author")

        fun isPaymentAction(url: String): Boolean = url.contains("/android-buy/close")

        fun isPaymentAction2(url: String): Boolean = url.contains("/android-buy/pay-types") || url.contains("/android-buy/pay-book") || url.contains("/android-buy/pay-reward")

        fun isLibraryLink(url: String): Boolean = url.contains("account/library")

        fun isMyBooksLink(url: String): Boolean = url.contains("account/novels")

        fun isMyChapterLink(url: String): Boolean = url.contains("account/chapter")

        fun isNoticeAction(url: String): Boolean = url.contains("account/notice/view")

        fun isPurchaseAction(url: String): Boolean = url.contains("/android-buy/buy-book") || url.contains("/android-buy/buy-reward") || url.contains("/android-buy/buy") || url.contains("/buy/audio")

        /**
         * endsWith means a trailing slash or a query string makes this false.
         */
        fun isNoticeListAction(url: String): Boolean = url.endsWith("/account/notice")

        fun isContestsAction(url: String): Boolean = url.contains("/contests")

        fun isPurchasedBooksAction(url: String): Boolean = url.contains("/account/purchased")

        fun isPublisherAction(url: String): Boolean = url.contains("/publisher")

        fun isReaderAction(url: String): Boolean = url.contains("/reader/")

        fun isSearchLink(url: String): Boolean = url.contains("/search?q=")

        fun isReplenishAction(url: String): Boolean = url.contains("/android-buy/wallet")

        fun isReplenishAction2(url: String): Boolean = url.contains("/android-buy/fill-up-wallet")

        /**
         * Without the leading slash this also accepts forms that isSearchLink rejects.
         */
        fun isSearchAction(url: String): Boolean = url.contains("search?q=")

        fun isSubscribersAction(url: String): Boolean = url.contains("/account/subscribe/fans")

        fun isBiblionightAction(url: String): Boolean = url.contains("/biblionight")

        /**
         * Any URL containing "tag" anywhere, including in a host or query, passes.
         */
        fun isTagAction(url: String): Boolean = url.contains("tag")

        fun isTopBestLink(url: String): Boolean = url.contains("top/best")

        fun isTopLink(url: String): Boolean = url.contains("top/all")

        fun isWalletAction(url: String): Boolean = url.contains("/account/wallet/")

        fun isWalletFreeRechargeAction(url: String): Boolean = url.contains("/android-buy/wallet-free-recharge")

        fun getBookId(url: String): Int {
            return try {
                val link = URL(url)

                // For the path "/book/title-b123", the match is "-b123", which gives 123.
                val value = "(-b[0-9]+)".toRegex().find(link.path)?.value ?: ""
                // A path with no match gives 0.
                if (value.isNotEmpty()) value.replace("-b", "").toInt() else 0
            } catch (e: Exception) {
                // Any failure, such as an unparsable URL or digits that overflow Int, is logged
                // and gives 0.
                e.printStackTrace()
                0
            }
        }

        fun getUserId(url: String): Int {
            return try {
                val link = URL(url)

                // This works like getBookId but with the "-u" marker. For example, "/name-u45"
                // gives 45.
                val value = "(-u[0-9]+)".toRegex().find(link.path)?.value ?: ""
                if (value.isNotEmpty()) value.replace("-u", "").toInt() else 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }
}
