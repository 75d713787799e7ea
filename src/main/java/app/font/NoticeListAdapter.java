/*
 * RecyclerView adapter that binds each NoticeItemVO of the given list into an item_notice_list row
 * through data binding. The list is held by reference, so count and binding follow whatever it
 * contains at the time.
 */
package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoticeBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.NoticeItemVO;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder> {
    private List<NoticeItemVO> notices;
    private LayoutInflater layoutInflater;

    public NoticeListAdapter(List<NoticeItemVO> notices) {
        this.notices = notices;
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        NoticeItemVO option = notices.get(position);
        holder.binding.setNoticeVo(option);
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        NoticeBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_notice_list, parent, false);

        return new NoticeViewHolder(dataBinding);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView reads this id only when stable ids are enabled, and it requires getNotice()
        // to be non-null.
        return notices.get(position).getNotice().getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the same position. A
        // holder made for position 2 is never rebound to position 5.
        return position;
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        private final NoticeBinding binding;

        NoticeViewHolder(NoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
