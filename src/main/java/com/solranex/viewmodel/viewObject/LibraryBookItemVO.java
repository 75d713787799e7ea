/*
 * Wraps one LibraryCell, a book paired with its shelf info, as a list item for the view layer.
 * Most getters read through to the cell's Book and LibInfo, and a few turn raw values into display
 * forms such as a joined tag list, a page estimate, a status icon and a struck-through discount
 * price. The constructor caches the book id and then injects dependencies through the app
 * component, so injected fields such as dataManager, discountManager, navigator and errorHelper
 * are null until construction finishes. Clicks on the card post a navigation action, and clicks on
 * the menu button open a popup of shelf moves.
 */
package com.solranex.viewmodel.viewObject;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Discount;
import com.solranex.model.dto.LibInfo;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Tag;

import javax.inject.Inject;

import library.LibraryCellHandler;

public class LibraryBookItemVO extends BaseVO {

    @Inject
    DataManager dataManager;

    @Inject
    DiscountManager discountManager;

    /**
     * The source of every book and shelf value read here; equality and hash code also rest on it.
     */
    private final LibraryCell libraryCell;

    /**
     * A display flag set by callers that starts as true; it is separate from isAlreadyInLibrary,
     * which works out membership from the shelf type.
     */
    private boolean inLibrary = true;

    /**
     * This and the next two BaseVO hooks have empty bodies, so these callbacks leave the item
     * unchanged.
     */
    @Override
    protected void clear() {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable error) {

    }


    private final LibraryCellHandler libraryMoveListener;

    /**
     * Injection runs last, after the cell and id are set, so the injected fields are still null
     * while the earlier lines run.
     */
    public LibraryBookItemVO(LibraryCell libraryCell, LibraryCellHandler libraryMoveListener) {
        this.libraryCell = libraryCell;
        id = libraryCell.getBook().getId();
        this.libraryMoveListener = libraryMoveListener;

        App.getAppComponent().inject(this);
    }

    private int id;

    /**
     * Dispatches on the id of the clicked view; views with any other id are ignored.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.fl_card:
                // Books whose language is "ru" post an action carrying only a code, while all
                // others post one that also carries this item's book id.
                if (libraryCell.getBook().getLanguage().equals("ru"))
                    navigator.post(new ActionRelay.Action(-510));
                else
                    navigator.post(new ActionRelay.Action(this.id, -504));
                break;
            case R.id.more_item_menu:
                displayPopupWindow(v);
                break;
        }
    }

    /**
     * Builds a fresh popup anchored to the clicked view on each call and inflates the library item
     * menu into it.
     */
    public void displayPopupWindow(View anchorView) {
        PopupMenu popup = new PopupMenu(anchorView.getContext(), anchorView);
        //inflate new menu view
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.library_item_menu, popup.getMenu());

        // the shelf the book is already on cannot be chosen as a move target
        switch (libraryCell.getLibInfo().getType()) {
            // Shelf types 0, 1 and 2 each disable one move target; any other type leaves every
            // menu item enabled.
            case 2:
                popup.getMenu().findItem(R.id.action_move_to_want_to_read).setEnabled(false);
                break;
            case 1:
                popup.getMenu().findItem(R.id.action_move_to_archive).setEnabled(false);
                break;
            case 0:
                popup.getMenu().findItem(R.id.action_move_to_read_now).setEnabled(false);
                break;
        }

        popup.show();
    }

    /**
     * Two items are equal when they wrap equal cells, whatever their inLibrary flags hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryBookItemVO)) {
            return false;
        }
        LibraryBookItemVO that = (LibraryBookItemVO) o;
        return libraryCell.equals(that.libraryCell);
    }

    @Override
    public int hashCode() {
        return libraryCell.hashCode();
    }

    public Book getBook() {
        return libraryCell.getBook();
    }

    public LibInfo getLibInfo() {
        return libraryCell.getLibInfo();
    }

    public String getCoverUrl() {
        return libraryCell.getBook().getCover();
    }

    public long getLastUpdate() {
        return libraryCell.getBook().getLastUpdate();
    }

    public String getTitle() {
        return libraryCell.getBook().getTitle();
    }

    public String getAuthorName() {
        return libraryCell.getBook().getAuthorName();
    }

    /**
     * Returns null when the book has no publisher.
     */
    public String getAuthorsNames() {
        if (libraryCell.getBook().getPublisher() != null)
            return libraryCell.getBook().getPublisher().getAuthors();
        return null;
    }

    /**
     * Joins tag names with ", " and strips the trailing separator: tags A and B build "A, B, "
     * (length 6), which is trimmed to "A, B"; with no tags the builder stays empty and an empty
     * string is returned.
     */
    public String getTags() {
        StringBuilder result = new StringBuilder();
        for (Tag tag : libraryCell.getBook().getTags()) {
            result.append(tag.getName());
            result.append(", ");
        }

        if (result.length() > 2)
            result.setLength(result.length() - 2);

        return result.toString();
    }

    public boolean isBetaBook() {
        // False without a cell; otherwise errorHelper decides from the book's language.
        return libraryCell != null && errorHelper.isBeta(libraryCell.getBook().getLanguage());
    }

    /**
     * Rounds the unread characters up to whole blocks of 2000. For example, 5000 total minus 1000
     * already counted gives 4000 / 2000 = 2, while 4001 gives 2.0005 and rounds up to 3. The float
     * cast keeps the division from truncating before ceil runs.
     */
    public int getNewPageCount() {
        if (libraryCell != null) {
            return (int) Math.ceil(((float) libraryCell.getBook().getTotalChrLength() - libraryCell.getLibInfo().getLastChrCount()) / 2000);
        } else
            return 0;
    }

    public boolean isAdultOnly() {
        return libraryCell.getBook().getAdultOnly();
    }

    public int getNewCharCount() {
        return libraryCell.getBook().getTotalChrLength() - libraryCell.getLibInfo().getLastChrCount();
    }

    public int getTotalChrLength() {
        return libraryCell.getBook().getTotalChrLength();
    }

    public int getRating() {
        return libraryCell.getBook().getRating();
    }

    public Drawable getStatusIcon() {
        // -1 marks an unrecognised status, for which null is returned instead of a drawable.
        int icResourceId = -1;
        if (getBook().getStatus().equals("fulltext"))
            icResourceId = R.drawable.ic_book_card_full_text;
        else if (getBook().getStatus().equals("teaser"))
            icResourceId = R.drawable.ic_book_card_teaser;
        else if (getBook().getStatus().equals("frozen"))
            icResourceId = R.drawable.ic_book_card_frozen;
        else if (getBook().getStatus().equals("in_process"))
            icResourceId = R.drawable.ic_book_card_in_progress;
        else if (getBook().getStatus().equals("preparing"))
            icResourceId = R.drawable.ic_book_card_preparing;

        if (icResourceId != -1)
            return VectorDrawableCompat.create(App.getInstance().getResources(), icResourceId, null);
        else return null;
    }

    public Double getPrice() {
        return libraryCell.getBook().getPrice();
    }

    public String getPriceString() {
        String price = String.valueOf(libraryCell.getBook().getPrice());
        // Drops a trailing ".0" so whole prices show without decimals: 12.0 becomes "12", while
        // 12.5 stays "12.5".
        if (price.endsWith(".0")) price = price.replaceAll("\\.0", "");
        return price;
    }

    /**
     * A missing finish time reads as 0.
     */
    public long getFinishedAt() {
        if (libraryCell.getBook().getFinishedAt() != null)
            return libraryCell.getBook().getFinishedAt();
        else
            return 0;
    }

    /**
     * Fills a missing currency from dataManager by the book's language and stores it on the Book,
     * so later reads of the book's currency, including those in getPriceDiscountString, see the
     * stored value.
     */
    public String getCurrency() {
        if (getBook().getCurrency() != null)
            return getBook().getCurrency();
        String currency = dataManager.getCurrencyByLang(getBook().getLanguage());
        getBook().setCurrency(currency);
        return currency;
    }

    public Discount getDiscount() {
        return discountManager.getDiscount(libraryCell.getBook().getId());
    }

    /**
     * Returns null when discountManager has no discount for this book; otherwise returns the old
     * and new prices in one styled string.
     */
    public SpannableStringBuilder getPriceDiscountString() {
        Discount discount = discountManager.getDiscount(libraryCell.getBook().getId());

        if (discount != null) {
            SpannableStringBuilder result = new SpannableStringBuilder();

            result.append(libraryCell.getBook().getPriceString() + libraryCell.getBook().getCurrency());
            // Marks where the old price ends. With price string "100", currency "$" and end price
            // 80, the text is "100$ 80$", so characters 0 to 4 are red and struck through and
            // characters 4 to 8 are green.
            int endSpanPosition = result.length();
            result.append(" " + discount.getEndPrice() + libraryCell.getBook().getCurrency());
            result.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(App.getInstance(), R.color.red)), 0, endSpanPosition, SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new StrikethroughSpan(), 0, endSpanPosition, SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(App.getInstance(), R.color.green)), endSpanPosition, result.length(), SPAN_EXCLUSIVE_EXCLUSIVE);

            return result;
        } else return null;
    }

    public boolean isPurchased() {
        return libraryCell == null ? false : libraryCell.getBook().isVisiblePurchased();
    }

    public boolean isSaved() {
        // A save time counts only when it is present and above zero.
        return libraryCell.getLibInfo().getSaveTime() != null && libraryCell.getLibInfo().getSaveTime() > 0;
    }

    public int getId() {
        return id;
    }

    public boolean isAlreadyInLibrary() {
        // True for shelf types 0 through 2, and false when there is no cell.
        return libraryCell == null ? false : libraryCell.getLibInfo().getType() >= 0 && libraryCell.getLibInfo().getType() < 3;
    }

    public void setInLibrary(boolean inLibrary) {
        this.inLibrary = inLibrary;
    }

    public boolean isInLibrary() {
        return inLibrary;
    }

    public boolean isMeWriter() {
        return getBook() != null ? getBook().isMeWriter() : false;
    }
}
