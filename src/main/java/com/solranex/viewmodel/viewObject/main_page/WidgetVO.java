/*
 * View object for one showcase widget: its name, description, link, type, subscription flag,
 * author, weight and list of BookItemVO. It is built either from a Widget DTO, wrapping each Book
 * in a BookItemVO marked as belonging to a widget of this type, or copied from another WidgetVO.
 * The static setWidgets binding method posts to the main thread, stores the books, picks an
 * adapter by type and keeps one scroll listener per RecyclerView. click turns the type and link
 * into navigator actions.
 */
package com.solranex.viewmodel.viewObject.main_page;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Collection;
import com.solranex.model.dto.User;
import com.solranex.model.dto.Widget;
import com.solranex.util.GenericListDiffCallback;
import com.solranex.util.RecyclerViewHelper;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO;
import com.solranex.viewmodel.viewObject.BookItemVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

import com.google.gson.annotations.Expose;

import app.font.BookVerticalLibraryAdapter;
import app.font.BookVerticalAdapter;

public class WidgetVO extends BaseVO {

    @Expose
    private String name;
    @Expose
    private String description;
    @Expose
    private String moreUrl;
    @Expose
    private String type;
    private boolean isSubscribed;
    private User author;
    private int weight;
    private List<BookItemVO> books;
    private DiffUtil.DiffResult diffResult;

    @Inject
    protected SearchVO searchVO;

    @Inject
    protected AuthVO authVO;

    @Inject
    protected SyncVO syncVO;

    /**
     * Weak keys let a RecyclerView that is otherwise unreachable be collected along with its
     * listener; the map holds one listener per view.
     */
    private static final Map<RecyclerView, RecyclerView.OnScrollListener> scrollListeners = new WeakHashMap<>();

    public static void setWidgets(final RecyclerView recyclerView, final List<BookItemVO> books, final WidgetVO vo) {
        // The body runs later on the main thread even when called from it, since views may only be
        // touched there; vo is checked inside the posted task.
        new Handler(Looper.getMainLooper()).post(() -> {
            if(vo!=null) {
                vo.setBooks(books);
                // getType turns null into an empty string, so this never throws on a missing type;
                // only LIBRARY selects the library adapter, and every other type gets the plain
                // vertical one.
                RecyclerView.Adapter<?> adapter = vo.getType().equals("LIBRARY") ? new BookVerticalLibraryAdapter(vo.getBooks()) : new BookVerticalAdapter(vo.getBooks());
                recyclerView.setAdapter(adapter);

                // The listener from the previous bind is removed first; without this, each rebind
                // would add one more listener and a single idle scroll would log the event several
                // times.
                RecyclerView.OnScrollListener oldListener = scrollListeners.remove(recyclerView);
                if (oldListener != null) {
                    recyclerView.removeOnScrollListener(oldListener);
                }
                RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Logs once each time scrolling comes to rest, tagging the event with the
                        // widget name.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Map<String, String> map = new HashMap<>();
                            map.put("item_id", vo.name);
                            vo.analyticsHelper.logEvent("showcase_scroll_widget", map);
                        }
                    }
                };
                recyclerView.addOnScrollListener(scrollListener);
                scrollListeners.put(recyclerView, scrollListener);

                try {
                    RecyclerViewHelper viewHelper = new RecyclerViewHelper();
                    viewHelper.attach(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public WidgetVO(Widget widget) {
        App.getAppComponent().inject(this);
        this.name = widget.getName();
        this.description = widget.getDescription();
        this.moreUrl = widget.getMoreUrl();
        this.type = widget.getType();
        this.isSubscribed = widget.isSubscribed();
        this.author = widget.getAuthor();
        this.weight = widget.getWeight();
        this.books = new ArrayList<>();

        // A DTO without books leaves an empty list rather than null.
        if (widget.getBooks() != null) {
            for (Book book : widget.getBooks()) {
                BookItemVO vo = new BookItemVO(book);

                vo.isInWidget = true;
                vo.widgetType = type;

                books.add(vo);
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    /**
     * Never returns null: a missing type becomes an empty string, which click and setWidgets rely
     * on, since switching on null or calling equals on it would throw.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public List<BookItemVO> getBooks() {
        return books;
    }

    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    public void click(View view) {
        final String type = getType();
        switch (type) {
            case "LIBRARY":
                navigator.post(new ActionRelay.Action(-24));
                break;
            case "TopInGenres":
                // Filters are cleared before the top-rated collection is set, so the search opens
                // with only that filter.
                searchVO.clearFilters();
                searchVO.setNewFilter(new Collection(App.getInstance().getLocalizedContext().getString(R.string.collections_top), searchVO.getRateFilterTop()));
                navigator.post(new ActionRelay.Action(-26));
                break;
            default:
                // For other types, a non-empty moreUrl wins; only without one does the sign-up
                // button's id lead to its own action, and any other view does nothing.
                if (moreUrl != null && !moreUrl.isEmpty()) {
                    navigator.post(new ActionRelay.Action(-19, moreUrl));
                } else if (view.getId() == R.id.btnSignUpWidget) {
                    navigator.post(new ActionRelay.Action(-40));
                }
        }
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(82);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(181);
    }

    public void setBooks(List<BookItemVO> books) {
        // The diff is taken against the old list before the reference is swapped; the new list
        // object is kept as given, not copied, and no property change is raised.
        this.diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(this.books, books), false);
        this.books = books;
    }

    @Override
    protected void noContent() {
    }

    @Override
    protected void noContentFail(Throwable error) {
    }

    @Override
    public void clear() {
    }

    public boolean isWidgetVisible() {
        // Example: a LIBRARY widget with no books is shown to a signed-in user once sync is
        // neither running nor failed, while for an anonymous user, or for any other type, an empty
        // widget stays hidden.
        if (getBooks()!=null && !getBooks().isEmpty())
            return true;
        boolean isVisible = false;
        if(isLibraryWidget() && !authVO.isAnonymous()){
            isVisible = !syncVO.isInProgress() && !syncVO.isSyncFailed();
        }
        return isVisible;
    }

    public boolean isLibraryWidget() {
        return type != null && type.equals("LIBRARY");
    }

    public boolean isBetaWidget() {
        return type != null && type.equals("BETA_MODE");
    }

    /**
     * This copy constructor injects dependencies, then carries over searchVO from the source. The
     * BookItemVO objects are shared with the source and re-marked with this widget's type.
     */
    public WidgetVO(WidgetVO widget) {
        App.getAppComponent().inject(this);
        this.name = widget.name;
        this.description = widget.description;
        this.moreUrl = widget.moreUrl;
        this.type = widget.type;
        this.isSubscribed = widget.isSubscribed;
        this.author = widget.author;
        this.weight = widget.weight;
        this.diffResult = widget.diffResult;
        this.searchVO = widget.searchVO;


        this.books = new ArrayList<>();

        if (widget.getBooks() != null) {
            for (BookItemVO book : widget.getBooks()) {
                book.isInWidget = true;
                book.widgetType = type;
                books.add(book);
            }
        }
    }

    /**
     * Leaves every field at its default, with books null, which getType, isWidgetVisible and
     * equals all handle.
     */
    public WidgetVO() {
        App.getAppComponent().inject(this);
    }

    /**
     * Compares name, description, moreUrl, type and books null-safely, with books compared element
     * by element through List.equals; isSubscribed, author, weight and diffResult do not affect
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WidgetVO))
            return false;
        WidgetVO widgetToCompare = (WidgetVO) o;
        if (name != null ? !name.equals(widgetToCompare.name) : widgetToCompare.name != null)
            return false;
        if (description != null ? !description.equals(widgetToCompare.description) : widgetToCompare.description != null)
            return false;
        if (moreUrl != null ? !moreUrl.equals(widgetToCompare.moreUrl) : widgetToCompare.moreUrl != null)
            return false;
        if (type != null ? !type.equals(widgetToCompare.type) : widgetToCompare.type != null)
            return false;
        return books!=null ? books.equals(widgetToCompare.books) : widgetToCompare.books == null;
    }
}
