/*
 * Contract for setting whether a publisher, given by numeric id, is followed.
 */
package app.async

interface PublisherFollowDataSource {
    fun setFollowed(publisherId: Int, followed: Boolean)
}
