/*
 * Exposes the quote's TextView and keeps the quote string for a concrete binding to show.
 * Instances come from inflate, which builds R.layout.item_book_details_quote with the default
 * DataBindingUtil component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

/**
 * Abstract binding of item_book_details_quote: one quote from the book.
 */
public abstract class QuoteItemBinding extends ViewDataBinding {
    public final TextView quoteText;

    /**
     * The stored quote is null until setQuote runs, and getQuote returns it as stored.
     */
    protected String mQuote;

    protected QuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView quoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quoteText = quoteText;
    }

    public abstract void setQuote(String quote);

    public String getQuote() {
        return mQuote;
    }

    public static QuoteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuoteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The item is inflated into root only when attachToRoot is true. A list adapter usually
        // passes false and lets the list attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_quote, root, attachToRoot, component);
    }
}
