/*
 * Immutable input for SetAuthorFollowedUseCase: the author id and the wanted followed state.
 */
package app.author.usecase

data class SetAuthorFollowedUseCaseParameters(
    val authorId: Int,
    val followed: Boolean
) {
    override fun toString() =
        "SetAuthorFollowedUseCaseParameters(authorId=$authorId, followed=$followed)"
}
