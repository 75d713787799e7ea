/*
 * Converts ad records from the API into stored entities, and stored entities into Ad models.
 * toEntity copies fields one to one. toModel also derives a Location enum and a target book id
 * from the url through the private helpers.
 */
package app.mapper

import app.ads.AdEntity
import com.solranex.data.api.features.AdsApiItem
import com.solranex.model.Ad
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class AdMapper @Inject constructor() {
    // book id taken from a "-b<digits>" part of the url
    private fun parseBookId(value: String?): Int? {
        if (value == null) return null

        val pattern = "-b([0-9]+)"
        val matcher: Matcher = Pattern.compile(pattern).matcher(value)

        return if (matcher.find()) matcher.group(1)?.toIntOrNull() else null
    }

    /**
     * first throws NoSuchElementException when no Location has a matching dataKey, so toModel
     * fails on an unknown or null location instead of falling back.
     */
    private fun findLocation(value: String?): Ad.Location {
        return Ad.Location.values().first { it.dataKey == value }
    }

    fun toEntity(item: AdsApiItem): AdEntity {
        return AdEntity(
            id = item.id,
            positionId = item.positionId,
            bookId = item.bookId,
            location = item.location,
            type = item.type,
            url = item.url,
            imageUrl = item.imageUrl
        )
    }

    /**
     * bookId is the stored bookId, while targetBookId is parsed from the url; the two are
     * independent.
     */
    fun toModel(entity: AdEntity): Ad {
        return Ad(
            id = entity.id,
            url = entity.url,
            imageUrl = entity.imageUrl,
            location = findLocation(entity.location),
            positionId = entity.positionId,
            bookId = entity.bookId,
            targetBookId = parseBookId(entity.url)
        )
    }

}
