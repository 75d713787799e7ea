/*
 * Contract for widget data: fetch one widget by type, id and optional genre, and read or save the
 * recommended and last-viewed library cell lists as RxJava Singles.
 */
package com.solranex.shared.data.widgets

import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Single

interface WidgetsDataSource {

    fun getWidget(type: String, id: String, genre: String?): Single<Widget>

    fun getRecommendedCells(): Single<List<LibraryCell>>

    fun saveRecommendedCells(cells: List<LibraryCell>): Single<List<LibraryCell>>

    fun getLastViewedCells(): Single<List<LibraryCell>>

    fun saveLastViewedCells(cells: List<LibraryCell>): Single<List<LibraryCell>>
}
