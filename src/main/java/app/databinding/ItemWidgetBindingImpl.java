/*
 * Binds an item widget layout to three observable objects (settings, widget and auth) and pushes
 * them into its own views and into an included beta layout. Setters and change callbacks only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, derives visibilities, texts and the click listener from the widget, and writes only the
 * views whose input bits changed. A regular section and a beta section are shown alternately,
 * depending on whether the widget is a beta widget. The nested binding receives the widget,
 * settings and auth and is executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.solranex.R;
import com.solranex.view.WidgetRecyclerView;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BookItemVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

import java.util.List;

public class ItemWidgetBindingImpl extends ItemWidgetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;

    private final LinearLayout mboundView1;

    private final TextView mboundView2;

    private final LinearLayout mboundView8;

    private final MainPageWidgetBindingBase mboundView9;

    /**
     * Created on the first bind that has a non-null widget and reused afterwards, so a rebind
     * swaps the widget it points to instead of allocating a new listener.
     */
    private WidgetClickListener mWidgetClickListener;

    /**
     * Bits 0x1, 0x2 and 0x4 mark settings, widget and auth as replaced. Bits 0x8 to 0x80 mark
     * single widget properties reported through onChangeWidget, and 0x100 marks a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll narrows
     * the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots match the ten entries, indexes 0 to 9, that mapBindings returns to the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at index 8 holds the item_widget_beta include, and its nested binding lands at
        // index 9, which the constructor casts to MainPageWidgetBindingBase.
        sIncludes.setIncludes(8,
                new String[]{"item_widget_beta"}, new int[]{9}, new int[]{R.layout.item_widget_beta});
        // No additional views are looked up by id, so only tagged and included views fill the
        // bindings array.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root view and collects the bound views and the included binding into
     * an array for the private constructor.
     */
    public ItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the local field count: one slot each for settings, widget and auth in
        // updateRegistration. Indexes 2 to 6 fill the five views passed here, while mboundView2 is
        // taken from index 7.
        super(bindingComponent, root, 3
                , (WidgetRecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (CardView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker the layout used for mapping, leaving the view's tag
        // free once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MainPageWidgetBindingBase) bindings[9];
        // Registers the nested binding as contained, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.mboundView9);
        this.recycler.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.action.setTag(null);
        this.card.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be written until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x100, which every mask tested in executeBindings includes, so the
            // next pass recomputes every view. The nested binding is invalidated too because it
            // keeps its own flags.
            mDirtyFlags = 0x100L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 288 settings, 356 widget, 24 auth
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, telling the caller this binding has no such variable; a
        // wrong object type for a known id fails with a ClassCastException.
        boolean variableSet = true;
        if (288 == variableId) {
            setSettings((SettingsVO) variable);
        } else if (356 == variableId) {
            setWidget((WidgetVO) variable);
        } else if (24 == variableId) {
            setAuth((AuthVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettings(SettingsVO settings) {
        // Moves the change listener at local slot 0 from the old settings object to the new one,
        // so later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, settings);
        this.mSettings = settings;
        synchronized (this) {
            // Bit 0x1 alone selects only the nested setSettings call in executeBindings (mask
            // 0x101).
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then asks for a rebind, which runs
        // executeBindings later rather than inside this call.
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setWidget(WidgetVO widget) {
        // The widget uses slot 1 and bit 0x2. Every widget mask (0x102, 0x10a, 0x112, 0x162,
        // 0x182) contains 0x2, so replacing the widget refreshes all widget-driven views.
        updateRegistration(1, widget);
        this.mWidget = widget;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setAuth(AuthVO auth) {
        // Auth uses slot 2 and bit 0x4, which only the nested setAuth call reads (mask 0x104).
        updateRegistration(2, auth);
        this.mAuth = auth;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsVO settings = mSettings;
        WidgetVO widget = mWidget;
        AuthVO auth = mAuth;
        String widgetType = null;
        // Starts true so that a library widget whose books list is null keeps the list hidden,
        // since later steps reassign hideList only when a list exists.
        boolean hideList = true;
        WidgetClickListener widgetClickListener;
        boolean widgetIsNull;
        int betaVisibility;
        boolean widgetLibraryWidget;
        String widgetMoreUrl;
        boolean widgetMoreUrlNotNull;
        int regularVisibility;
        String widgetDescription;
        int descriptionVisibility;
        String widgetName;
        List<BookItemVO> widgetBooksList;
        // 0x1fa is the union of every widget-related bit (0x2 and 0x8 through 0x100). Bits above
        // 0x100 set inside this method only record which branch a condition took, so later steps
        // read a widget value only when their branch needs it.
        if ((dirtyFlags & 0x1faL) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                boolean widgetBetaWidget;
                if (widget != null) {
                    widgetBetaWidget = widget.isBetaWidget();
                    // One listener is reused. setWidget returns it only for a non-null widget, so
                    // the title never gets a handler pointing at a missing widget.
                    if (mWidgetClickListener == null) {
                        mWidgetClickListener = new WidgetClickListener();
                    }
                    widgetClickListener = mWidgetClickListener.setWidget(widget);
                } else {
                    widgetClickListener = null;
                    widgetBetaWidget = false;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (widgetBetaWidget) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                widgetIsNull = widget == null;
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (widgetIsNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (widgetIsNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                boolean notBetaWidget = !widgetBetaWidget;
                // The two sections are exclusive: a beta widget shows the beta container
                // mboundView8 and hides mboundView1, otherwise the reverse. A null widget counts
                // as not beta, so the regular section shows.
                betaVisibility = widgetBetaWidget ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x102L) != 0) {
                    if (notBetaWidget) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                regularVisibility = notBetaWidget ? View.VISIBLE : View.GONE;
            } else {
                widgetClickListener = null;
                betaVisibility = 0;
                widgetIsNull = false;
                regularVisibility = 0;
            }
            // The subtitle shows the description only when it is non-null; an empty string still
            // counts as present and stays visible.
            if ((dirtyFlags & 0x112L) != 0) {
                widgetDescription = widget != null ? widget.getDescription() : null;
                boolean descriptionIsNull = widgetDescription == null;
                if ((dirtyFlags & 0x112L) != 0) {
                    if (descriptionIsNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                descriptionVisibility = descriptionIsNull ? View.GONE : View.VISIBLE;
            } else {
                widgetDescription = null;
                descriptionVisibility = 0;
            }
            // Reads the books and the library flag. Bit 0x1000 marks a library widget, and that
            // bit later drives the empty-list checks.
            if ((dirtyFlags & 0x182L) != 0) {
                if (widget != null) {
                    widgetLibraryWidget = widget.isLibraryWidget();
                    widgetBooksList = widget.getBooks();
                } else {
                    widgetBooksList = null;
                    widgetLibraryWidget = false;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (widgetLibraryWidget) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                widgetBooksList = null;
                widgetLibraryWidget = false;
            }
            // This step only records whether moreUrl is non-null (bit 0x10000000); its length is
            // checked just after, so an empty URL counts as absent.
            if ((dirtyFlags & 0x162L) != 0) {
                widgetMoreUrl = widget != null ? widget.getMoreUrl() : null;
                widgetMoreUrlNotNull = widgetMoreUrl != null;
                if ((dirtyFlags & 0x162L) != 0) {
                    if (widgetMoreUrlNotNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                widgetMoreUrl = null;
                widgetMoreUrlNotNull = false;
            }
            // The name fills the action view and refreshes only on widget replacement, field bit
            // 0x8 or full invalidation (mask 0x10a).
            if ((dirtyFlags & 0x10aL) != 0 && widget != null) {
                widgetName = widget.getName();
            } else {
                widgetName = null;
            }
        } else {
            widgetClickListener = null;
            widgetDescription = null;
            widgetBooksList = null;
            widgetMoreUrl = null;
            widgetName = null;
            betaVisibility = 0;
            regularVisibility = 0;
            widgetIsNull = false;
            widgetLibraryWidget = false;
            widgetMoreUrlNotNull = false;
            descriptionVisibility = 0;
        }
        // True only for a non-null, non-empty moreUrl; for example "" has length 0 and gives
        // false.
        boolean widgetHasMoreUrl = (dirtyFlags & 0x10000000L) != 0
                && (widgetMoreUrl != null ? widgetMoreUrl.length() : 0) > 0;
        // Recomputes the null check now that 0x1000 may have been set by the library branch; for a
        // non-null library widget, bit 0x8000 lets the books list be read below.
        if ((dirtyFlags & 0x1000L) != 0) {
            widgetIsNull = widget == null;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (widgetIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                if (widgetIsNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x162L) != 0) {
            if (!widgetMoreUrlNotNull) {
                widgetHasMoreUrl = false;
            }
            if ((dirtyFlags & 0x162L) != 0) {
                if (widgetHasMoreUrl) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            widgetHasMoreUrl = false;
        }
        // true for the "TopInGenres" type, later also when a more link is present
        boolean topInGenresOrMore;
        // The type is read only when there is no usable more link (bit 0x800000000); a link
        // already makes the title visible, so the comparison is skipped.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (widget != null) {
                widgetType = widget.getType();
            }
            topInGenresOrMore = (widgetType != null) ? widgetType.equals("TopInGenres") : false;
        } else {
            topInGenresOrMore = false;
        }
        // true when the widget has no books, later also when there is no widget
        boolean noBooks;
        // Runs only for a non-null library widget; noBooks becomes true when getBooks returns
        // null.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (widget != null) {
                widgetBooksList = widget.getBooks();
            }
            noBooks = widgetBooksList == null;
        } else {
            noBooks = false;
        }
        int widgetVisibility;
        // Card visibility is VISIBLE only when a non-null widget reports isWidgetVisible, and GONE
        // otherwise; a null widget is forced to GONE a few steps below.
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean widgetWidgetVisible = widget != null ? widget.isWidgetVisible() : false;
            if ((dirtyFlags & 0x800000L) != 0) {
                if (widgetWidgetVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            widgetVisibility = widgetWidgetVisible ? View.VISIBLE : View.GONE;
        } else {
            widgetVisibility = 0;
        }
        // A missing widget also counts as having no books. Bit 0x80000, set when books exist,
        // permits the size check further on.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (widgetIsNull) {
                noBooks = true;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (noBooks) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            noBooks = false;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if (widgetIsNull) {
                widgetVisibility = View.GONE;
            }
        } else {
            widgetVisibility = 0;
        }
        // Merges the first two title conditions: a non-empty more link or the TopInGenres type.
        // When neither holds, bit 0x20000 lets the LIBRARY check run.
        if ((dirtyFlags & 0x162L) != 0) {
            if (widgetHasMoreUrl) {
                topInGenresOrMore = true;
            }
            if ((dirtyFlags & 0x162L) != 0) {
                if (topInGenresOrMore) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            topInGenresOrMore = false;
        }
        // true for the "LIBRARY" type, later also for the cases above
        boolean titleVisible = false;
        // Example: a null moreUrl and type LIBRARY give widgetHasMoreUrl false and
        // topInGenresOrMore false, so this branch runs and titleVisible becomes true.
        if ((dirtyFlags & 0x20000L) != 0) {
            String libraryType = widget != null ? widget.getType() : widgetType;
            if (libraryType != null) {
                titleVisible = libraryType.equals("LIBRARY");
            }
        }
        boolean booksEmpty;
        // The size is taken only when the list is known to be non-null, so a null list never
        // reaches size(); an empty list gives true.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (widget != null) {
                widgetBooksList = widget.getBooks();
            }
            booksEmpty = (widgetBooksList != null ? widgetBooksList.size() : 0) == 0;
        } else {
            booksEmpty = false;
        }
        int titleVisibility;
        if ((dirtyFlags & 0x162L) != 0) {
            if (topInGenresOrMore) {
                titleVisible = true;
            }
            if ((dirtyFlags & 0x162L) != 0) {
                if (titleVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }
        // For a library widget, a null list keeps hideList true and an existing list hides only
        // when it is empty; any other widget never hides the list.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!noBooks) {
                hideList = booksEmpty;
            }
        } else {
            hideList = false;
        }
        int recyclerVisibility;
        int emptyVisibility;
        // Example: a library widget with zero books gives hideList true, so the recycler is GONE
        // and the empty text mboundView2 is VISIBLE. A non-library widget with zero books keeps
        // the recycler VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {
            if (!widgetLibraryWidget) {
                hideList = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (hideList) {
                    dirtyFlags |= 0x4000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x20000000L;
                }
            }
            recyclerVisibility = hideList ? View.GONE : View.VISIBLE;
            emptyVisibility = hideList ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = 0;
            recyclerVisibility = 0;
        }

        // Each block writes only the views whose inputs are in its mask. Card visibility, the
        // section choice and the click listener use 0x102, so they refresh only when the widget is
        // replaced, invalidated or changes as a whole.
        if ((dirtyFlags & 0x102L) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.mboundView1, regularVisibility);
            app.font.BindingAdapters.setViewVisibility(this.mboundView8, betaVisibility);
            // The nested beta binding gets the same widget, settings and auth as this one and
            // renders them itself.
            this.mboundView9.setWidget(widget);
            this.title.setOnClickListener(widgetClickListener);
            app.font.BindingAdapters.setViewVisibility(this.card, widgetVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.mboundView2, emptyVisibility);
            app.font.BindingAdapters.setViewVisibility(this.recycler, recyclerVisibility);
            // Hands the books and the widget to the recycler after its visibility is set. This
            // runs even while the recycler is hidden, and passes a null list when the widget is
            // null.
            WidgetVO.setWidgets(this.recycler, widgetBooksList, widget);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView9.setSettings(settings);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView9.setAuth(auth);
        }
        if ((dirtyFlags & 0x162L) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.title, titleVisibility);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // A change to the description alone (bit 0x10) reaches only this block, touching the
            // subtitle text and visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, widgetDescription);
            app.font.BindingAdapters.setViewVisibility(this.subtitle, descriptionVisibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, widgetName);
        }
        // Flushes the nested binding's pending work within this pass, so both layouts are updated
        // together.
        executeBindingsOn(this.mboundView9);
    }

    /**
     * Reusable click handler. setWidget swaps the target widget and returns null for a null
     * widget, which leaves the view without a listener.
     */
    public static class WidgetClickListener implements View.OnClickListener
    {
        private WidgetVO widget;
        public WidgetClickListener setWidget(WidgetVO widget) {
            this.widget = widget;
            return (widget == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards to the widget stored at the last rebind; the handler is installed only when
            // that widget is non-null.
            this.widget.click(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 settings, 1 widget, 2 auth).
        // Returning true tells the binding library that a rebind is needed, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((SettingsVO) object, fieldId);
            case 1 :
                return onChangeWidget((WidgetVO) object, fieldId);
            case 2 :
                return onChangeAuth((AuthVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(SettingsVO Settings, int fieldId) {
        // Field id 0 reports a change to the whole object, so it is treated like replacing
        // settings (bit 0x1); other settings properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidget(WidgetVO Widget, int fieldId) {
        // Each known property id maps to one bit, so only the views reading that property refresh:
        // 0x8 the action text, 0x10 the subtitle, 0x20 and 0x40 the title visibility, 0x80 the
        // list and empty text. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuth(AuthVO Auth, int fieldId) {
        // Same rule for auth: only a whole-object change (field 0) sets bit 0x4, which updates the
        // nested binding's auth.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
