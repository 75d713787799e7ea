/*
 * RecyclerView adapter that shows each NoticeTypeOptionsVO of the given list as one
 * item_notice_options_list row, passing the option to that row's binding. The list is held by
 * reference and must be non-null, because getItemCount calls size on it directly.
 */
package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoticeOptionsItemBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.NoticeTypeOptionsVO;

import java.util.List;

public class NoticeOptionsAdapter extends RecyclerView.Adapter<NoticeOptionsAdapter.OptionViewHolder> {
    private List<NoticeTypeOptionsVO> options;
    private LayoutInflater layoutInflater;

    public NoticeOptionsAdapter(List<NoticeTypeOptionsVO> options) {
        this.options = options;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        NoticeTypeOptionsVO option = options.get(position);
        holder.binding.setOption(option);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        NoticeOptionsItemBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_notice_options_list, parent, false);

        return new OptionViewHolder(dataBinding);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private final NoticeOptionsItemBinding binding;

        OptionViewHolder(NoticeOptionsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
