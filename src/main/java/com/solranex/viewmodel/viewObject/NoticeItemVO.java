/*
 * Backs one row of the notice list. It holds a Notice and turns its object type string into a
 * background colour, an icon, read-state styling and flags. Taps become ActionRelay actions posted
 * on the inherited navigator. The notice is passed in directly, or, in the id constructor, it
 * arrives from an asynchronous DataManager load that later calls setNotice, which raises two bound
 * properties so views re-read it. An item tap may first switch the user's content language through
 * the injected SettingsVO and handle the click after a delay, and a long press on the content
 * copies a promo code out of the notice HTML.
 */
package com.solranex.viewmodel.viewObject;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.config.Config;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Language;
import com.solranex.model.dto.Notice;
import com.solranex.util.AppHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dates.TimeConverter;

public class NoticeItemVO extends BaseVO {

    /**
     * Captures up to 12 characters between an opening promo span and a closing span tag. For text
     * containing <span class="promo">SPRING24</span>, group 1 is SPRING24. Dot does not match line
     * breaks, so a code of 13 or more characters or one with a line break gives no match.
     */
    private static final String PROMO_IN_HTML_TAG_REGEX = "<span class=\"promo\">(.{0,12})</span>";

    /**
     * The injected fields stay package-visible because NoticeItemVO_MembersInjector assigns them
     * directly. dataManager serves the id constructor, config the website fallback URL, and
     * settingsVO the language check in onItemClick.
     */
    @Inject
    DataManager dataManager;
    @Inject
    Config config;

    private Notice notice;
    /**
     * Kept for the clipboard service and for formatting the relative time; toasts use the app's
     * localized context instead.
     */
    private final Context context;

    @Inject
    SettingsVO settingsVO;

    /**
     * Injection runs before setNotice so that navigator, config and settingsVO are in place before
     * any click is handled.
     */
    public NoticeItemVO(Notice notice, Context context) {
        this.context = context;
        App.getAppComponent().inject(this); // Inject
        setNotice(notice);
    }

    /**
     * Injection must come before the load because dataManager is unset until then. Until onNext
     * delivers, notice stays null, and getTitle returns an empty string in that state. A load
     * error is only printed and leaves the item without a notice.
     */
    public NoticeItemVO(long noticeId, Context context) {
        this.context = context;
        App.getAppComponent().inject(this); // Inject

        dataManager.getNotice(noticeId)
                .subscribe(new Observer<Notice>() {
                    @Override
                    public void onNext(Notice loadedNotice) {
                        setNotice(loadedNotice);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Compiles the promo pattern on each call and returns the first captured code, or null when
     * nothing matches. Any exception thrown while matching is swallowed and also gives null.
     */
    private String getTextBetweenHtmlTags(String text) {
        try {
            Pattern pattern = Pattern.compile(PROMO_IN_HTML_TAG_REGEX);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
            // no promo code is returned
        }
        return null;
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip under the given label, replacing
     * the current primary clip.
     */
    private void copyTextToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns false in every case, so the long press is reported as not consumed and other
     * long-click handling may still run. The copy and the toast happen only when a promo code was
     * found.
     */
    public boolean onContentLongClick(View v) {
        String textBetweenHtmlTags = getTextBetweenHtmlTags(notice.getText());

        if (textBetweenHtmlTags != null) {
            copyTextToClipboard("Solranex promo", textBetweenHtmlTags);
            showMessage(R.string.toast_notification_promo_copied);
        }

        return false;
    }

    private void showMessage(Integer messageId) {
        Toast.makeText(App.getInstance().getLocalizedContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Offline mode returns early with action -214, before any language handling. If both the
     * user's content language and the notice language are known and their codes differ, an
     * available notice language becomes the user's content language and the click is delayed. An
     * unavailable one posts -509 when isSolranex is true and the notice language is not ru,
     * otherwise -510, and the click is dropped. Example: user en, notice ru, ru available, so the
     * language is set to ru and handleClick runs 750 ms later.
     */
    public void onItemClick() {
        if (isOfflineMode()) {
            // offline notice
            navigator.post(new ActionRelay.Action(-214));
            return;
        }

        Language appContentLanguage = settingsVO.getUserContentLanguage();

        Boolean shouldDelayHandleClick = false;
        if(appContentLanguage != null && notice.getLanguage() != null) {
            if(!appContentLanguage.getCode().equals(notice.getLanguage())) {
                if(settingsVO.isLanguageWithCodeAvailable(notice.getLanguage())) {
                    settingsVO.setUserContentLanguage(Language.forLanguageCode(notice.getLanguage()));
                    shouldDelayHandleClick = true;
                } else {
                    // content language of the notice is not available
                    if (settingsVO.isSolranex() && !notice.getLanguage().equals("ru")) {
                        navigator.post(new ActionRelay.Action(-509));
                    } else {
                        navigator.post(new ActionRelay.Action(-510));
                    }
                    return;
                }
            }
        }

        // The delayed run goes to the main looper, so handleClick then executes on the main thread
        // 750 ms later. The other path calls it directly on the caller's thread.
        if(shouldDelayHandleClick) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleClick();
                };
            }, 750);
        } else {
            handleClick();
        }
    }

    public void onUrlClick(String url){
        dismissAndNavigateToUrl(url);
    }

    /**
     * Maps the object type to one action. The listed book types post -16 with the notice object
     * id, COM_COM posts -37 with the object id and false, and any other type, admin messages
     * included, opens a website URL with -19.
     */
    private void handleClick() {
        switch (notice.getObjectType()) {
            case "DISCOUNT":
            case "BUY_BOOK":
            case "LIKE":
            case "BUY_BOOK_IN_LIB":
            case "ADD_TEXT":
            case "ADD_TEXT_SUB_BOOK":
            case "COM_BOOK":
            case "REWARD":
            case "PUBLISH_BOOK":
            case "DISCOUNT_SUB_BOOK":
            case "SUB_BOOK_IN_LIB":
            case "FINISH_BOOK_IN_LIB":
            case "BUY_BOOK_IN_LIB_PUBLISHER":
            case "SUB_BOOK_IN_LIB_PUBLISHER":
                // open the book
                navigator.post(new ActionRelay.Action(notice.getObjectId(), -16));
                break;

            case "COM_COM":
                // open the comments
                navigator.post(new ActionRelay.Action(notice.getObjectId(), false, -37));
                break;

            default:
                // open the notice on the website
                String url = config.getWebsiteUrl() + "account/notice/view" + "?id=" + notice.getId();
                navigator.post(new ActionRelay.Action(-19, url));
        }
    }

    /**
     * Only the six types for which isHasDetails returns true post action -210 with the notice id;
     * any other type does nothing.
     */
    public void onDetailsClick() {
        switch (notice.getObjectType()) {
            case "ADMIN_MSG":
            case "ADMIN_MSG_TO_USER":
            case "ADMIN_MSG_COM_AUTHOR":
            case "ADMIN_MSG_AUTHOR":
            case "ADMIN_MSG_AUTHOR_IPP":
            case "PAYOUT_FOR_AUTHOR":
                // open the notice details
                navigator.post(new ActionRelay.Action(Long.valueOf(notice.getId()), -210));
                break;
        }
    }

    /**
     * Posts action -1 and then action -19 carrying the URL, in that order, on the navigator.
     */
    private void dismissAndNavigateToUrl(String url){
        getNavigator().post(new ActionRelay.Action(-1));
        getNavigator().post(new ActionRelay.Action(-19, url));
    }

    public Notice getNotice() {
        return notice;
    }

    /**
     * Returns the raw notice text, the same HTML the promo pattern searches, or an empty string
     * while notice is null.
     */
    public String getTitle() {
        if (notice == null) {
            return "";
        }
        return notice.getText();
    }

    public String getImageUrl() {
        return notice.getImg();
    }

    /**
     * Admin message and payout types get the notice_admin colour; every other type, unknown ones
     * included, gets transparent.
     */
    public int getBackgroundColor() {
        switch (notice.getObjectType()) {
            case "ADMIN_MSG":
            case "ADMIN_MSG_TO_USER":
            case "ADMIN_MSG_AUTHOR_IPP":
            case "ADMIN_MSG_COM_AUTHOR":
            case "ADMIN_MSG_AUTHOR":
            case "PAYOUT_FOR_AUTHOR":
                return ContextCompat.getColor(App.getInstance(), R.color.notice_admin);
        }
        return ContextCompat.getColor(App.getInstance(), R.color.transparent);
    }

    /**
     * Several named types map to the same info icon as the default branch, so an unknown type also
     * shows the info icon. The vector drawable is created anew from app resources on each call.
     */
    public Drawable getIcon() {
        int icon;
        switch (notice.getObjectType()) {
            case "DISCOUNT":
            case "DISCOUNT_SUB_BOOK":
                icon = R.drawable.ic_notice_discount_24dp;
                break;
            case "ADD_TEXT":
                icon = R.drawable.ic_notice_text_add_24dp;
                break;
            case "BUY_BOOK_IN_LIB":
            case "BUY_BOOK_IN_LIB_PUBLISHER":
            case "SUB_BOOK_IN_LIB":
            case "SUB_BOOK_IN_LIB_PUBLISHER":
                icon = R.drawable.ic_notice_cart_24dp;
                break;
            case "REWARD":
                icon = R.drawable.ic_notice_cup_24dp;
                break;
            case "COM_BOOK":
            case "COM_COM":
            case "COM_AUTHOR":
            case "COM_BLOG":
                icon = R.drawable.ic_notice_speech_bubble_24dp;
                break;
            case "LIKE":
                icon = R.drawable.ic_notice_heart_24dp;
                break;
            case "FINISH_BOOK_IN_LIB":
                icon = R.drawable.ic_notice_tick_24dp;
                break;
            case "ADD_TEXT_SUB_BOOK":
            case "PUBLISH_BOOK":
                icon = R.drawable.ic_notice_info_24dp;
                break;
            case "ADMIN_MSG":
            case "ADMIN_MSG_TO_USER":
            case "ADMIN_MSG_COM_AUTHOR":
            case "ADMIN_MSG_AUTHOR":
            case "ADMIN_MSG_AUTHOR_IPP":
            case "PUBLISHER_SUBSCRIBE":
            case "SUBSCRIBE":
                icon = R.drawable.ic_notice_book_24dp;
                break;
            case "PAYOUT_FOR_AUTHOR":
            case "BUY_BOOK":
                icon = R.drawable.ic_notice_info_24dp;
                break;
            case "SUB_BLOG":
                icon = R.drawable.ic_notice_info_24dp;
                break;
            default:
                icon = R.drawable.ic_notice_info_24dp;
        }

        return VectorDrawableCompat.create(App.getInstance().getResources(), icon, null);
    }

    /**
     * Formats the notice's updatedAt value, not a separate creation time, as a short relative time
     * after converting it to a local date-time.
     */
    public CharSequence getCreatedAt() {
        long updatedAt = notice.getUpdatedAt();
        return AppHelper.formatTimeAgoShort(context, TimeConverter.INSTANCE.toLocalDateTime(updatedAt));
    }

    public boolean isRead() {
        return notice.isRead();
    }

    // unread notices are shown in bold
    public static void textStyle(TextView view, boolean isRead) {
        view.setTypeface(null, !isRead ? Typeface.BOLD : Typeface.NORMAL);
        // Asks for a new layout pass because switching between bold and normal can change the
        // text's measured width.
        view.requestLayout();
    }

    public boolean isHasDetails() {
        switch (notice.getObjectType()) {
            case "ADMIN_MSG":
            case "ADMIN_MSG_TO_USER":
            case "ADMIN_MSG_COM_AUTHOR":
            case "ADMIN_MSG_AUTHOR":
            case "ADMIN_MSG_AUTHOR_IPP":
            case "PAYOUT_FOR_AUTHOR":
                return true;
            default:
                return false;
        }
    }

    /**
     * Unlike handleClick, this leaves out ADD_TEXT_SUB_BOOK, DISCOUNT_SUB_BOOK and PUBLISH_BOOK.
     * Those three, with SUB_BLOG, are the types isAuthorRelated returns true for.
     */
    public boolean isBookRelated() {
        switch (notice.getObjectType()) {
            case "DISCOUNT":
            case "BUY_BOOK":
            case "LIKE":
            case "BUY_BOOK_IN_LIB":
            case "ADD_TEXT":
            case "COM_BOOK":
            case "REWARD":
            case "FINISH_BOOK_IN_LIB":
            case "BUY_BOOK_IN_LIB_PUBLISHER":
            case "SUB_BOOK_IN_LIB":
            case "SUB_BOOK_IN_LIB_PUBLISHER":
                return true;
            default:
                return false;
        }
    }

    public boolean isAuthorRelated() {
        switch (notice.getObjectType()) {
            case "SUB_BLOG":
            case "PUBLISH_BOOK":
            case "ADD_TEXT_SUB_BOOK":
            case "DISCOUNT_SUB_BOOK":
                return true;
        }
        return false;
    }

    /**
     * Replaces the notice and raises bound properties 208 and 328, so views bound to this item
     * re-read their values.
     */
    public void setNotice(Notice notice) {
        this.notice = notice;
        notifyPropertyChanged(208);
        notifyPropertyChanged(328);
    }

    @Override
    protected void clear() {
    }

    @Override
    protected void noContent() {
    }

    @Override
    protected void noContentFail(Throwable e) {
    }
}
