/*
 * Callback that receives a Genre, handed to each bound list row.
 */
package id

import com.solranex.model.Genre

interface GenreClickListener {
    fun onGenreClick(genre: Genre)
}
