/*
 * RecyclerView adapter for the library list, mixing book items, inline ads and an empty-state row
 * in one list. submitBooks and setEditMode build that list with mergeAds and hand it to an
 * AsyncListDiffer. The differ computes the changes off the main thread and then updates the
 * adapter. Count, view type and binding all read differ.getCurrentList(). Ad rows report views and
 * clicks to the view model set through setViewModel.
 */
package app.font;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ad.AdClickListener;
import app.databinding.AdBaseBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemBookHorizontalBinding;
import retry.Retryable;

import com.solranex.R;
import com.solranex.model.Ad;
import com.solranex.ui.library.LibraryViewModel;
import com.solranex.viewmodel.viewObject.LibraryBookItemVO;
import com.solranex.viewmodel.viewObject.LibraryVO;

import edit.EditModeAdapter;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditModeAdapter {
    /**
     * Indices in the merged list at which an ad is inserted, as long as an ad is still left.
     */
    private static final Set<Integer> adPositions = new HashSet<>(Arrays.asList(3, 7, 11));
    private List<Ad> ads = new ArrayList<>();
    /**
     * Written into every bound book through setInLibrary, replacing the item's own flag.
     */
    private boolean booksInLibrary = true;
    private LayoutInflater layoutInflater;
    private LibraryViewModel viewModel;
    private boolean editMode;
    private List<LibraryBookItemVO> books;
    private LibraryVO library;
    /**
     * Bound into the empty-state row. When it is null, that row is created but left unbound.
     */
    private Retryable bottomInfo;

    /**
     * Books and ads match by id, so they animate as moves or changes. Two empty-state rows always
     * count as the same item with the same contents, and items of different classes never match.
     */
    private AsyncListDiffer<Object> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof LibraryBookItemVO && newItem instanceof LibraryBookItemVO) {
                return ((LibraryBookItemVO) oldItem).equals(newItem);
            }
            if (oldItem instanceof Ad && newItem instanceof Ad) {
                return ((Ad) oldItem).equals(newItem);
            }
            if (oldItem instanceof EmptyStateItem && newItem instanceof EmptyStateItem) {
                return true;
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof LibraryBookItemVO && newItem instanceof LibraryBookItemVO) {
                return ((LibraryBookItemVO) oldItem).getId() == ((LibraryBookItemVO) newItem).getId();
            }
            if (oldItem instanceof Ad && newItem instanceof Ad) {
                return ((Ad) oldItem).getId() == ((Ad) newItem).getId();
            }
            if (oldItem instanceof EmptyStateItem && newItem instanceof EmptyStateItem) {
                return true;
            }
            return false;
        }
    });

    /**
     * Books keep their order, and an ad takes any index found in adPositions while ads remain.
     * With 5 books and 2 ads the result is b0, b1, b2, ad0, b3, b4. The loop stops when the books
     * run out, so no ad lands at index 7 and no ad trails the list.
     */
    private List<Object> mergeAds(List<LibraryBookItemVO> updatedBooks, List<Ad> updatedAds) {
        // An empty library in edit mode becomes a single empty-state row. Outside edit mode it
        // becomes an empty list.
        if (updatedBooks.isEmpty() && editMode) {
            return Collections.singletonList(new EmptyStateItem());
        }
        List<Object> result = new ArrayList<>();
        int booksIndex = 0;
        int adsIndex = 0;
        while (booksIndex < updatedBooks.size()) {
            // result.size() is the index the next entry will take.
            if (adPositions.contains(result.size()) && adsIndex < updatedAds.size()) {
                result.add(updatedAds.get(adsIndex++));
            } else {
                result.add(updatedBooks.get(booksIndex++));
            }
        }

        return result;
    }

    public void submitBooks(List<LibraryBookItemVO> books, Runnable commitCallback) {
        // The raw books are kept so setEditMode can rebuild the merged list later.
        this.books = books;
        // commitCallback runs once the diff result has been applied to the adapter.
        differ.submitList(mergeAds(books, ads), commitCallback);
    }

    public void setBooksInLibrary(boolean booksInLibrary) {
        this.booksInLibrary = booksInLibrary;
    }

    public void setLibrary(LibraryVO library) {
        this.library = library;
    }

    public void setViewModel(LibraryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LibraryAdapter() {
    }

    public LibraryAdapter(Retryable bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    @Override
    public void setEditMode(boolean value) {
        // mergeAds reads editMode, so the current list is rebuilt here when books are known.
        this.editMode = value;
        if (books != null) {
            differ.submitList(mergeAds(books, ads));
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type ids are 123 for a book, 125 for an ad and 124 for the empty-state row. Any
        // other class in the list throws.
        if (differ.getCurrentList().get(position) instanceof LibraryBookItemVO) {
            return 123;
        } else if (differ.getCurrentList().get(position) instanceof Ad) {
            return 125;
        } else if (differ.getCurrentList().get(position) instanceof EmptyStateItem) {
            return 124;
        }
        throw new IllegalStateException("Unknown view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Book rows are bound only once submitBooks has set books, although the item itself is
        // read from the differ's list.
        if (holder instanceof LibraryAdapter.BookViewHolder && books != null) {
            BookViewHolder bookViewHolder = (BookViewHolder) holder;

            View itemView = bookViewHolder.binding.itemLayout;
            if (itemView != null) {
                // Both layouts are raised to elevation 100 and brought to the front of their
                // parents, and the binding is marked for a full rebind.
                ViewCompat.setElevation(itemView, 100.0F);
                itemView.bringToFront();
                bookViewHolder.binding.invalidateAll();
            }

            itemView = bookViewHolder.binding.contentLayout;
            if (itemView != null) {
                ViewCompat.setElevation(itemView, 100.0F);
                itemView.bringToFront();
                bookViewHolder.binding.invalidateAll();
            }

            LibraryBookItemVO book = (LibraryBookItemVO) differ.getCurrentList().get(position);
            // The flag is written into the item object itself before the item is bound.
            book.setInLibrary(booksInLibrary);
            bookViewHolder.binding.setBookItem(book);
        } else if (holder instanceof BottomInfoViewHolder && bottomInfo != null) {
            ((BottomInfoViewHolder) holder).binding.setItem(bottomInfo);
        } else if (holder instanceof AdViewHolder) {
            Ad ad = (Ad) differ.getCurrentList().get(position);
            if (ad != null) {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                adViewHolder.bindAd(ad);
                // A new listener is set on every bind. It checks for a view model only when a
                // click happens.
                adViewHolder.setAdClickListener(new AdClickListener() {
                    @Override
                    public void onAdClicked(Ad ad) {
                        if (viewModel != null) {
                            viewModel.onAdClicked(ad);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == 123) {  //All books from library
            ItemBookHorizontalBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_book_horizontal, parent, false);
            return new BookViewHolder(binding);
        } else if (viewType == 124) {
            ItemTextBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_list_bottom_info, parent, false);
            return new BottomInfoViewHolder(binding);
        }
        AdBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ad_inline, parent, false);
        return new AdViewHolder(binding);
    }

    /**
     * This is an inner class so it can reach viewModel. The layout listener is registered only
     * while the item view is attached to a window.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder implements ViewTreeObserver.OnGlobalLayoutListener {
        private final AdBaseBinding binding;
        private Ad ad;

        AdViewHolder(AdBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.getViewTreeObserver().addOnGlobalLayoutListener(AdViewHolder.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(AdViewHolder.this);
                }
            });
        }

        void bindAd(Ad ad) {
            this.ad = ad;
            binding.setAd(ad);
            // The image loads into the view with id ad inside this row's layout.
            ImageLoader.loadUrl(binding.getRoot().findViewById(R.id.ad), ad.getImageUrl()).into((ImageView) binding.getRoot().findViewById(R.id.ad));
        }

        void setAdClickListener(AdClickListener listener) {
            binding.setEventListener(listener);
        }

        @Override
        public void onGlobalLayout() {
            // This runs after every layout pass while the row is attached, so onAdView may be
            // posted several times for one ad.
            Rect hitRect = new Rect();
            int[] coords = new int[2];
            binding.getRoot().getHitRect(hitRect);
            binding.getRoot().getLocationOnScreen(coords);

            // Report the ad view when the item's on-screen top is at or below its bottom edge in the parent
            if (coords[1] >= hitRect.bottom) {
                // Posting moves the view model call out of the layout callback to a later
                // main-thread run.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // ad is null until bindAd runs, and viewModel may be unset. Either case
                        // skips the report.
                        if (viewModel != null && ad != null) {
                            viewModel.onAdView(ad);
                        }
                    }
                });
            }
        }
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        private final ItemBookHorizontalBinding binding;

        BookViewHolder(ItemBookHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class BottomInfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextBinding binding;

        BottomInfoViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Marker for the empty-state row. It carries no data, so any two markers are treated as the
     * same.
     */
    private static class EmptyStateItem {
    }
}
