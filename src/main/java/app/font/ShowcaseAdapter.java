package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemWidgetBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.main_page.ShowcaseVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

import java.util.List;
import edit.EditModeAdapter;

/**
 * Lists the widgets of the main page; each row is bound to its widget and to the shared settings
 * and auth view objects.
 */
public class ShowcaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditModeAdapter {
    public final List<WidgetVO> widgets;
    private final AuthVO authVO;
    private final SettingsVO settingsVO;
    private LayoutInflater layoutInflater;
    private boolean editMode;

    public ShowcaseAdapter(List<WidgetVO> widgets, ShowcaseVO showcase, AuthVO authVO, SettingsVO settingsVO) {
        // Held by reference: ShowcaseVO dispatches its diff results against this same list, so the
        // showcase itself needs no field here.
        this.widgets = widgets;
        this.authVO = authVO;
        this.settingsVO = settingsVO;
    }

    /** The main page's binding sets this while the page loads or is offline with content. */
    @Override
    public void setEditMode(boolean editMode) {
        if (this.editMode != editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return widgets != null ? widgets.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WidgetViewHolder holder = (WidgetViewHolder) viewHolder;
        holder.binding.setWidget(widgets.get(position));
        holder.binding.setSettings(settingsVO);
        holder.binding.setAuth(authVO);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemWidgetBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_widget, parent, false);
        return new WidgetViewHolder(dataBinding);
    }

    public class WidgetViewHolder extends RecyclerView.ViewHolder {
        private final ItemWidgetBinding binding;

        WidgetViewHolder(ItemWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
