/*
 * Declares the binding for the main page layout. It holds the layout's four views as public final
 * fields, set once by the constructor, and a protected MainPageVO that subclasses store through
 * setMainPage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solranex.view.HorizontalListsContainerRecyclerView;
import com.solranex.viewmodel.viewObject.main_page.MainPageVO;
import com.solranex.widget.DropdownView;

public abstract class FragmentMainPageBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final DropdownView dropdown;
    public final NestedScrollView scrollView;
    public final HorizontalListsContainerRecyclerView horizontalLists;
    /**
     * The bound page data; nothing in this class assigns it, so it stays null until a subclass's
     * setMainPage sets it.
     */
    protected MainPageVO mMainPage;

    protected FragmentMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, DropdownView dropdown, NestedScrollView scrollView, HorizontalListsContainerRecyclerView horizontalLists) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dropdown = dropdown;
        this.scrollView = scrollView;
        this.horizontalLists = horizontalLists;
    }

    public abstract void setMainPage(
			com.solranex.viewmodel.viewObject.main_page.MainPageVO MainPage);
}
