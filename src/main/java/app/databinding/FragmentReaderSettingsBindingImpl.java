/*
 * Binds a reader-settings panel to a ReaderSettingsVO. When setSettings runs or an observed
 * property changes, bits are set in a long dirty mask and a rebind is requested. executeBindings
 * then snapshots and clears the mask, reads only the properties whose bits are set, and pushes
 * text colours, backgrounds, icons, visibility, enabled and checked state, and click listeners
 * into the views. Zoom and night-mode reads add scratch bits that decide which day, night, coffee
 * or disabled drawable is loaded later in the same pass. Clicks return through four cached
 * listener classes bound to the current settings object, or through source-id callbacks that read
 * this.settings when the event fires.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.ReaderSettingsVO;

/**
 * Keeps the views the base binding does not expose, the cached click listeners and the dirty mask,
 * and receives the routed callbacks of the three source-id listeners built in the constructor.
 */
public class FragmentReaderSettingsBindingImpl extends FragmentReaderSettingsBinding implements callback.ClickListenerImpl.ClickCallback, callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400. Bit
     * 0x1 tracks the settings object, 0x2 to 0x200 track single properties, and 0x400 means full
     * rebind. Higher bits are set only on the local copy inside executeBindings and never reach
     * this field.
     */
    private long dirtyFlags = -1;
    /**
     * These four listeners are created lazily on the first pass that has settings, then reused and
     * retargeted through setViewModel on later passes.
     */
    private FragmentReaderSettingsBindingImpl.ColorClickListener colorListener;
    private FragmentReaderSettingsBindingImpl.OrientationClickListener orientationListener;
    private FragmentReaderSettingsBindingImpl.MyClickListener myClickListener;
    private FragmentReaderSettingsBindingImpl.TextClickListener textClickListener;
    /**
     * Views reachable only from this class, cast from the mapped view array by index in the
     * private constructor.
     */
    private final FrameLayout menuColorView;
    private final LinearLayout borderPanel;
    private final View dividerTop;
    private final LinearLayout roundBorderPanel;
    private final View dividerBottom;
    private final ConstraintLayout scoringContainer;
    private final FrameLayout audioContainer;
    private final ImageView fontIconLeft;
    private final ImageView spinnerDownIcon;
    private final View borderView;
    private final ImageView textIcon;
    private final ImageView arrowUpIcon;
    /**
     * Built once in the constructor and never replaced; unlike the cached listeners above they
     * hold no settings reference and look up this.settings when an event arrives.
     */
    @Nullable
    private final View.OnClickListener scoringClickListener;
    @Nullable
    private final View.OnClickListener audioClickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener volumeKeysListener;

    public FragmentReaderSettingsBindingImpl (androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings walks the inflated hierarchy and returns the 27 tagged views as an array
        // indexed by their binding position; the private constructor then casts each slot to its
        // view type.
        this(component, view, mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }
    private FragmentReaderSettingsBindingImpl (androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Hands the exposed views to the base binding in its constructor order; the remaining
        // array slots are cast into the private final fields below.
        super(component, view, 1
            , (android.widget.TextView) objects[26]
            , (android.widget.Button) objects[12]
            , (android.widget.Button) objects[11]
            , (android.widget.Button) objects[10]
            , (com.solranex.reader.view.MySpinner) objects[17]
            , (android.widget.TextView) objects[24]
            , (android.widget.FrameLayout) objects[0]
            , (android.widget.LinearLayout) objects[7]
            , (android.widget.RadioButton) objects[14]
            , (android.widget.RadioButton) objects[16]
            , (android.widget.LinearLayout) objects[3]
            , (android.widget.TextView) objects[20]
            , (androidx.appcompat.widget.SwitchCompat) objects[21]
            , (android.widget.TextView) objects[19]
            , (android.view.View) objects[15]
            );
        // Clears the tag each mapped view carried in the layout, now that mapBindings has used it
        // to find the view.
        this.titleText.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.closeButton.setTag(null);
        this.fontSpinner.setTag(null);
        this.menuColorView = (android.widget.FrameLayout) objects[1];
        this.menuColorView.setTag(null);
        this.borderPanel = (android.widget.LinearLayout) objects[13];
        this.borderPanel.setTag(null);
        this.dividerTop = (android.view.View) objects[18];
        this.dividerTop.setTag(null);
        this.roundBorderPanel = (android.widget.LinearLayout) objects[2];
        this.roundBorderPanel.setTag(null);
        this.dividerBottom = (android.view.View) objects[22];
        this.dividerBottom.setTag(null);
        this.scoringContainer = (androidx.constraintlayout.widget.ConstraintLayout) objects[23];
        this.scoringContainer.setTag(null);
        this.audioContainer = (android.widget.FrameLayout) objects[25];
        this.audioContainer.setTag(null);
        this.fontIconLeft = (android.widget.ImageView) objects[4];
        this.fontIconLeft.setTag(null);
        this.spinnerDownIcon = (android.widget.ImageView) objects[5];
        this.spinnerDownIcon.setTag(null);
        this.borderView = (android.view.View) objects[6];
        this.borderView.setTag(null);
        this.textIcon = (android.widget.ImageView) objects[8];
        this.textIcon.setTag(null);
        this.arrowUpIcon = (android.widget.ImageView) objects[9];
        this.arrowUpIcon.setTag(null);
        this.fontLabel.setTag(null);
        this.adContainer.setTag(null);
        this.brightnessLayout.setTag(null);
        this.lightThemeRadio.setTag(null);
        this.darkThemeRadio.setTag(null);
        this.themeLayout.setTag(null);
        this.pageNumberText.setTag(null);
        this.nightModeSwitch.setTag(null);
        this.valueText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // These source ids route callbacks. 2 and 3 select the cases in onClick. 1 is the
        // only checked-change source, so _internalCallbackOnCheckedChange ignores its id. The listeners
        // are created once and read this.settings at event time.
        this.scoringClickListener = new callback.ClickListenerImpl(this, 2);
        this.audioClickListener = new callback.ClickListenerImpl(this, 3);
        this.volumeKeysListener = new callback.OnCheckedChangeListener(this, 1);
        // Sets only 0x400 and requests a rebind; every top-level mask in executeBindings contains
        // 0x400, so the first pass binds all views even while settings is still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered by updateRegistration(0, ...) in setSettings; any
        // other slot is not observed here, and returning false tells the base class no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((ReaderSettingsVO) object, fieldId);
        }
        return false;
    }
    // Each observed settings property marks its own dirty bit.
    private boolean onChangeSettings(ReaderSettingsVO ObjectSettings, int fieldId) {
        // Id 0 marks the whole object with 0x1; every other id sets one bit, read only by the
        // masks listed at its case. Unknown ids return false, so no rebind is requested for them.
        switch (fieldId) {
            case 0: {
                // The lock keeps this read-modify-write from racing with the snapshot-and-clear at
                // the start of executeBindings.
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
            // Id 174 sets 0x2, which only the 0x403 mask tests, so it refreshes just the menu
            // colour background.
            case 174: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
            // Id 197 sets 0x4, read by 0x40d, 0x415 and 0x405, so it refreshes theme borders, zoom
            // icons and text colours together.
            case 197: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
            // Id 56 sets 0x8, read only by 0x40d, so it re-reads night mode and reapplies the
            // border backgrounds but leaves icons and text colours alone.
            case 56: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
            // Id 326 sets 0x10, read by 0x415 and 0x411, so it refreshes the zoom icons and the
            // two zoom buttons' disabled state.
            case 326: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                return true;
            }
            // The remaining ids each feed one view group: 275 the radio states (0x421), 88 the
            // divider lines (0x441), 338 the switch (0x481), 274 scoring visibility (0x501) and 68
            // audio visibility (0x601).
            case 275: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                return true;
            }
            case 88: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                return true;
            }
            case 338: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                return true;
            }
            case 274: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                return true;
            }
            case 68: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x400 is in every top-level mask, so dropping other pending
            // bits loses no update.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads the field under the same lock writers use, so a bit set on another thread
                // is seen.
                return dirtyFlags != 0;
            }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 288 is the id this binding uses for its settings variable, the same id setSettings
        // announces; any other id is rejected with false and nothing changes.
        if (288 == variableId) {
            setSettings((ReaderSettingsVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable ReaderSettingsVO Settings) {
        // Moves the observer registration in slot 0 to the new object before storing it, so later
        // property changes on it arrive in onFieldChange.
        updateRegistration(0, Settings);
        this.settings = Settings;
        synchronized(this) {
            // Bit 0x1 is in every settings-dependent mask, so a new object refreshes all views
            // except the fixed listeners, which only 0x400 gates.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: bits set on another thread during this pass stay in
        // the field and cause the next pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on one object even if setSettings runs meanwhile.
        ReaderSettingsVO settings = this.settings;
        int borderViewColor = 0;
        boolean scoringEnabled;
        int menuColorBackgroundNum;
        ColorClickListener colorClick;
        OrientationClickListener orientationClick;
        MyClickListener myClick;
        TextClickListener textClick;
        boolean bigFont;
        boolean smallFont;
        int dividerColor;
        boolean notNightMode;
        boolean zoomOutDisabled;
        boolean containsAudio;
        boolean scrollMode;
        boolean notScrollMode;
        boolean nightMode;
        boolean useVolumeKeys;
        boolean zoomInDisabled;
        // 0x7ff covers 0x1 through 0x400; when none is set, every derived value keeps the neutral
        // default from the else branch.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Each property is read only when its own bit, 0x1 or 0x400 is set; a null settings
            // object yields false, 0 or null.
            if ((0x501L & dirtyFlags) != 0L && settings != null) {
                scoringEnabled = settings.isScoringEnabled();
            } else {
                scoringEnabled = false;
            }
            // Gated by 0x403, so a change on property bit 0x2 alone re-reads just this colour.
            menuColorBackgroundNum = (dirtyFlags & 0x403L) != 0L && settings != null ? settings.getMenuColorBackgroundNum() : 0;
            // Only a new object or full rebind retargets the listeners; setViewModel returns null
            // when given null, so no listener is returned without a target.
            if ((dirtyFlags & 0x401L) != 0L && settings != null) {
                ColorClickListener colorListener = this.colorListener;
                if (colorListener == null) {
                    colorListener = new ColorClickListener();
                    this.colorListener = colorListener;
                }
                colorClick = colorListener.setViewModel(settings);
                OrientationClickListener orientationListener = this.orientationListener;
                if (orientationListener == null) {
                    orientationListener = new OrientationClickListener();
                    this.orientationListener = orientationListener;
                }
                orientationClick = orientationListener.setViewModel(settings);
                MyClickListener myClickListener = this.myClickListener;
                if (myClickListener == null) {
                    myClickListener = new MyClickListener();
                    this.myClickListener = myClickListener;
                }
                myClick = myClickListener.setViewModel(settings);
                TextClickListener textClickListener = this.textClickListener;
                if (textClickListener == null) {
                    textClickListener = new TextClickListener();
                    this.textClickListener = textClickListener;
                }
                textClick = textClickListener.setViewModel(settings);
            } else {
                // Without a matching bit or settings, the views are later given null listeners,
                // which removes any earlier click handler.
                orientationClick = null;
                colorClick = null;
                myClick = null;
                textClick = null;
            }
            // textZoom picks the zoom limits: bigFont at 200 or more, zoomOutDisabled at 50 or
            // less. At 200 bigFont is true and zoomOutDisabled false; at 50 only zoomOutDisabled
            // is true; at 100 neither. A null settings reads 0, so zoom-out counts as disabled.
            long textZoomDirty = dirtyFlags & 0x415L;
            if (textZoomDirty != 0L) {
                int textZoom;
                if (settings != null) {
                    textZoom = settings.getTextZoom();
                } else {
                    textZoom = 0;
                }
                zoomOutDisabled = true;
                if (textZoom >= 200) {
                    bigFont = true;
                } else {
                    bigFont = false;
                }
                if (textZoom > 50) {
                    zoomOutDisabled = false;
                }
                // Marks which text-icon and up-arrow variants the drawable section loads: the
                // disabled pair 0x10000 and 0x1000000000000 at the upper limit, else the normal
                // pair 0x8000 and 0x800000000000.
                if (textZoomDirty != 0L) {
                    if (bigFont) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0L) {
                    dirtyFlags |= bigFont ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x411L) != 0L) {
                    dirtyFlags |= zoomOutDisabled ? 4096L : 2048L;
                }
                // Likewise for the font icon and down arrow: disabled pair 0x1000000 and 0x4000000
                // at the lower limit, normal pair 0x800000 and 0x2000000 otherwise.
                if ((dirtyFlags & 0x415L) != 0L) {
                    if (zoomOutDisabled) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                    }
                }
                // 0x411 omits the 0x4 bit; if only 0x4 triggered this section the two
                // button-disable flags are zeroed and not pushed, while bigFont and smallFont
                // still steer the icon choice.
                if ((dirtyFlags & 0x411L) != 0L) {
                    zoomInDisabled = bigFont;
                    smallFont = zoomOutDisabled;
                } else {
                    smallFont = zoomOutDisabled;
                    zoomInDisabled = false;
                    zoomOutDisabled = false;
                }
            } else {
                zoomInDisabled = false;
                bigFont = false;
                smallFont = false;
                zoomOutDisabled = false;
            }
            // Checked state for the switch, read only under 0x481.
            if ((dirtyFlags & 0x481L) != 0L && settings != null) {
                useVolumeKeys = settings.getUseVolumeKeys();
            } else {
                useVolumeKeys = false;
            }
            // Colour for the top and bottom divider lines, read only under 0x441.
            if ((dirtyFlags & 0x441L) != 0L && settings != null) {
                dividerColor = settings.getDividerColor();
            } else {
                dividerColor = 0;
            }
            if ((dirtyFlags & 0x601L) != 0L && settings != null) {
                containsAudio = settings.isContainsAudio();
            } else {
                containsAudio = false;
            }
            // Night mode chooses the border family. Day mode sets the white-border bits 0x40000,
            // 0x400000, 0x100000000000, 0x4000000000000 and 0x400000000000000; night mode sets
            // 0x20000, 0x200000, 0x80000000000, 0x2000000000000 and 0x200000000000000, which
            // together make up the coffee/black section's mask.
            long nightModeDirty = dirtyFlags & 0x40dL;
            if (nightModeDirty != 0L) {
                if (settings != null) {
                    nightMode = settings.isNightMode();
                } else {
                    nightMode = false;
                }
                notNightMode = !nightMode;
                if (nightModeDirty != 0L) {
                    if (notNightMode) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x100000000000L | 0x4000000000000L | 0x400000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x80000000000L | 0x2000000000000L | 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0L) {
                    dirtyFlags |= notNightMode ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0L) {
                    dirtyFlags |= notNightMode ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    dirtyFlags |= notNightMode ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= notNightMode ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    dirtyFlags |= notNightMode ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    dirtyFlags |= notNightMode ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    dirtyFlags |= notNightMode ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    dirtyFlags |= notNightMode ? 72057594037927936L : 36028797018963968L;
                }
            } else {
                nightMode = false;
                notNightMode = false;
            }
            // scrollMode and its negation feed the two radio buttons; both stay false when 0x421
            // is clear, and the state section is then skipped.
            if ((dirtyFlags & 0x421L) != 0L) {
                if (settings != null) {
                    scrollMode = settings.isScrollMode();
                } else {
                    scrollMode = false;
                }
                notScrollMode = !scrollMode;
            } else {
                scrollMode = false;
                notScrollMode = false;
            }
        } else {
            zoomInDisabled = false;
            bigFont = false;
            scoringEnabled = false;
            menuColorBackgroundNum = 0;
            orientationClick = null;
            colorClick = null;
            smallFont = false;
            useVolumeKeys = false;
            myClick = null;
            textClick = null;
            dividerColor = 0;
            nightMode = false;
            notNightMode = false;
            zoomOutDisabled = false;
            containsAudio = false;
            scrollMode = false;
            notScrollMode = false;
        }
        Drawable textIconDisabled;
        Drawable arrowUpDisabled;
        Drawable fontIconDisabled;
        Drawable arrowDownDisabled;
        Drawable fontIconDrawable;
        Drawable arrowUpDrawable;
        Drawable textIconDrawable;
        Drawable arrowDownDrawable;
        // Runs when the zoom step chose any icon variant. isNightMode is read again because the
        // zoom section can fire with no night-mode bit, e.g. only 0x10 set, which leaves nightMode
        // false from the first block and would pick wrong icon colours.
        if ((dirtyFlags & 0x1800007818000L) != 0L) {
            if (settings != null) {
                nightMode = settings.isNightMode();
            }
            notNightMode = !nightMode;
            // Repeats the theme-bit setup with the fresh value so the border sections below see
            // bits that agree with it.
            if ((dirtyFlags & 0x40dL) != 0L) {
                if (notNightMode) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x100000000000L | 0x4000000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x80000000000L | 0x2000000000000L | 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= notNightMode ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                dirtyFlags |= notNightMode ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                dirtyFlags |= notNightMode ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                dirtyFlags |= notNightMode ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= notNightMode ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                dirtyFlags |= notNightMode ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                dirtyFlags |= notNightMode ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= notNightMode ? 72057594037927936L : 36028797018963968L;
            }
            // Each icon slot loads the day or night drawable for its variant; a slot whose bit is
            // clear stays null. With textZoom 100 in day mode, 0x8000 and 0x800000000000 are set,
            // so textIconDrawable and arrowUpDrawable load ic_text_fields and ic_arrow_drop_up
            // while both disabled slots stay null.
            if ((dirtyFlags & 0x10000L) != 0L) {
                textIconDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(textIcon.getContext(),
                        notNightMode ? com.solranex.R.drawable.ic_text_fields_disable
                        : com.solranex.R.drawable.ic_text_fields_white_disable);
            } else {
                textIconDisabled = null;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                if (notNightMode) {
                    arrowUpDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowUpIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_up_disable);
                } else {
                    arrowUpDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowUpIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_up_white_disable);
                }
            } else {
                arrowUpDisabled = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (notNightMode) {
                    fontIconDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(fontIconLeft.getContext(), com.solranex.R.drawable.ic_text_fields_disable);
                } else {
                    fontIconDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(fontIconLeft.getContext(), com.solranex.R.drawable.ic_text_fields_white_disable);
                }
            } else {
                fontIconDisabled = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (notNightMode) {
                    fontIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(fontIconLeft.getContext(), com.solranex.R.drawable.ic_text_fields);
                } else {
                    fontIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(fontIconLeft.getContext(), com.solranex.R.drawable.ic_text_fields_white);
                }
            } else {
                fontIconDrawable = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (notNightMode) {
                    arrowDownDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(spinnerDownIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_down);
                } else {
                    arrowDownDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(spinnerDownIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_down_white);
                }
            } else {
                arrowDownDrawable = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (notNightMode) {
                    arrowDownDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(spinnerDownIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_down_disable);
                } else {
                    arrowDownDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(spinnerDownIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_down_white_disable);
                }
            } else {
                arrowDownDisabled = null;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                if (notNightMode) {
                    arrowUpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowUpIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_up);
                } else {
                    arrowUpDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowUpIcon.getContext(), com.solranex.R.drawable.ic_arrow_drop_up_white);
                }
            } else {
                arrowUpDrawable = null;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (notNightMode) {
                    textIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textIcon.getContext(), com.solranex.R.drawable.ic_text_fields);
                } else {
                    textIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textIcon.getContext(), com.solranex.R.drawable.ic_text_fields_white);
                }
            } else {
                textIconDrawable = null;
            }
        } else {
            arrowUpDrawable = null;
            arrowDownDrawable = null;
            arrowDownDisabled = null;
            fontIconDrawable = null;
            textIconDrawable = null;
            fontIconDisabled = null;
            arrowUpDisabled = null;
            textIconDisabled = null;
        }
        // At the zoom limits the icons switch to their disabled variants.
        if ((dirtyFlags & 0x415L) != 0L) {
            // Only the active limit's variant was loaded, so at a limit the normal drawable is
            // null and is replaced here; with 0x415 clear all four stay null and the image section
            // is skipped.
            if (bigFont) {
                textIconDrawable = textIconDisabled;
            }
            if (smallFont) {
                fontIconDrawable = fontIconDisabled;
            }
            if (smallFont) {
                arrowDownDrawable = arrowDownDisabled;
            }
            if (bigFont) {
                arrowUpDrawable = arrowUpDisabled;
            }
        } else {
            arrowDownDrawable = null;
            arrowUpDrawable = null;
            fontIconDrawable = null;
            textIconDrawable = null;
        }
        Drawable spinnerBackground;
        int borderViewColorValue;
        Drawable borderPanelBackground;
        Drawable roundBorderPanelBackground;
        int dividerColorValue;
        // Runs when night mode set any of the five dark-theme slot bits; coffeMode then picks
        // coffee-coloured or black resources for each slot whose bit is set.
        if ((dirtyFlags & 0x202080000220000L) != 0L) {
            boolean coffeMode;
            if (settings != null) {
                coffeMode = settings.isCoffeMode();
            } else {
                coffeMode = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= coffeMode ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                dirtyFlags |= coffeMode ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= coffeMode ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                dirtyFlags |= coffeMode ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                dirtyFlags |= coffeMode ? 70368744177664L : 35184372088832L;
            }
            // getColorFromResource resolves the colour through the given view's context.
            if ((dirtyFlags & 0x20000L) != 0L) {
                View colorView;
                int colorRes;
                if (coffeMode) {
                    colorView = divider;
                    colorRes = com.solranex.R.color.border_coffee;
                } else {
                    colorView = divider;
                    colorRes = com.solranex.R.color.border_black;
                }
                dividerColorValue = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                dividerColorValue = 0;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                if (coffeMode) {
                    borderViewColorValue = ViewDataBinding.getColorFromResource(borderView, com.solranex.R.color.border_coffee);
                } else {
                    borderViewColorValue = ViewDataBinding.getColorFromResource(borderView, com.solranex.R.color.border_black);
                }
            } else {
                borderViewColorValue = 0;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (coffeMode) {
                    borderPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(borderPanel.getContext(), com.solranex.R.drawable.round_border_coffee);
                } else {
                    borderPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(borderPanel.getContext(), com.solranex.R.drawable.round_border_black);
                }
            } else {
                borderPanelBackground = null;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (coffeMode) {
                    spinnerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(fontSpinner.getContext(), com.solranex.R.drawable.round_border_coffee);
                } else {
                    spinnerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(fontSpinner.getContext(), com.solranex.R.drawable.round_border_black);
                }
            } else {
                spinnerBackground = null;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                if (coffeMode) {
                    roundBorderPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(roundBorderPanel.getContext(), com.solranex.R.drawable.round_border_coffee);
                } else {
                    roundBorderPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(roundBorderPanel.getContext(), com.solranex.R.drawable.round_border_black);
                }
            } else {
                roundBorderPanelBackground = null;
            }
        } else {
            roundBorderPanelBackground = null;
            spinnerBackground = null;
            dividerColorValue = 0;
            borderViewColorValue = 0;
            borderPanelBackground = null;
        }
        // In day mode the white resources override what the night section left; in night mode the
        // coffee or black values pass through. The group is reapplied on 0x40d: a new object, full
        // rebind, or property bit 0x4 or 0x8.
        long themeDirty = dirtyFlags & 0x40dL;
        Drawable spinnerBackgroundFinal;
        if (themeDirty != 0L) {
            if (notNightMode) {
                dividerColorValue = ViewDataBinding.getColorFromResource(divider, com.solranex.R.color.border_white);
            }
            if (notNightMode) {
                borderPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(borderPanel.getContext(), com.solranex.R.drawable.round_border_white);
            }
            // The spinner keeps its own final variable so its day value never overwrites the night
            // value computed above.
            spinnerBackgroundFinal = notNightMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fontSpinner.getContext(), com.solranex.R.drawable.round_border_white) : spinnerBackground;
            if (notNightMode) {
                roundBorderPanelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(roundBorderPanel.getContext(), com.solranex.R.drawable.round_border_white);
            }
            if (notNightMode) {
                borderViewColorValue = ViewDataBinding.getColorFromResource(borderView, com.solranex.R.color.border_white);
            }
            // borderViewColor is assigned only here, so it is 0 whenever the theme group is not
            // applied.
            borderViewColor = borderViewColorValue;
        } else {
            roundBorderPanelBackground = null;
            spinnerBackgroundFinal = null;
            borderPanelBackground = null;
            dividerColorValue = 0;
        }
        // 0x405 lies inside 0x40d, so nightMode was read in this pass whenever text colours are
        // set.
        if ((dirtyFlags & 0x405L) != 0L) {
            ReaderSettingsVO.rbTextColor(titleText, nightMode);
            ReaderSettingsVO.rbTextColor(fontSpinner, nightMode);
            ReaderSettingsVO.rbTextColor(fontLabel, nightMode);
            ReaderSettingsVO.rbTextColor(lightThemeRadio, nightMode);
            ReaderSettingsVO.rbTextColor(darkThemeRadio, nightMode);
            ReaderSettingsVO.rbTextColor(pageNumberText, nightMode);
            ReaderSettingsVO.rbTextColor(valueText, nightMode);
        }
        // Tied to 0x401 because the cached listeners carry the settings object; setEntries also
        // receives that object, which may be null.
        if ((dirtyFlags & 0x401L) != 0L) {
            prevButton.setOnClickListener(colorClick);
            nextButton.setOnClickListener(colorClick);
            closeButton.setOnClickListener(colorClick);
            ReaderSettingsVO.setEntries(fontSpinner, settings);
            adContainer.setOnClickListener(myClick);
            brightnessLayout.setOnClickListener(textClick);
            lightThemeRadio.setOnClickListener(orientationClick);
            darkThemeRadio.setOnClickListener(orientationClick);
            themeLayout.setOnClickListener(textClick);
        }
        if (themeDirty != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(fontSpinner, spinnerBackgroundFinal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(borderPanel, borderPanelBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(roundBorderPanel, roundBorderPanelBackground);
            // Colour ints become ColorDrawables through convertColorToDrawable before being set as
            // backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(borderView, androidx.databinding.adapters.Converters.convertColorToDrawable(borderViewColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColorValue));
        }
        if ((0x403L & dirtyFlags) != 0L) {
            // The menu colour is applied as a plain colour background on menuColorView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(menuColorView, androidx.databinding.adapters.Converters.convertColorToDrawable(menuColorBackgroundNum));
        }
        if ((0x441L & dirtyFlags) != 0L) {
            // Both divider lines share one colour value, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(dividerTop, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(dividerBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
        if ((0x501L & dirtyFlags) != 0L) {
            // The bottom divider and scoring container get the same visibility on every pass that
            // touches 0x501.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(dividerBottom, scoringEnabled);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(scoringContainer, scoringEnabled);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // Gated by 0x400 alone: these listeners never change, so attaching them on a full
            // rebind is enough.
            scoringContainer.setOnClickListener(scoringClickListener);
            audioContainer.setOnClickListener(audioClickListener);
            // The checked-change listener goes on nightModeSwitch with no attribute-change
            // listener; its events land in _internalCallbackOnCheckedChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(nightModeSwitch, volumeKeysListener, null);
        }
        if ((0x601L & dirtyFlags) != 0L) {
            // Gone when settings is null, since containsAudio then defaults to false.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(audioContainer, containsAudio);
        }
        if ((dirtyFlags & 0x415L) != 0L) {
            // Sets all four icons together; any slot whose variant bit was clear gets a null
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(fontIconLeft, fontIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(spinnerDownIcon, arrowDownDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(textIcon, textIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(arrowUpIcon, arrowUpDrawable);
        }
        if ((0x411L & dirtyFlags) != 0L) {
            // brightnessLayout is disabled at the upper zoom limit and themeLayout at the lower
            // one.
            ReaderSettingsVO.setDisableButton(brightnessLayout, zoomInDisabled);
            ReaderSettingsVO.setDisableButton(themeLayout, zoomOutDisabled);
        }
        if ((0x421L & dirtyFlags) != 0L) {
            // The two radio buttons always receive opposite states derived from scrollMode.
            ReaderSettingsVO.setButtonState(lightThemeRadio, notScrollMode);
            ReaderSettingsVO.setButtonState(darkThemeRadio, scrollMode);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            // Checked state comes from getUseVolumeKeys; toggling the switch reports back through
            // volumeKeysListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(nightModeSwitch, useVolumeKeys);
        }
    }

    /**
     * Forwards clicks to clickOrientation on the object last passed to setViewModel.
     */
    public static class OrientationClickListener implements android.view.View.OnClickListener {
        private ReaderSettingsVO viewModel;
        public OrientationClickListener setViewModel(@Nullable ReaderSettingsVO viewModel)
        {
            this.viewModel = viewModel;
            // Returning null for a null object makes the caller set a null listener instead of one
            // without a target.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.clickOrientation(arg0);
        }
    }
    /**
     * Forwards clicks to clickColor on the current object; used for the prev, next and close
     * buttons.
     */
    public static class ColorClickListener implements android.view.View.OnClickListener {
        private ReaderSettingsVO viewModel;
        public ColorClickListener setViewModel(@Nullable ReaderSettingsVO viewModel)
        {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.clickColor(arg0);
        }
    }
    /**
     * Forwards clicks to myClick on the current object; attached to adContainer.
     */
    public static class MyClickListener implements android.view.View.OnClickListener {
        private ReaderSettingsVO viewModel;
        public MyClickListener setViewModel(@Nullable ReaderSettingsVO viewModel)
        {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.myClick(arg0);
        }
    }

    /**
     * Forwards clicks to clickText on the current object; shared by brightnessLayout and
     * themeLayout.
     */
    public static class TextClickListener implements android.view.View.OnClickListener {
        private ReaderSettingsVO viewModel;
        public TextClickListener setViewModel(@Nullable ReaderSettingsVO viewModel)
        {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.clickText(arg0);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solranex.reader.viewObject.ReaderSettingsVO settings = this.settings;
        boolean settingsJavaLangObjectNull = false;

        // Source 2 opens scoring preferences and 3 changes the audio method; a null settings makes
        // either click a no-op, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.onOpenScoringPreferencesClick();
                }
                break;
            }
            case 3: {
                settingsJavaLangObjectNull = (settings) != (null);
                if (settingsJavaLangObjectNull) {
                    settings.changeAudioMethod();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.solranex.reader.viewObject.ReaderSettingsVO settings = this.settings;
        boolean settingsJavaLangObjectNull = false;

        // Passes the new checked state to enableVolumeKeysControl; a toggle before settings is
        // assigned is dropped.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.enableVolumeKeysControl(callbackArg_1);
        }
    }

}
