package app.text;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.BindingAdapter;

import com.solranex.reader.advert.ClickableLinks;

/**
 * Binding adapters of text views that show formatted text.
 */
public class TextAdapters {

    /**
     * Shows text given as HTML, with its links opened inside the app. A null text leaves the view
     * unchanged.
     */
    @BindingAdapter("formattedText")
    public static void setFormattedText(TextView view, String text) {
        if (text == null) {
            return;
        }
        view.setText(ClickableLinks.replaceUrlSpans(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
