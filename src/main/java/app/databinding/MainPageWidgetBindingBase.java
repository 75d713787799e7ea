/*
 * Exposes the widget layout and its action button as public views, and keeps the widget, settings
 * and auth view objects for a concrete binding to apply. Each view object has an abstract setter
 * and a getter that returns the stored field, which stays null until its setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

/**
 * Abstract binding of item_widget_beta: a main-page widget with its action button, bound to the
 * widget, settings and auth view objects.
 */
public abstract class MainPageWidgetBindingBase extends ViewDataBinding {
    public final LinearLayout widgetLayout;

    public final Button actionButton;

    protected WidgetVO widget;

    protected SettingsVO settings;

    protected AuthVO auth;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the
     * binding can track. The two views come already resolved from the inflated layout.
     */
    protected MainPageWidgetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout widgetLayout,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetLayout = widgetLayout;
        this.actionButton = actionButton;
    }

    public abstract void setWidget(WidgetVO widget);

    public WidgetVO getWidget() {
        return widget;
    }

    public abstract void setSettings(SettingsVO settings);

    public SettingsVO getSettings() {
        return settings;
    }

    public abstract void setAuth(AuthVO auth);

    public AuthVO getAuth() {
        return auth;
    }
}
