package com.solranex.ui.home.menu.genres

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import com.solranex.model.Genre
import javax.inject.Inject

/**
 * Backs the genre rows of the home menu: a tap on a genre posts it once as an event, for the
 * screen to open the catalog filtered by that genre.
 */
class GenreMenuItemViewModel @Inject constructor() : ViewModel() {

    private val genreClicks = MutableLiveData<Event2<Genre>>()

    val genreClickEvent: LiveData<Event2<Genre>>
        get() = genreClicks

    fun onGenreClick(genre: Genre?) {
        genre?.let { genreClicks.value = Event2(it) }
    }
}
