/*
 * Declares the binding for the reader screen's purchase controls. Two PurchaseButton2 views and
 * their LinearLayout are public final fields set once by the constructor. Four protected variables
 * hold the page, book, settings and view model objects, which subclasses store through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.widget.PurchaseButton2;

public abstract class ReaderBinding2 extends ViewDataBinding {

    public final PurchaseButton2 purchaseButton;
    public final PurchaseButton2 secondPurchaseButton;
    public final LinearLayout buttonsLayout;
    protected ReaderPageVO mReaderPage;
    protected BookReaderVO mBookReader;
    protected ReaderSettingsVO mReaderSettings;
    protected ReaderViewModel mReaderViewModel;

    protected ReaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            PurchaseButton2 purchaseButton, PurchaseButton2 secondPurchaseButton,
            LinearLayout buttonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseButton = purchaseButton;
        this.secondPurchaseButton = secondPurchaseButton;
        this.buttonsLayout = buttonsLayout;
    }

    /**
     * Each setter corresponds to one protected field above; this class only declares them and
     * never assigns those fields.
     */
    public abstract void setReaderPage(
			ReaderPageVO readerPage);

    public abstract void setBookReader(
			BookReaderVO bookReader);

    public abstract void setReaderSettings(
			ReaderSettingsVO readerSettings);

    public abstract void setReaderViewModel(
        ReaderViewModel readerViewModel);
}
