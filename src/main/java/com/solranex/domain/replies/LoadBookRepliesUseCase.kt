/*
 * Builds a paged Flow of a book's replies, ten per page with placeholders, from the repository's
 * paging source for the pair's two ids. Each loaded reply tree becomes flat rows: first the top
 * reply with its replies list emptied, then all its descendants in depth-first order.
 */
package com.solranex.domain.replies

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.BaseFlowUseCase
import com.solranex.model.Reply
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mapper.ReplyMapper

class LoadBookRepliesUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
): BaseFlowUseCase<Pair<Int, Int?>, PagingData<Reply>>(ioDispatcher) {

    override fun execute(parameters: Pair<Int, Int?>): Flow<PagingData<Reply>> {
        val pager = Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = { repliesRepository.getPagingSource(parameters.first, parameters.second)}
        )
            .flow
            .map { pd ->
                pd.flatMap { item ->
                    val mapped = ReplyMapper.toModel(item)
                    val children = flattenReplies(mapped.replies)
                    // A top reply is marked expandable when its count promises more than was
                    // loaded. For example, replyCount 5 with one loaded descendant gives true,
                    // while two or more loaded descendants always give false.
                    val hasReplies = children.size < 2 && mapped.replyCount > 1

                    mutableListOf(
                        mapped.copy(
                            replies = emptyList(),
                            expandable = hasReplies
                        )
                    ).apply { addAll(children) }
                }
            }

        return pager
    }

    // region IMPLEMENTATION
    // Flattens the nested reply tree into one list, each reply followed by its descendants
    private fun flattenReplies(array: List<Reply>): List<Reply> {
        return array.flatMap { flatten(it) }
    }

    /**
     * Pre-order walk: the node comes first, then each child's subtree in order. Descendants keep
     * their own replies lists, and only the top reply has its list cleared.
     */
    private fun flatten(element: Reply): List<Reply> {
        val result = mutableListOf<Reply>()
        result.add(element)
        result.addAll(element.replies.flatMap { flatten(it) })
        return result
    }
    // endregion

    companion object
}
