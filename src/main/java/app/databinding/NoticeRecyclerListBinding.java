package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.viewmodel.viewObject.NoticeVO;

/**
 * Abstract binding of fragment_notice_recycler_list: the reader's notices with the progress bar and
 * the texts shown when there are none or they failed to load.
 */
public abstract class NoticeRecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final TextView tvNoContent;

    public final TextView tvNoContentFail;

    protected NoticeVO mNotice;

    protected NoticeRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            ProgressBar progressBar,
            TextView tvNoContent,
            TextView tvNoContentFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.tvNoContent = tvNoContent;
        this.tvNoContentFail = tvNoContentFail;
    }

    public abstract void setNotice(NoticeVO notice);

    public NoticeVO getNotice() {
        return mNotice;
    }
}
