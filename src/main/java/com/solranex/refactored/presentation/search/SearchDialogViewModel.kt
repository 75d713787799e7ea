/*
 * ViewModel behind a search dialog that turns the user's choice into navigation to a library web
 * page and logs each step. On creation it loads the genres, keeps the ones the current user may
 * see, and publishes them with a placeholder entry at the front. Later calls read that published
 * list by position. Tag suggestions come from the repository on a background coroutine and are
 * published through their own LiveData, which searchByTag reads the same way. Every search path
 * sends a log event before it navigates.
 */
package com.solranex.refactored.presentation.search

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solranex.App
import com.solranex.Navigator
import com.solranex.model.Genre
import com.solranex.refactored.data.dto.logger.SearchBookGenre
import com.solranex.refactored.data.dto.logger.SearchBookLog
import com.solranex.refactored.data.dto.logger.SearchBookQuery
import com.solranex.refactored.data.dto.logger.SearchBookTag
import com.solranex.refactored.data.dto.logger.SearchQuery
import com.solranex.refactored.domain.model.search.SearchTagDto
import com.solranex.refactored.domain.search.SearchRepository
import com.solranex.refactored.domain.usecases.logger.LoggerUseCase
import com.solranex.shared.domain.catalog.GetGenres
import com.solranex.viewmodel.viewObject.AuthVO

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import result.Outcome

import logging.Logger

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import io.reactivex.SingleObserver

class SearchDialogViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val loggerUseCase: LoggerUseCase
) : ViewModel() {

    @Inject
    lateinit var authVO: AuthVO

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getGenres: GetGenres

    /**
     * Holds the last tag query so that repeating the same text does not start another fetch.
     */
    private var lastQuery = ""
    /**
     * Placed at index 0 of the published genre list, so list position 0 always means no genre was
     * chosen.
     */
    private val defaultGenre = Genre("0", "0", "No seleccionado", true, false, 0)
    /**
     * Only logs the message, so a failed tag fetch ends quietly instead of crashing.
     * sendSearchBooksLog does not attach it.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception.message)
        }
    }

    private val mutableBookGenres = MutableLiveData<List<Genre>>()
    val bookGenres: LiveData<List<Genre>> = mutableBookGenres

    private val mutableTags = MutableLiveData<List<SearchTagDto>>()
    val tags: LiveData<List<SearchTagDto>> = mutableTags

    /**
     * The first call has to run before loadGenres, because loadGenres reads the lateinit fields
     * authVO and getGenres.
     */
    init {
        App.d().Q0(this)
        loadGenres()
        sendSearchBooksLog("open_popup")
    }

    private fun loadGenres() {
        // With no user, adult-only genres are hidden.
        val hasAdultAccess = authVO.getUser()?.isAdult ?: false

        getGenres.invoke(Unit).apply {
            if (this is Outcome.Success) {
                data
                    .map { genres ->
                        // Keeps active genres; adult-only ones only for adult users
                        genres.filter {
                            // A genre is kept only if active is 1 and adultOnly is 0, or adultOnly
                            // is 1 and the user is adult. Any other adultOnly value is dropped.
                            it.active == 1 && ((hasAdultAccess && it.adultOnly == 1) || it.adultOnly == 0)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : SingleObserver<List<com.solranex.model.dto.Genre>> {
                        override fun onSuccess(t: List<com.solranex.model.dto.Genre>) {
                            mutableBookGenres.value = buildGenreList(t)
                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        // The error is only printed, so bookGenres stays unset and openGenrePage
                        // returns without navigating.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
            }
        }
    }

    /**
     * Converts the numeric ids to strings and the 0/1 flags to booleans. A genre counts as
     * top-level when its parentId is 0.
     */
    private fun buildGenreList(docs: List<com.solranex.model.dto.Genre>): List<Genre> {
        val genres = docs.map {
            Genre(it.id.toString(),
                it.parentId.toString(),
                it.name,
                it.active == 1,
                it.adultOnly == 1,
                it.priority,
                it.parentId == 0,
                it.alias)
        }.toMutableList()
        genres.add(0, defaultGenre)
        return genres
    }

    /**
     * The two Int arguments are positions in bookGenres, not genre ids. A non-empty name always
     * wins over the genre filters.
     */
    fun startSearch(etBookName: String, includeGenreId: Int, excludeGenreId: Int, isOnlyFinished: Boolean) {
        if (etBookName.isNotEmpty()) openSphinxSearch(etBookName)
        else openGenrePage(includeGenreId, excludeGenreId, isOnlyFinished)
    }

    private fun openGenrePage(includeGenreId: Int, excludeGenreId: Int, isOnlyFinished: Boolean) {
        // Returns without logging or navigating if the genre list has not loaded yet.
        val includeGenre = bookGenres.value?.get(includeGenreId) ?: return
        val excludeGenre = bookGenres.value?.get(excludeGenreId) ?: return

        sendSearchBooksLog("search_by_genre",
            listOf(SearchBookGenre(includeGenre.name, excludeGenre.name, isOnlyFinished)))

        // When both positions are the placeholder, the page shown is the unfiltered top list.
        if (includeGenreId == 0 && excludeGenreId == 0) {
            navigator.navigate(
                Navigator.Destination(
                    -19,
                    "https://library.example/top/all?genre1=&exclude-genre="
                )
            )
        } else {
            // For example, include at the position of alias "x" with id "12", exclude left at the
            // placeholder with id "0", and finished-only set gives
            // genre/x?genre1=12&exclude-genre=0&onlyFinished=on.
            navigator.navigate(
                Navigator.Destination(
                    -19,
                    "https://library.example/genre/" + includeGenre.getAlias() +
                        "?genre1=" + includeGenre.getId() +
                        "&exclude-genre=" + excludeGenre.getId() +
                        (if (isOnlyFinished) "&onlyFinished=on" else ""))
            )
        }
    }

    /**
     * The query is URL-encoded so spaces and symbols survive inside the q parameter.
     */
    private fun openSphinxSearch(bookName: String) {
        sendSearchBooksLog("search_by_sphinx", listOf(SearchBookQuery(bookName)))
        navigator.navigate(
            Navigator.Destination(
                -19,
                "https://library.example/search?q=${Uri.encode(bookName)}"
            ))
    }

    fun getSearchedTags(query: String) {
        if (query != lastQuery) {
            lastQuery = query
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Earlier launches are not cancelled, so after the pause every distinct query
                // still fetches and posts its own result.
                delay(500)
                mutableTags.postValue(searchRepository.getSearchedTags(query))
            }
        }
    }

    /**
     * position indexes the current tag list. Nothing happens while that list is unset.
     */
    fun searchByTag(position: Int) {
        tags.value?.get(position)?.let {
            sendSearchBooksLog("search_by_tag", listOf(SearchBookTag(it.name)))
            navigator.navigate(
                Navigator.Destination(
                    -19,
                    "https://library.example/tag/" + it.name + "-t" + it.id
                ))
        }
    }

    /**
     * Fire-and-forget on the IO dispatcher. An empty extra list is used for events such as
     * open_popup.
     */
    private fun sendSearchBooksLog(event: String, extra: List<SearchQuery> = listOf()) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchBookLog = SearchBookLog(
                event = event,
                extra = extra
            )
            loggerUseCase.sendSearchBooksLog(searchBookLog)
        }
    }
}
