/*
 * Abstract binding for a card with a WidgetRecyclerView and title, subtitle and action texts, all
 * exposed as final fields set once in the constructor. It carries widget, auth and settings
 * variables in protected fields, declares only abstract setters for them and provides no getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solranex.view.WidgetRecyclerView;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

public abstract class ItemWidgetBinding extends ViewDataBinding {

    public final WidgetRecyclerView recycler;

    public final TextView title;

    public final TextView subtitle;

    public final TextView action;

    public final CardView card;

    /**
     * These are protected and have no getters, so only subclasses read these variables.
     */
    protected WidgetVO mWidget;

    protected AuthVO mAuth;

    protected SettingsVO mSettings;

    protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, WidgetRecyclerView recycler, TextView title, TextView subtitle, TextView action, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.card = card;
    }

    public abstract void setWidget(WidgetVO widget);

    public abstract void setAuth(AuthVO auth);

    public abstract void setSettings(SettingsVO settings);

}
