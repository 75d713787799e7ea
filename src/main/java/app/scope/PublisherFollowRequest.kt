/*
 * Parameters that ScopedWorker passes to the publisher follow repository.
 */
package app.scope

data class PublisherFollowRequest(
    val publisherId: Int,
    val followed: Boolean
)
