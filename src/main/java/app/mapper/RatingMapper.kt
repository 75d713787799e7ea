/*
 * Maps rating entries from the API to entities, copying all six fields, and from entities to
 * Rating models.
 */
package app.mapper

import com.solranex.data.api.features.RatingsApiItem
import com.solranex.model.books.Rating
import javax.inject.Inject
import ratings.data.RatingEntity

class RatingMapper @Inject constructor() {

    fun toEntity(item: RatingsApiItem): RatingEntity {
        return RatingEntity(
            id = item.id,
            name = item.name,
            type = item.type,
            alias = item.alias,
            position = item.position,
            total = item.total
        )
    }

    /**
     * Any type that Rating.Type.get does not resolve falls back to GENRE. The entity's total
     * becomes booksTotal.
     */
    fun toModel(entity: RatingEntity): Rating {
        return Rating(
            id = entity.id,
            name = entity.name,
            type = Rating.Type.get(entity.type) ?: Rating.Type.GENRE,
            alias = entity.alias,
            position = entity.position,
            booksTotal = entity.total
        )
    }

}
