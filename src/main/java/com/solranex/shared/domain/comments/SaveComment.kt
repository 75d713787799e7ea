/*
 * Adds the comment carried in SaveCommentParameters through the comments data source and hands
 * back that source's Single of the comment, with no logic of its own.
 */
package com.solranex.shared.domain.comments

import com.solranex.domain.BaseUseCase
import com.solranex.model.comments.Comment
import app.comments.data.CommentsDataSource
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SaveComment @Inject constructor(
    @Named("comments") private val commentsDataSource: CommentsDataSource
) : BaseUseCase<SaveCommentParameters, Single<Comment>>() {

    override fun execute(parameters: SaveCommentParameters): Single<Comment> {
        return commentsDataSource.addComment(parameters.comment)
    }
}
