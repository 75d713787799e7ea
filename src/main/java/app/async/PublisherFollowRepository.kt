/*
 * Repository contract for setting a publisher's followed state by its id.
 */
package app.async

interface PublisherFollowRepository {
    fun setFollowed(publisherId: Int, followed: Boolean)
}
