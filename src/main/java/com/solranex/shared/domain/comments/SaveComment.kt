package com.solranex.shared.domain.comments

import com.solranex.domain.BaseUseCase
import com.solranex.model.comments.Comment
import app.comments.data.CommentsDataSource
import de.q_2
import javax.inject.Inject
import javax.inject.Named

class SaveComment @Inject constructor(
    @Named private val commentsDataSource: CommentsDataSource
) : BaseUseCase<SaveCommentParameters, q_2<Comment>>() {

    /**
     * The comment goes straight to the data source. No user-token check happens here, unlike the
     * refresh use cases.
     */
    override fun execute(parameters: SaveCommentParameters): q_2<Comment> {
        return commentsDataSource.addComment(parameters.comment)
    }
}
