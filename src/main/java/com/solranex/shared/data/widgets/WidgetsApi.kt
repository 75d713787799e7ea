package com.solranex.shared.data.widgets

import com.solranex.model.dto.Book
import com.solranex.model.dto.Widget
import de.q_2
import eh.f_2
import eh.s_2
import eh.t_2

interface WidgetsApi {

    /**
     * %5B%5D is the encoded form of [], so every entry repeats the params[] key; this list matches
     * the recommended endpoint's word for word.
     */
    @f_2("/v1/widget/last-viewed-books?params%5B%5D=liked&params%5B%5D=rewarded&params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&params%5B%5D=currency_code&params[]=use_audio")
    fun getLastViewedBooks(): q_2<Widget>

    @f_2("/v1/widget/recommended?params%5B%5D=liked&params%5B%5D=rewarded&params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&params%5B%5D=currency_code&params[]=use_audio")
    fun getRecommendedLibraryCellIds(): q_2<MutableList<Book>>

    /**
     * Fully qualified because the imported Widget is the dto class, a different type.
     */
    @f_2("/v1/widget/{type}?params[]=use_audio")
    fun getWidgetWithTypeAndBookIdQuery(
        @s_2("type") type: String,
        @t_2("bookId") bookId: String
    ): q_2<com.solranex.model.widget.Widget>

    @f_2("/v1/widget/{type}?params[]=use_audio")
    fun getWidgetWithTypeAndGenreIdExceptBookId(
        @s_2("type") type: String,
        @t_2("genreId") genreId: String,
        @t_2("exceptBookId") exceptBookId: String
    ): q_2<com.solranex.model.widget.Widget>

    /**
     * Unlike the two methods above, the path template itself contains {bookId}.
     */
    @f_2("/v1/widget/{type}/{bookId}?params[]=use_audio")
    fun getWidgetWithTypeAndBookId(
        @s_2("type") type: String,
        @s_2("bookId") bookId: String
    ): q_2<com.solranex.model.widget.Widget>
}
