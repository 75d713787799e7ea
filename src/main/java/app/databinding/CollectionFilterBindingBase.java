/*
 * Holds the row layout and name text of one collection in the drawer, plus two bound variables:
 * the collection and the drawer view object. Both setters are abstract, and the getters only
 * return what a subclass has stored. No inflate methods are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.solranex.model.dto.Collection;
import com.solranex.viewmodel.viewObject.DrawerVO;

/**
 * Abstract binding of item_collection_list_drawer: one collection in the drawer's list; a click on
 * it goes to the drawer view object.
 */
public abstract class CollectionFilterBindingBase extends ViewDataBinding {
    public final RelativeLayout collectionLayout;

    public final TextView nameView;

    /**
     * Null until setCollection in a subclass assigns it.
     */
    protected Collection collection;

    /**
     * Null until setDrawer in a subclass assigns it.
     */
    protected DrawerVO drawer;

    protected CollectionFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout collectionLayout,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionLayout = collectionLayout;
        this.nameView = nameView;
    }

    public abstract void setCollection(Collection collection);

    public Collection getCollection() {
        return collection;
    }

    public abstract void setDrawer(DrawerVO drawer);

    public DrawerVO getDrawer() {
        return drawer;
    }
}
