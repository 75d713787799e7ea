/*
 * Moves artist data from the API item or the stored record into the entity, and from the entity to
 * a record or to the artist model.
 */
package app.auth

import app.db.AudioArtist
import audio.api.model.AudioArtistApiItem
import artist.AudioArtistEntity
import com.solranex.model.audio.Artist
import javax.inject.Inject

class AudioEntityMapper @Inject constructor() {
  /**
   * A missing name or portrait URL becomes an empty string, and followed is not set here, so the
   * entity's default applies.
   */
  fun toEntity(item: AudioArtistApiItem, bookId: Int? = null) = AudioArtistEntity(
    id = item.artistId,
    name = item.name.orEmpty(),
    portraitUrl = item.portraitUrl.orEmpty(),
    books = item.booksCount,
    bookId = bookId
  )

  fun toEntityFromRecord(item: AudioArtist) = AudioArtistEntity(
    id = item.id,
    name = item.name,
    portraitUrl = item.portraitUrl,
    followed = item.isFollowed,
    books = item.books,
    bookId = item.bookId
  )

  /**
   * A null book id is stored as 0, so reading that record back gives 0, not null.
   */
  fun toRecord(entity: AudioArtistEntity) = AudioArtist(
    id = entity.id,
    name = entity.name,
    portraitUrl = entity.portraitUrl,
    isFollowed = entity.followed,
    books = entity.books,
    bookId = entity.bookId ?: 0
  )

  fun toArtist(entity: AudioArtistEntity) = Artist(
    id = entity.id,
    name = entity.name,
    portraitUrl = entity.portraitUrl,
    books = entity.books,
    followed = entity.followed
  )
}
