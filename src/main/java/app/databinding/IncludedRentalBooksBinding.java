package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of included_rental_books, the block of rented books that the hide-widget and
 * not-enough-memory dialogs include with the id included_rental_books.
 */
public final class IncludedRentalBooksBinding implements ViewBinding {
    private final View rootView;

    private IncludedRentalBooksBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedRentalBooksBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedRentalBooksBinding(rootView);
    }
}
