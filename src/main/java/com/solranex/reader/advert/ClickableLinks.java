/*
 * Rewrites a text's URL spans into clickable spans that post the link address to the app's action
 * relay when tapped, in place of the default link behaviour.
 */
package com.solranex.reader.advert;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.solranex.ActionRelay;
import com.solranex.App;

import javax.inject.Inject;

public class ClickableLinks {


    public static SpannableStringBuilder replaceUrlSpans(CharSequence text) {
        // The text must implement Spannable or this cast throws; spans and their bounds are read
        // from the original, which the copy matches character for character.
        URLSpan[] spans = ((Spannable) text).getSpans(0, text.length(), URLSpan.class);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (URLSpan span : spans) {
            ssb.removeSpan(span);
            ssb.setSpan(new UrlClickableSpan(span.getURL()), ((Spannable) text).getSpanStart(span),
                    ((Spannable) text).getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static class UrlClickableSpan extends ClickableSpan {
        String url;
        @Inject ActionRelay eventBus;

        public UrlClickableSpan(String url) {
            this.url = url;
            // The relay is injected at construction, so it is set before any click can arrive.
            App.getAppComponent().inject(this);
        }

        @Override
        public void onClick(View widget) {
            eventBus.post(new ActionRelay.Action(-19, this.url));
        }
    }

}
