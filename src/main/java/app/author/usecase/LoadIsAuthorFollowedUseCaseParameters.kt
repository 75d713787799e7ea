/*
 * Immutable input for IsAuthorFollowedUseCase, carrying only the author id.
 */
package app.author.usecase

data class LoadIsAuthorFollowedUseCaseParameters(
    val authorId: Int
) {
    override fun toString() = "LoadIsAuthorFollowedUseCaseParameters(authorId=$authorId)"
}
