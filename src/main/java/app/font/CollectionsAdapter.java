/*
 * RecyclerView adapter that inflates one data-bound row per collection and binds each row to its
 * Collection and to an injected DrawerVO; the constructor injects that field through the app
 * component before any row is created.
 */
package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CollectionFilterBindingBase;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.dto.Collection;
import com.solranex.viewmodel.viewObject.DrawerVO;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the collections of the drawer; each row is bound to its collection and to the drawer view
 * object, which handles the click.
 */
public class CollectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Left non-private so the generated members injector can assign it; it stays null until the
     * constructor's injection call.
     */
    @Inject
    DrawerVO drawerVO;

    private final List<Collection> collections;
    private LayoutInflater layoutInflater;

    public CollectionsAdapter(List<Collection> collections) {
        this.collections = collections;
        // Because injection happens in the constructor, drawerVO is set before RecyclerView can
        // call onBindViewHolder.
        App.getAppComponent().injectCollectionsAdapter(this);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return collections != null ? collections.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectionViewHolder holder = (CollectionViewHolder) viewHolder;
        holder.binding.setCollection(collections.get(position));
        holder.binding.setDrawer(drawerVO);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView adds the row view itself.
        CollectionFilterBindingBase dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_collection_list_drawer, parent, false);
        return new CollectionViewHolder(dataBinding);
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        private final CollectionFilterBindingBase binding;

        CollectionViewHolder(CollectionFilterBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
