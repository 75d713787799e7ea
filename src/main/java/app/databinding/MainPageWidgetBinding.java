/*
 * Binds a main-page widget, which has a title, an action button and a click target. The title is
 * the beta_main_page string formatted with the settings' current language version name. The action
 * button is visible only when settings report beta and auth reports an anonymous user. The widget
 * layout and the button share one click listener. Widget, settings and auth are registered as
 * observables in slots 0, 1 and 2. onFieldChange routes their events to per-object handlers, which
 * set dirty bits either for the whole object or for a single field. executeBindings takes and
 * clears those bits, then ORs branch bits 0x80 to 0x400 into its local copy to record the outcome
 * of each condition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

public class MainPageWidgetBinding extends MainPageWidgetBindingBase {

    /**
     * There are no included layouts and no views found by id alone, so every view is located
     * through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextView titleText;
    /**
     * Created lazily the first time a widget is present, then reused and rebound to each new
     * widget.
     */
    private WidgetClickListener clickListener;
    // bit 0: widget, bit 1: settings, bit 2: auth, bit 3: settings field 76,
    // bit 4: settings field 32, bit 5: auth field 19, bit 6: initial binding
    private long dirtyFlags;

    public MainPageWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: index 0 is the root, 1 the widget layout, 2 the title text
        // and 3 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainPageWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match the updateRegistration slots 0, 1 and 2 used by the
        // setters.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[1]
                , (Button) bindings[3]
        );
        // All bits are set until invalidateAll below replaces them with the initial-binding bit
        // 0x40.
        dirtyFlags = -1;
        widgetLayout.setTag(null);
        actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 is handled, setting 0x1, which rebinds the click listener through mask 0x41;
     * any other id returns false.
     */
    private boolean onWidgetChanged(WidgetVO object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 marks the whole settings object (0x2). Field 76 sets 0x8, which lies only in mask
     * 0x4a and so only rebuilds the title. Field 32 sets 0x10, which lies only in mask 0x76 and so
     * only re-evaluates the button's visibility. Any other id returns false.
     */
    private boolean onSettingsChanged(SettingsVO object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 76: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 marks the whole auth object (0x4) and field 19 sets 0x20. Both bits fall only in
     * mask 0x76, so they re-evaluate the button's visibility and never touch the title.
     */
    private boolean onAuthChanged(AuthVO object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask executeBindings tests (0x41, 0x7e, 0x4a and 0x76), so the
            // first pass updates all the views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 356, 288 and 24 select the widget, the settings and the auth; any other id returns
        // false.
        if (356 == variableId) {
            setWidget((WidgetVO) variable);
        } else if (288 == variableId) {
            setSettings((SettingsVO) variable);
        } else if (24 == variableId) {
            setAuth((AuthVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWidget(@Nullable WidgetVO Widget) {
        updateRegistration(0, Widget);
        this.widget = Widget;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable SettingsVO Settings) {
        // Settings use slot 1, so onFieldChange routes their events to onSettingsChanged.
        updateRegistration(1, Settings);
        this.settings = Settings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setAuth(@Nullable AuthVO Auth) {
        // Auth uses slot 2, so onFieldChange routes its events to onAuthChanged.
        updateRegistration(2, Auth);
        this.auth = Auth;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWidgetChanged((WidgetVO) object, fieldId);
            case 1:
                return onSettingsChanged((SettingsVO) object, fieldId);
            case 2:
                return onAuthChanged((AuthVO) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WidgetVO Widget = widget;
        SettingsVO Settings = settings;
        AuthVO ViewModel1 = auth;
        String titleTextResourcesGetStringBetaMainPageSettingsCurrentLangVersionName = null;
        WidgetClickListener ViewModel = null;
        boolean settingsIsBeta = false;
        boolean ViewModel1IsAnonymous = false;
        int ViewModel1IsAnonymousViewVISIBLEViewGONE = 0;
        WidgetClickListener ViewModelClickAndroidxDatabindingViewDataBindingNullCallbackBinding = null;
        // 0x41 means the widget changed or this is the initial bind, and only then is the cached
        // listener rebound. With no widget the local listener stays null, so both views receive
        // null.
        if ((dirtyFlags & 0x41L) != 0) {
            if (Widget != null) {
                ViewModelClickAndroidxDatabindingViewDataBindingNullCallbackBinding = clickListener;
                if (ViewModelClickAndroidxDatabindingViewDataBindingNullCallbackBinding == null) {
                    ViewModelClickAndroidxDatabindingViewDataBindingNullCallbackBinding = new WidgetClickListener();
                    clickListener = ViewModelClickAndroidxDatabindingViewDataBindingNullCallbackBinding;
                }

                ViewModel = ViewModelClickAndroidxDatabindingViewDataBindingNullCallbackBinding.bind(Widget);
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x4a means settings were replaced, field 76 changed, or this is the initial bind.
            // With no settings the version name is null and is still formatted into the title.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (Settings != null) {
                    titleTextResourcesGetStringBetaMainPageSettingsCurrentLangVersionName = Settings.getCurrentLangVersionName();
                }

                titleTextResourcesGetStringBetaMainPageSettingsCurrentLangVersionName = this.titleText.getResources().getString(R.string.beta_main_page, titleTextResourcesGetStringBetaMainPageSettingsCurrentLangVersionName);
            }
            // 0x76 covers settings, auth, fields 32 and 19, and the initial bind. 0x400 or 0x200
            // records whether beta is on, and only 0x400 leads to the auth read below.
            if ((dirtyFlags & 0x76L) != 0) {
                if (Settings != null) {
                    settingsIsBeta = Settings.isBeta();
                }
                if ((dirtyFlags & 0x76L) != 0) {
                    if (settingsIsBeta) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Auth is queried only on the beta branch, so isAnonymous is never called while beta is
        // off.
        if ((dirtyFlags & 0x400L) != 0) {
            if (ViewModel1 != null) {
                ViewModel1IsAnonymous = ViewModel1.isAnonymous();
            }
        }
        if ((dirtyFlags & 0x76L) != 0) {
            // the button is shown only for anonymous users of the beta version
            if (!settingsIsBeta) {
                ViewModel1IsAnonymous = false;
            }
            if ((dirtyFlags & 0x76L) != 0) {
                if (ViewModel1IsAnonymous) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // For example, beta on with an anonymous auth gives VISIBLE. Beta on with a null or
            // non-anonymous auth gives GONE, and so does beta off.
            ViewModel1IsAnonymousViewVISIBLEViewGONE = ((ViewModel1IsAnonymous) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Both views share one listener, so tapping the layout or the button reaches the same
            // widget.
            this.widgetLayout.setOnClickListener(ViewModel);
            this.actionButton.setOnClickListener(ViewModel);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.actionButton, ViewModel1IsAnonymousViewVISIBLEViewGONE);
        }
        // The title is set only under mask 0x4a, so auth changes never touch it.
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringBetaMainPageSettingsCurrentLangVersionName);
        }
    }

    public static class WidgetClickListener implements View.OnClickListener {
        private WidgetVO value;

        /**
         * Returns null for a null widget, so the views get no listener instead of one that has no
         * target.
         */
        public WidgetClickListener bind(WidgetVO value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the widget that was bound most recently.
            this.value.click(arg0);
        }
    }
}
