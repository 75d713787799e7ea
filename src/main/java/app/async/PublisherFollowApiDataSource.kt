/*
 * Maps a follow flag to one of two publisher API calls, follow when true and unfollow when false,
 * and calls execute() without reading what it returns.
 */
package app.async

import com.solranex.data.api.features.PublishersApi

import javax.inject.Inject

class PublisherFollowApiDataSource @Inject constructor(private val publishersApi: PublishersApi) :
    PublisherFollowDataSource {

    override fun setFollowed(publisherId: Int, followed: Boolean) {
        if (followed) {
            publishersApi.followPublisher(publisherId).execute()
        } else {
            publishersApi.unfollowPublisher(publisherId).execute()
        }
    }
}
