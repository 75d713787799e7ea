/*
 * Holds the reader's display settings (text zoom, theme, font, and scroll or page mode) and turns
 * the chosen theme into color and drawable resource ids that data-bound views read through
 * getters. onAttach builds the three-entry font list and its label-to-family map, applies the
 * stored theme through setTheme, and reads page margin and density. onDetach serializes only the
 * @Expose fields to JSON in default SharedPreferences. Click handlers change settings and set the
 * changed flag, and theme or font changes also make the attached BookReaderVO reset its current
 * pages, so setReaderVO must be called before those handlers run. Static helpers apply theme state
 * to widgets passed in.
 */
package com.solranex.reader.viewObject;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solranex.ActionRelay.Action;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.reader.view.MySpinner;
import com.solranex.viewmodel.viewObject.BaseVO;

import font.FontSpinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.Expose;

public class ReaderSettingsVO extends BaseVO {
    /**
     * Zoom value starting at 100 and moved by 10 per tap in clickText, with no bounds applied
     * here. For example, two "large" taps give 120.
     */
    @Expose
    private int textZoom = 100;
    /**
     * Theme keys kept in selectedThemeName and matched by setTheme, clickColor, getHighlightColor,
     * isCoffeMode and isNightMode.
     */
    private static final String THEME_WHITE = "theme_white";
    private static final String THEME_COFFE = "theme_coffe";
    private static final String THEME_BLACK = "theme_black";
    /**
     * Null until setTheme first runs and defaults it to THEME_WHITE. Methods that call equals or
     * switch on it throw NullPointerException before that, so onAttach must come first.
     */
    @Expose
    private String selectedThemeName;
    /**
     * Display label taken from fonts, while selectedFontName holds the family name mapped from it
     * by fontNames. getSelectedFont fills both lazily.
     */
    @Expose
    private String selectedFont;
    @Expose
    private String selectedFontName;
    @Expose
    private boolean scrollMode = true;
    /**
     * Rebuilt from localized strings on every onAttach. Index 0 is the default font and setEntries
     * selects by indexOf, so the order matters.
     */
    private ArrayList<String> fonts;
    private BookReaderVO bookReaderVO;
    /**
     * Maps each font label to the family name stored in selectedFontName; a label not in the map
     * yields null.
     */
    private HashMap<String, String> fontNames;
    /**
     * Set by clickText, clickOrientation and updateFont. Clearing it is left to callers of
     * setChanged.
     */
    private boolean changed;
    /**
     * Color resource id where 0 means unset, in which case getColorBackground falls back to the
     * white background. The other color and drawable fields below follow the same rule.
     */
    private int colorBackground;
    /**
     * Screen density from DisplayMetrics, set in onAttach.
     */
    private float scale;
    /**
     * Starts at 8, but onAttach replaces it with the dimension resource in pixels.
     */
    private float pageSideMargin = 8;
    private boolean isFontUpdate = false;
    private boolean fullSizeBottomBar = true;
    private int statusBarColor;
    private int menuColorBackground;
    private int purchaseButtonDrawable;
    private int textColor;
    private int headerColorBackground;
    private final int delta = 10;
    /**
     * Holds a color resource id, not a color value. setTextColorAccent uses postValue, so
     * observers get the change on the main thread afterwards rather than at once.
     */
    private final MutableLiveData<Integer> _textColorAccent = new MutableLiveData<>(R.color.colorPrimary2);
    public final LiveData<Integer> textColorAccent = _textColorAccent;

    public ReaderSettingsVO() {
        App.getInstance().getAssets();
    }



    /**
     * Requires a Context with the font strings and page margin dimension. Everything that reads
     * fonts, fontNames or selectedThemeName depends on this having run.
     */
    @Override
    public void onAttach(Context context, boolean firstAttach) {
        super.onAttach(context, firstAttach);


        // Labels come from string resources, so they follow the current locale, while fontNames
        // maps them to fixed family names.
        fonts = new ArrayList<>();
        fonts.add(context.getString(R.string.font_serif));
        fonts.add(context.getString(R.string.font_sans_serif));
        fonts.add(context.getString(R.string.font_monospace));

        fontNames = new HashMap<>();
        fontNames.put(fonts.get(0), "georgia");
        fontNames.put(fonts.get(1), "arial");
        fontNames.put(fonts.get(2), "consolas");

        // Applies whatever theme name is already held, turning null into white, and pushes every
        // themed color through its setter so bindings refresh.
        setTheme();
        pageSideMargin = context.getResources().getDimension(R.dimen.reader_page_margin);

        // Density is only read on the first attach or while still 0, so later attaches keep the
        // earlier value.
        if (firstAttach || this.scale == 0) {
            this.scale = context.getResources().getDisplayMetrics().density;
        }
    }


    @Override
    protected void noContent() {
    }

    @Override
    protected void noContentFail(Throwable e) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Gson with excludeFieldsWithoutExposeAnnotation writes only textZoom, selectedThemeName,
        // selectedFont, selectedFontName and scrollMode from this class. The JSON is stored under
        // the fully qualified class name, and apply() writes it asynchronously.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        //save ReaderPreferences
        sharedPref.edit().putString(ReaderSettingsVO.class.getName(), gson.toJson(this)).apply();
    }

    public ArrayList<String> getFonts() {
        return fonts;
    }

    public boolean isScrollMode() {
        return scrollMode;
    }

    /**
     * When no font is chosen yet, defaults to fonts[0] and its mapped name. fonts must already be
     * built by onAttach.
     */
    public String getSelectedFont() {
        if (this.selectedFont == null) {
            this.selectedFont = fonts.get(0);
            this.selectedFontName = fontNames.get(fonts.get(0));
        }
        return this.selectedFont;
    }

    /**
     * Posts an Action through the injected navigator. Its meaning is decided by whoever listens on
     * that relay.
     */
    public void myClick(View view) {
        navigator.post(new Action(-1));
    }

    /**
     * Choosing the theme that is already active does nothing. For example, with white active,
     * tapping the brown swatch sets THEME_COFFE, reapplies all colors through setTheme, then asks
     * bookReaderVO to reset its pages so text is redrawn in the new colors.
     */
    public void clickColor(View view) {
        boolean needRefreshPages = false;
        switch (view.getId()) {
            case R.id.color_edit_white: {
                if (!selectedThemeName.equals(THEME_WHITE)) {
                    selectedThemeName = THEME_WHITE;
                    setTheme();
                    needRefreshPages = true;
                }
                break;
            }
            case R.id.color_edit_brown: {
                if (!selectedThemeName.equals(THEME_COFFE)) {

                    selectedThemeName = THEME_COFFE;
                    setTheme();
                    needRefreshPages = true;
                }
                break;
            }
            case R.id.color_edit_black: {
                if (!selectedThemeName.equals(THEME_BLACK)) {
                    selectedThemeName = THEME_BLACK;
                    setTheme();
                    needRefreshPages = true;
                }
                break;
            }
        }
        if (needRefreshPages) {
            bookReaderVO.resetCurrentPages();
        }
    }

    /**
     * Each tap moves textZoom by 10, for example 100 to 110, and marks the settings changed even
     * when the zoom was already at that step.
     */
    public void clickText(View view) {
        switch (view.getId()) {
            case R.id.text_edit_large: {
                setChanged(true);
                setTextZoom(textZoom + 10);
                break;
            }
            case R.id.text_edit_small: {
                setChanged(true);
                setTextZoom(textZoom - 10);
                break;
            }
        }
    }

    /**
     * The changed flag is set only when setScrollMode reports an actual flip, so tapping the
     * current mode leaves it alone.
     */
    public void clickOrientation(View view) {
        switch (view.getId()) {
            case R.id.text_edit_scroll: {
                boolean itChanged = setScrollMode(true);
                if (itChanged)
                    setChanged(true);
                break;
            }
            case R.id.text_edit_page: {
                boolean pageChanged = setScrollMode(false);
                if (pageChanged)
                    setChanged(true);
                break;
            }
        }
    }

    //region textColor and themes

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public String getSelectedThemeName() {
        return selectedThemeName;
    }

    /**
     * Resolves the resource id to a color int via ContextCompat, going through the getter so an
     * unset field gets its white default first.
     */
    public int getColorBackgroundNum() {
        return ContextCompat.getColor(App.getInstance(), getColorBackground());
    }

    public void setColorBackground(int colorBackground) {
        // Notifies with BR._all, so every bound property on this object is refreshed, not just the
        // background.
        this.colorBackground = colorBackground;
        notifyPropertyChanged(BR._all);
    }

    public int getColorBackground() {
        if (colorBackground == 0) {
            colorBackground = R.color.background_white;
        }
        return colorBackground;
    }

    public int getMenuColorBackground() {
        if (menuColorBackground == 0) {
            menuColorBackground = R.color.menu_background_white;
        }
        return menuColorBackground;
    }

    public void setMenuColorBackground(int color) {
        this.menuColorBackground = color;
        notifyPropertyChanged(173);
        notifyPropertyChanged(174);

    }

    public int getMenuColorBackgroundNum() {
        return ContextCompat.getColor(App.getInstance(), getMenuColorBackground());
    }

    public int getHeaderColorBackground() {
        if (headerColorBackground == 0) {
            headerColorBackground = R.color.header_background_white;
        }
        return headerColorBackground;
    }

    public void setHeaderColorBackground(int color) {
        this.headerColorBackground = color;
        notifyPropertyChanged(123);
        notifyPropertyChanged(124);

    }

    public int getHeaderColorBackgroundNum() {
        return ContextCompat.getColor(App.getInstance(), getHeaderColorBackground());
    }

    public int getStatusBarColor() {
        if (statusBarColor == 0)
            statusBarColor = R.color.status_bar_white;
        return statusBarColor;
    }

    public int getStatusBarColorNum() {
        return ContextCompat.getColor(App.getInstance(), getStatusBarColor());
    }

    public void setStatusBarColor(int color) {
        this.statusBarColor = color;
        notifyPropertyChanged(311);
        notifyPropertyChanged(312);
    }

    public int getPurchaseButtonDrawable() {
        if (purchaseButtonDrawable == 0)
            purchaseButtonDrawable = R.drawable.bg_cornered;
        return purchaseButtonDrawable;
    }

    public void setPurchaseButtonDrawable(int purchaseButtonDrawable) {
        this.purchaseButtonDrawable = purchaseButtonDrawable;
        notifyPropertyChanged(241);
        notifyPropertyChanged(241);
    }

    /**
     * Hex form of the current text color for consumers that need a string. It reads the field
     * directly, so before any theme is applied (0) or for an unlisted id it falls back to the
     * default branch.
     */
    public String getStringTextColor() {
        switch (textColor) {
            case R.color.text_black: {
                return "#000000";
            }
            case R.color.text_black_theme: {
                return "#999999";
            }
            case R.color.text_coffee: {
                return "#5a4637";
            }
            default: {
                return "#000000";
            }
        }
    }

    public int getTextColor() {
        if (textColor == 0)
            textColor = R.color.text_black;
        return textColor;
    }

    public int getTextColorNum() {
        return ContextCompat.getColor(App.getInstance(), getTextColor());
    }

    public void setTextColor(int color) {
        this.textColor = color;
        notifyPropertyChanged(324);
        notifyPropertyChanged(325);
    }

    /**
     * Accepts a color resource id.
     */
    public void setTextColorAccent(int colorRes) {
        this._textColorAccent.postValue(colorRes);
    }

    public int getTextZoom() {
        return textZoom;
    }

    /**
     * Stores the value as given. Callers such as clickText decide the step, and no range is
     * enforced.
     */
    public void setTextZoom(int textZoom) {
        this.textZoom = textZoom;
        notifyPropertyChanged(326);
    }

    /**
     * Maps the theme name to a full set of colors, the accent and the purchase button drawable,
     * each via its setter so bindings are notified. A name outside the three keys gets the white
     * colors from the default branch.
     */
    private void setTheme() {
        if (selectedThemeName == null)
            selectedThemeName = THEME_WHITE;

        switch (selectedThemeName) {
            case THEME_WHITE: {
                setColorBackground(R.color.background_white);
                setTextColor(R.color.text_black);
                setMenuColorBackground(R.color.menu_background_white);
                setHeaderColorBackground(R.color.header_background_white);
                setStatusBarColor(R.color.status_bar_white);
                setTextColorAccent(R.color.colorPrimary2);
                setPurchaseButtonDrawable(R.drawable.bg_cornered_light);
                break;
            }
            case THEME_COFFE: {
                setColorBackground(R.color.background_coffee);
                setTextColor(R.color.text_coffee);
                setMenuColorBackground(R.color.menu_background_coffee);
                setHeaderColorBackground(R.color.header_background_coffe);
                setStatusBarColor(R.color.status_bar_coffe);
                setTextColorAccent(R.color.colorPrimary2);
                setPurchaseButtonDrawable(R.drawable.bg_cornered_light);
                break;
            }
            case THEME_BLACK: {
                setColorBackground(R.color.background_black);
                setTextColor(R.color.text_black_theme);
                setMenuColorBackground(R.color.menu_background_black);
                setHeaderColorBackground(R.color.header_background_black);
                setStatusBarColor(R.color.status_bar_black);
                setTextColorAccent(R.color.colorPrimary2);
                setPurchaseButtonDrawable(R.drawable.bg_cornered_light);
                break;
            }
            default: {
                setColorBackground(R.color.background_white);
                setTextColor(R.color.text_black);
                setMenuColorBackground(R.color.menu_background_white);
                setHeaderColorBackground(R.color.header_background_white);
                setStatusBarColor(R.color.status_bar_white);
                break;
            }
        }
    }
    //endregion

    public boolean getUseVolumeKeys() {
        return bookReaderVO.settingsVO.getUseVolumeKeys();
    }

    public void enableVolumeKeysControl(boolean res) {
        bookReaderVO.settingsVO.enableVolumeKeysControl(res);
    }

    public boolean canTurnPagesWithVolumeButtons() {
        return bookReaderVO.settingsVO.getUseVolumeKeys();
    }

    public void setReaderVO(BookReaderVO model) {
        this.bookReaderVO = model;
    }

    //region bottomPopupIcon's
    public int getBottomBarIconTextColor(boolean isLiked) {
        // isNightMode is true for both black and coffee themes. The coffee color is used only when
        // the item is not liked, for example coffee and liked gives text_black_theme, black gives
        // text_black_theme, and white gives colorPrimary.
        int textColor = isNightMode() ? (isCoffeMode() && !isLiked ? R.color.text_coffee : R.color.text_black_theme) : R.color.colorPrimary;
        return ContextCompat.getColor(App.getInstance(), textColor);
    }

    /**
     * Same choice as getBottomBarIconTextColor, except the white theme uses text_normal.
     */
    public int getBottomBarTextColor(boolean isLiked) {
        int textColor = isNightMode() ? (isCoffeMode() && !isLiked ? R.color.text_coffee : R.color.text_black_theme) : R.color.text_normal;
        return ContextCompat.getColor(App.getInstance(), textColor);
    }

    /**
     * Chooses the coffee icon only for the coffee theme with isLiked false, the white icon for
     * other night cases, and the plain icon for the white theme.
     */
    public Drawable getCommentIcon(boolean isLiked) {
        int drawable = 0;
        if (isNightMode()) {
            drawable = (isCoffeMode() && !isLiked ? R.drawable.ic_comment_coffe : R.drawable.ic_comment_white);
        } else {
            drawable = R.drawable.ic_comment;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    /**
     * Night themes follow the coffee-versus-white choice of getCommentIcon, and rated then picks
     * the "successful" variant within that pair.
     */
    public Drawable getLikeIcon(boolean rated, boolean isLiked) {
        int drawable = 0;
        if (isNightMode()) {
            drawable = isCoffeMode() && !isLiked ? (rated ? R.drawable.icon_like_successful_coffe : R.drawable.icon_like_coffe)
                    : (rated ? R.drawable.icon_like_successful_white : R.drawable.icon_like_white);
        } else {
            drawable = rated ? R.drawable.icon_like_successful : R.drawable.icon_like;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    /**
     * Same selection scheme as getLikeIcon, with isAwarded choosing the "successful" variant.
     */
    public Drawable getRewardIcon(boolean isAwarded, boolean isLiked) {
        int drawable = 0;
        if (isNightMode()) {
            drawable = isCoffeMode() && !isLiked ? (isAwarded ? R.drawable.icon_award_successful_coffe : R.drawable.icon_award_coffe)
                    : (isAwarded ? R.drawable.icon_award_successful_white : R.drawable.icon_award_white);
        } else {
            drawable = isAwarded ? R.drawable.icon_award_successful : R.drawable.icon_award;
        }
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawable, null);
    }

    public Drawable getShareIcon(boolean isLiked) {
        // VectorDrawableCompat.create can return null, so the tint from getBottomBarIconTextColor
        // is applied only to a real drawable.
        Drawable drawable = VectorDrawableCompat.create(App.getInstance().getResources(), R.drawable.ic_share, null);
        if (drawable != null) {
            drawable.setColorFilter(getBottomBarIconTextColor(isLiked), PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    //endregion

    public String getHighlightColor() {
        String colorHex = "#CCB9C2";
        switch (selectedThemeName) {
            case THEME_WHITE: {
                colorHex = "#CCB9C2";
                break;
            }
            case THEME_COFFE: {
                colorHex = "#B6ACA3";
                break;
            }
            case THEME_BLACK: {
                colorHex = "#424242";
                break;
            }
            default: {
                colorHex = "#CCB9C2";
            }
        }
        return colorHex;
    }

    /**
     * The family name is looked up from the label, so a label missing from fontNames leaves
     * selectedFontName null.
     */
    public void setSelectedFont(String selectedFont) {
        this.selectedFont = selectedFont;
        this.selectedFontName = fontNames.get(this.selectedFont);
        notifyPropertyChanged(283);
    }

    public void setSelectedFontName(String selectedFontName) {
        this.selectedFontName = selectedFontName;
    }

    /**
     * A font equal to the current one is ignored. Otherwise the new font is stored before the
     * pages are reset, so they are rebuilt with it. newFont must not be null.
     */
    public void updateFont(String newFont) {

        if (!newFont.equals(selectedFont)) {
            setSelectedFont(newFont);
            bookReaderVO.resetCurrentPages();
            setChanged(true);

        }

    }

    public float getScale() {
        return scale;
    }

    public float getPageSideMargin() {
        return this.pageSideMargin;
    }

    public boolean isFullSizeBottomBar() {
        return fullSizeBottomBar;
    }

    public void setFullSizeBottomBar(boolean fullSizeBottomBar) {
        this.fullSizeBottomBar = fullSizeBottomBar;
        notifyPropertyChanged(111);
    }

    /**
     * Requires selectedThemeName to be set, as equals is called on it.
     */
    public boolean isCoffeMode() {
        return selectedThemeName.equals(THEME_COFFE);
    }

    public boolean isNightMode() {
        return selectedThemeName.equals(THEME_BLACK) || selectedThemeName.equals(THEME_COFFE);
    }

    public boolean isFontUpdate() {
        return isFontUpdate;
    }

    public void setFontUpdate(boolean fontUpdate) {
        isFontUpdate = fontUpdate;
    }

    /**
     * Calls getSelectedFont first so the default name is filled when no font has been chosen yet.
     */
    public String getSelectedFontName() {
        getSelectedFont();
        return selectedFontName;
    }

    /**
     * Posts two Actions in this order through the navigator.
     */
    public void changeAudioMethod() {
        navigator.post(new Action(-1));
        navigator.post(new Action(-531));
    }

    /**
     * Returns whether the mode actually changed, and notifies bindings only in that case.
     */
    public boolean setScrollMode(boolean scrollMode) {
        if (this.scrollMode != scrollMode) {
            this.scrollMode = scrollMode;
            notifyPropertyChanged(275);
            return true;
        }
        return false;
    }

    /**
     * Coffee uses its own border, black uses the black border, and white uses the white border.
     */
    public int getDividerColor() {
        return isNightMode() ? (isCoffeMode() ? ContextCompat.getColor(App.getInstance(), R.color.border_coffee) : ContextCompat.getColor(App.getInstance(), R.color.border_black)) :
                ContextCompat.getColor(App.getInstance(), R.color.border_white);
    }

    /**
     * The && order matters: it checks scoring, then a non-null view model, then a non-null Boolean
     * before unboxing it.
     */
    public boolean isContainsAudio() {
        return bookReaderVO.isScoringAllowed() && bookReaderVO.getReaderViewModel() != null &&
                bookReaderVO.getReaderViewModel().hasAudioAvailability() != null && bookReaderVO.getReaderViewModel().hasAudioAvailability();
    }

    public void onOpenScoringPreferencesClick() {
        navigator.post(new Action(-506));
    }

    public boolean isScoringEnabled() {
        return bookReaderVO.settingsVO.isScoringEnabled();
    }

    public static void setButtonState(RadioButton btn, boolean isLiked) {
        if (isLiked) {
            btn.setChecked(true);
        } else {
            btn.setChecked(false);
        }
    }

    /**
     * Night mode picks the night selector color state list, so checked and unchecked states keep
     * their own colors.
     */
    public static void rbTextColor(RadioButton btn, boolean isNightMode) {
        int resId;
        if (isNightMode) {
            resId = R.color.radiobutton_selector_text_night;
        } else {
            resId = R.color.radiobutton_selector_text;
        }
        btn.setTextColor(ContextCompat.getColorStateList(App.getInstance(), resId));
    }

    public static void rbTextColor(TextView btn, boolean isNightMode) {
        int resId;
        if (isNightMode) {
            resId = R.color.radiobutton_selector_text_night;
        } else {
            resId = R.color.radiobutton_selector_text;
        }
        btn.setTextColor(ContextCompat.getColorStateList(App.getInstance(), resId));
    }

    /**
     * Recolors the spinner's displayed item, which is child 0 of the AdapterView. The listener
     * fires even when the same item is reselected, and it posts the recolor so it runs after the
     * view exists. The final post reselects the current position so the listener fires once now
     * and colors the view already shown.
     */
    public static void rbTextColor(MySpinner spinner, boolean isNightMode) {
        final int resId;
        if (isNightMode) {
            resId = R.color.radiobutton_selector_text_night;
        } else {
            resId = R.color.radiobutton_selector_text;
        }
        spinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getChildAt(0) != null) {
                    parent.getChildAt(0).post(new Runnable() {
                        @Override
                        public void run() {
                            TextView selectedText = null;
                            // The child may be gone by the time the posted runnable runs, and the
                            // resulting NullPointerException is caught and printed.
                            try {
                                selectedText = (TextView) parent.getChildAt(0);
                                selectedText.setTextColor(ContextCompat.getColorStateList(App.getInstance(), resId));
                            } catch (NullPointerException ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.post(new Runnable() {
            @Override
            public void run() {
                spinner.setSelection(spinner.getSelectedItemPosition());
            }
        });
    }

    /**
     * Controls are enabled only in page mode and disabled in scroll mode.
     */
    public static void setDisableButton(ImageButton button, boolean isScrollMode) {
        button.setEnabled(!isScrollMode);
    }

    public static void setDisableButton(LinearLayout button, boolean isScrollMode) {
        button.setEnabled(!isScrollMode);
    }

    /**
     * Tints the progress drawable with a color int, not a resource id.
     */
    public static void seekColor(AppCompatSeekBar seekBar, int color) {
        seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Night themes tint with the theme's text color and the white theme with colorPrimary. Both
     * are resource ids resolved through ContextCompat.
     */
    public static void getEditTextTint(EditText editText, ReaderSettingsVO settingsVO) {
        editText.getBackground().setColorFilter(ContextCompat.getColor(App.getInstance(),
                settingsVO.isNightMode() ? settingsVO.getTextColor() : R.color.colorPrimary),
                PorterDuff.Mode.SRC_ATOP);
        editText.getBackground().setColorFilter(ContextCompat.getColor(App.getInstance(),
                settingsVO.isNightMode() ? settingsVO.getTextColor() : R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN);
    }

    /**
     * Fills the font spinner from settingsVO.getFonts and selects the current font's index.
     * getSelectedFont supplies fonts[0] when nothing is chosen, so onAttach must have built the
     * list.
     */
    public static void setEntries(MySpinner spinner, ReaderSettingsVO settingsVO) {
        ArrayAdapter<String> adapter = new FontSpinnerAdapter(spinner.getContext(), R.layout.font_spinner_item, settingsVO.getFonts());
        adapter.setDropDownViewResource(R.layout.font_spinner_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(settingsVO.getFonts().indexOf(settingsVO.getSelectedFont()));
    }

}
