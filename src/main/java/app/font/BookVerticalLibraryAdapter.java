package app.font;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBookVerticalLibraryBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.BookItemVO;

import java.util.List;

/**
 * Binds each BookItemVO to a vertical library row.
 */
public class BookVerticalLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private List<BookItemVO> books;

    public BookVerticalLibraryAdapter(List<BookItemVO> books) {
        // Holds the given list by reference, so later changes to it show only after a notify call.
        this.books = books;
    }

    @Override
    public int getItemCount() {
        // books must be non-null; unlike BookVerticalAdapter, this has no null guard.
        return books.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookItemVO bookItemVO = books.get(position);

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        BookVerticalLibraryViewHolder holder = (BookVerticalLibraryViewHolder) viewHolder;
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

        ItemBookVerticalLibraryBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_book_vertical_library, parent, false);

        return new BookVerticalLibraryViewHolder(dataBinding);
    }

    public class BookVerticalLibraryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBookVerticalLibraryBinding binding;

        BookVerticalLibraryViewHolder(ItemBookVerticalLibraryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
