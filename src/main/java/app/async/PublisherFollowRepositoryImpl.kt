/*
 * Forwards each follow change, with the same arguments, to the injected data source; it keeps no
 * state and adds no logic.
 */
package app.async

import javax.inject.Inject

class PublisherFollowRepositoryImpl @Inject constructor(private val apiDataSource: PublisherFollowDataSource) :
    PublisherFollowRepository {
    override fun setFollowed(publisherId: Int, followed: Boolean) {
        apiDataSource.setFollowed(publisherId, followed)
    }
}
