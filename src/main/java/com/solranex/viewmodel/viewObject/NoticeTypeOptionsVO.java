/*
 * Wraps one notice-type settings record for a bound list row. It picks an icon and a localized
 * title from the record's type string, summarizes which delivery channels are on, and writes
 * switch changes back onto the wrapped record. The notice, push and badge flags are kept
 * consistent: enabling push or badge also enables notices, and disabling notices clears push and
 * badge. Only push changes touch messaging topics, through topicSubscriber, and each change ends
 * with notifyPropertyChanged(BR._all) so every bound property of the row is re-read.
 */
package com.solranex.viewmodel.viewObject;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.solranex.App;
import com.solranex.ActionRelay;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.badges.BadgerFactory;
import com.solranex.model.dto.notice_settings.NoticeTypeOptions;

import java.util.ArrayList;
import java.util.List;

public class NoticeTypeOptionsVO extends BaseVO {

    /**
     * The on*Changed handlers change this record in place through its setters, so any holder of
     * the same NoticeTypeOptions object sees the new flags.
     */
    private NoticeTypeOptions options;

    public NoticeTypeOptionsVO(NoticeTypeOptions options) {
        this.options = options;
    }

    public Drawable getIcon() {
        int drawableId;

        // A switch on a String throws NullPointerException when getType() returns null, so the
        // type must be set. Several types share one icon, and any type not listed here, such as
        // SUB_BLOG or PUBLISH_BOOK, falls to the info icon.
        switch (options.getType()) {

            case "REWARD":
                drawableId = R.drawable.ic_notice_cup_24dp;
                break;

            case "SUB_BOOK_IN_LIB":
            case "BUY_BOOK_IN_LIB_PUBLISHER":
            case "SUB_BOOK_IN_LIB_PUBLISHER":
            case "BUY_BOOK_IN_LIB":
                drawableId = R.drawable.ic_notice_cart_24dp;
                break;

            case "ADMIN_MSG":
            case "SUBSCRIBE":
            case "ADMIN_MSG_TO_USER":
            case "ADMIN_MSG_AUTHOR_IPP":
            case "ADMIN_MSG_AUTHOR":
            case "ADMIN_MSG_COM_AUTHOR":
            case "PUBLISHER_SUBSCRIBE":
                drawableId = R.drawable.ic_notice_book_24dp;
                break;

            case "ADD_TEXT":
                drawableId = R.drawable.ic_notice_text_add_24dp;
                break;

            case "LIKE":
                drawableId = R.drawable.ic_notice_heart_24dp;
                break;

            case "COM_AUTHOR":
            case "COM_BLOG":
            case "COM_BOOK":
            case "COM_COM":
                drawableId = R.drawable.ic_notice_speech_bubble_24dp;
                break;

            case "DISCOUNT":
            case "DISCOUNT_SUB_BOOK":
                drawableId = R.drawable.ic_notice_discount_24dp;
                break;

            case "FINISH_BOOK_IN_LIB":
                drawableId = R.drawable.ic_notice_tick_24dp;
                break;

            default:
                drawableId = R.drawable.ic_notice_info_24dp;
                break;
        }

        // The theme argument is null, so the vector is inflated from the application resources
        // without a theme.
        return VectorDrawableCompat.create(App.getInstance().getResources(), drawableId, null);
    }

    /**
     * Only ten types have a title. Any other type, including REWARD, LIKE and the ADMIN_MSG types
     * that getIcon does handle, yields an empty string.
     */
    public String getLabel() {
        switch (options.getType()) {
            case "SUB_BOOK_IN_LIB":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_sub_book_in_lib);
            case "ADD_TEXT":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_add_text);
            case "SUB_BLOG":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_sub_blog);
            case "COM_BLOG":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_com_blog);
            case "COM_BOOK":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_com_book);
            case "COM_COM":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_com_com);
            case "DISCOUNT":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_discount);
            case "DISCOUNT_SUB_BOOK":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_discount_sub_book);
            case "FINISH_BOOK_IN_LIB":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_finish_book_in_lib);
            case "PUBLISH_BOOK":
                return App.getInstance().getLocalizedContext().getString(R.string.notif_publish_book);
        }
        return "";
    }

    public NoticeTypeOptions getOptions() {
        return options;
    }


    /**
     * Collects the labels of enabled channels in the fixed order notice, push, badge, and puts ",
     * " only between items. The badge label counts only where badges are supported, the same test
     * used by isShowBadgeOption. Example: notice on, push off, badge on, with badge support, gives
     * the notice label and the badge label as "A, B". All three off, or only badge on with no
     * badge support, gives the single disabled string.
     */
    public String getOptionsLabel() {
        List<String> optionsEnabled = new ArrayList<>();
        if (options.isReceiveNotice()) {
            optionsEnabled.add(App.getInstance().getLocalizedContext().getString(R.string.notif_receive));
        }
        if (options.isReceivePush()) {
            optionsEnabled.add(App.getInstance().getLocalizedContext().getString(R.string.notif_push));
        }
        if (BadgerFactory.Companion.supportsBadges(App.getInstance()) && options.isReceiveBadge()) {
            optionsEnabled.add(App.getInstance().getLocalizedContext().getString(R.string.notif_badge));
        }

        StringBuilder builder = new StringBuilder();
        if (!optionsEnabled.isEmpty()) {
            for (int i = 0; i < optionsEnabled.size(); i++) {
                builder.append(optionsEnabled.get(i));
                if (i < optionsEnabled.size() - 1) {
                    builder.append(", ");
                }
            }
        } else {
            builder.append(App.getInstance().getLocalizedContext().getString(R.string.notif_disabled));
        }

        return builder.toString();
    }


    public boolean isReceiveBadge() {
        return options.isReceiveBadge();
    }

    public boolean isReceiveNotice() {
        return options.isReceiveNotice();
    }

    public boolean isReceivePush() {
        return options.isReceivePush();
    }

    /**
     * Lets the layout hide the badge switch where BadgerFactory reports no badge support. The
     * stored badge flag is not changed by this.
     */
    public boolean isShowBadgeOption() {
        return BadgerFactory.Companion.supportsBadges(App.getInstance());
    }

    /**
     * Turning the badge on also turns notices on. Turning it off leaves notices and push as they
     * are, and no topic subscription changes either way.
     */
    public void onBadgeChanged(boolean value) {
        options.setReceiveBadge(value);
        if (value) {
            options.setReceiveNotice(true);
        }

        // BR._all makes every bound getter re-read, which covers the notice switch and the summary
        // label that changed as side effects.
        notifyPropertyChanged(BR._all);
    }

    @Override
    protected void clear() {

    }

    /**
     * Sends this row's type string with a fixed numeric code through the navigator relay.
     */
    public void onItemClick() {
        navigator.post(new ActionRelay.Action(options.getType(), -241));
    }

    /**
     * Turning notices off cascades. Push is routed through onPushChanged(false) first so its topic
     * is unsubscribed, then push and badge are cleared. Example: all three on with type DISCOUNT:
     * onPushChanged(false) unsubscribes library book discounts and clears push, then badge is
     * cleared, leaving all three off. Turning notices on leaves push and badge off until they are
     * switched separately.
     */
    public void onNoticeChanged(boolean value) {
        options.setReceiveNotice(value);
        if (!value) {
            // Skips the unsubscribe call when push was already off. When it does run,
            // onPushChanged also notifies, so this path fires two refreshes.
            if (options.isReceivePush()) {
                onPushChanged(false);
            }
            // Covers the case where push was already off and onPushChanged was not called.
            options.setReceivePush(false);
            options.setReceiveBadge(false);
        }
        notifyPropertyChanged(BR._all);
    }

    /**
     * Each listed type maps to one subscribe/unsubscribe pair on topicSubscriber. Other types,
     * such as LIKE or REWARD, change only the stored flag. The topic call runs before the flag is
     * written, and it runs even when the flag already holds the requested value.
     */
    public void onPushChanged(boolean value) {
        switch (options.getType()) {
            case "SUB_BOOK_IN_LIB":
                if (value) {
                    topicSubscriber.subscribeFollowedUserSubscriptions();
                } else {
                    topicSubscriber.unsubscribeFollowedUserSubscriptions();
                }
                break;
            case "ADD_TEXT":
                if (value) {
                    topicSubscriber.subscribeLibraryBookTexts();
                } else {
                    topicSubscriber.unsubscribeLibraryBookTexts();
                }
                break;
            case "DISCOUNT_SUB_BOOK":
                if (value) {
                    topicSubscriber.subscribeFollowedUserBookDiscounts();
                } else {
                    topicSubscriber.unsubscribeFollowedUserBookDiscounts();
                }
                break;
            case "SUB_BLOG":
                if (value) {
                    topicSubscriber.subscribeFollowedUserBlogs();
                } else {
                    topicSubscriber.unsubscribeFollowedUserBlogs();
                }
                break;
            case "COM_BOOK":
                if (value) {
                    topicSubscriber.subscribeOwnBookReplies();
                } else {
                    topicSubscriber.unsubscribeOwnBookReplies();
                }
                break;
            case "COM_BLOG":
                if (value) {
                    topicSubscriber.subscribeOwnBlogReplies();
                } else {
                    topicSubscriber.unsubscribeOwnBlogReplies();
                }
                break;
            case "DISCOUNT":
                if (value) {
                    topicSubscriber.subscribeLibraryBookDiscounts();
                } else {
                    topicSubscriber.unsubscribeLibraryBookDiscounts();
                }
                break;
            case "COM_COM":
                if (value) {
                    topicSubscriber.subscribeOwnCommentReplies();
                } else {
                    topicSubscriber.unsubscribeOwnCommentReplies();
                }
                break;
            case "PUBLISH_BOOK":
                if (value) {
                    topicSubscriber.subscribeFollowedUserBooks();
                } else {
                    topicSubscriber.unsubscribeFollowedUserBooks();
                }
                break;
            case "FINISH_BOOK_IN_LIB":
                if (value) {
                    topicSubscriber.subscribeLibraryBookTextCompleted();
                } else {
                    topicSubscriber.unsubscribeLibraryBookTextCompleted();
                }
                break;
        }

        options.setReceivePush(value);
        // Enabling push forces notices on. Disabling push never turns notices off, which is why
        // onNoticeChanged clears push itself.
        if (value) {
            options.setReceiveNotice(true);
        }
        notifyPropertyChanged(BR._all);
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }
}
