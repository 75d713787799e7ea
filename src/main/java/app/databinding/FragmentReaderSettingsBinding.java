/*
 * Declares the reader-settings views as public final fields, filled once by the constructor.
 * FragmentReaderSettingsBindingImpl casts entries of its mapped view array into the constructor's
 * parameters in a fixed order; the root view arrives as adContainer. That subclass then writes
 * settings through setSettings and reads it during binding and event callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.view.MySpinner;
import com.solranex.reader.viewObject.ReaderSettingsVO;

/**
 * Base for reader-settings bindings. It holds the view references that a concrete binding passes
 * in, and the settings variable being bound.
 */
public abstract class FragmentReaderSettingsBinding extends ViewDataBinding {
    /**
     * Public so that code holding the binding can reach each view directly, without a view lookup.
     */
    public final TextView titleText;
    public final Button prevButton;
    public final Button nextButton;
    public final Button closeButton;
    public final MySpinner fontSpinner;
    public final TextView fontLabel;
    public final FrameLayout adContainer;
    public final LinearLayout brightnessLayout;
    public final RadioButton lightThemeRadio;
    public final RadioButton darkThemeRadio;
    public final LinearLayout themeLayout;
    public final TextView pageNumberText;
    /**
     * FragmentReaderSettingsBindingImpl sets its checked state from getUseVolumeKeys and forwards
     * user toggles to enableVolumeKeysControl.
     */
    public final SwitchCompat nightModeSwitch;
    public final TextView valueText;
    public final View divider;

    /**
     * Written only by the subclass's setSettings and may be null; the binding code there treats
     * null as defaults or skips the call.
     */
    protected ReaderSettingsVO settings;

    /**
     * _localFieldCount sizes the observable slots the concrete binding may register. Each view
     * argument is stored once and never reassigned.
     */
    protected FragmentReaderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Button prevButton, Button nextButton, Button closeButton,
            MySpinner fontSpinner, TextView fontLabel, FrameLayout adContainer, LinearLayout brightnessLayout,
            RadioButton lightThemeRadio, RadioButton darkThemeRadio, LinearLayout themeLayout,
            TextView pageNumberText, SwitchCompat nightModeSwitch, TextView valueText, View divider) {
        // The superclass call must come first, and it sizes the observable slots before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.fontSpinner = fontSpinner;
        this.fontLabel = fontLabel;
        this.adContainer = adContainer;
        this.brightnessLayout = brightnessLayout;
        this.lightThemeRadio = lightThemeRadio;
        this.darkThemeRadio = darkThemeRadio;
        this.themeLayout = themeLayout;
        this.pageNumberText = pageNumberText;
        this.nightModeSwitch = nightModeSwitch;
        this.valueText = valueText;
        this.divider = divider;
    }

    /**
     * The subclass implementation accepts null, which stops observation and clears listeners on
     * the next pass.
     */
    public abstract void setSettings(ReaderSettingsVO settings);
}
