package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBookVerticalBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.BookItemVO;

import java.util.List;

/**
 * Binds each BookItemVO to a vertical book row.
 */
public class BookVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BookItemVO> books;
    private LayoutInflater layoutInflater;

    public BookVerticalAdapter(List<BookItemVO> books) {
        // Holds the given list by reference, so later changes to it show only after a notify call.
        this.books = books;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with null books.
        return books != null ? books.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookItemVO bookItemVO = books.get(position);

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        BookVerticalViewHolder holder = (BookVerticalViewHolder) viewHolder;
        holder.binding.setBookItem(bookItemVO);
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}}. Since it will be reused to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and is reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ItemBookVerticalBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_book_vertical, parent, false);

        return new BookVerticalViewHolder(dataBinding);
    }

    public class BookVerticalViewHolder extends RecyclerView.ViewHolder {
        private final ItemBookVerticalBinding binding;

        BookVerticalViewHolder(ItemBookVerticalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
