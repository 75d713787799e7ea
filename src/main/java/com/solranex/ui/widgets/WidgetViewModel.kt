/*
 * Loads a book widget through the GetWidget use case and exposes the widget, its book list and
 * book-click events as LiveData. A load request triggers the use case, and its observed results
 * feed a mediator that keeps only successful widgets. The book list is derived from that widget,
 * and taps reported by the rows are turned into book-id events.
 */
package com.solranex.ui.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import app.state.Result
import com.solranex.model.widget.Widget
import com.solranex.model.widget.WidgetBook
import com.solranex.shared.domain.widgets.GetWidget
import com.solranex.shared.domain.widgets.GetWidgetParameters
import com.solranex.shared.util.map
import javax.inject.Inject

class WidgetViewModel @Inject constructor(
    private val getWidget: GetWidget
) : ViewModel(), WidgetBooksEventListener {
    private var widgetType: String? = null
    private var bookId: String? = null
    private val widgetResult = getWidget.observe()
    private val bookClickEvent = MediatorLiveData<Event2<String>>()
    private val widgetMediator = MediatorLiveData<Widget>()

    init {
        // Loading and error results are ignored, so the last successful widget stays visible.
        widgetMediator.addSource(widgetResult) {
            ((widgetResult.value as? Result.Success)?.data?.widget)?.let {
                widgetMediator.value = it
            }
        }
    }

    val books: LiveData<List<WidgetBook>> = widget.map { it.books }

    val widget: LiveData<Widget>
        get() = widgetMediator
    val bookClickEvents: LiveData<Event2<String>>
        get() = bookClickEvent

    private fun fetchWidget(
        widgetType: String,
        bookId: String,
        genreId: String?
    ) {
        getWidget.execute(

            GetWidgetParameters(
                widgetType,
                bookId,
                genreId
            )
        )
    }

    override fun onBookClicked(widgetBook: WidgetBook) {
        bookClickEvent.postValue(Event2(widgetBook.id))
    }

    fun loadWidget(widgetType: String?, bookId: String?, genreId: String?) {
        // Both ids are needed to fetch. A bookId without a widgetType is stored but starts no
        // request, while genreId may stay null.
        if (bookId != null) {
            this.bookId = bookId
            if (widgetType != null) {
                this.widgetType = widgetType
                fetchWidget(widgetType, bookId, genreId)
            }
        }
    }
}
