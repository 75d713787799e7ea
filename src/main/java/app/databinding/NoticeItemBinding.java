/*
 * Binds a NoticeItemVO to one notice row: background colour, icon, profile image, HTML title, read
 * styling, date, a details button, and visibility rules that depend on whether the notice relates
 * to a book or an author. setNoticeVo and onFieldChange record which properties changed as bits in
 * dirtyFlags. executeBindings reads only the properties whose bits are set and marks on a local
 * copy which branch each boolean took. It then updates only the affected views. Two click
 * listeners route through onClick, which calls back into the bound NoticeItemVO.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;

public class NoticeItemBinding extends NoticeBinding implements ClickListenerImpl.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Receives the image loaded from imageUrl through loadProfileImage.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageView;
    /**
     * Shows the same drawable as iconImage but is visible only for book-related notices, while
     * iconImage is visible only when a notice is neither book- nor author-related.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView bookIcon;
    /**
     * Its visibility follows isBookRelated, not the read state; the read state only changes the
     * title's text style.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView readIndicator;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout detailsLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    private final android.widget.TextView dateView;
    @androidx.annotation.NonNull
    private final android.widget.Button detailsButton;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout itemLayout;

    
    /**
     * The low ten bits mark what changed: 0x1 noticeVo replaced or any property, 0x2
     * backgroundColor, 0x4 icon, 0x8 isBookRelated, 0x10 isAuthorRelated, 0x20 imageUrl, 0x40
     * title, 0x80 createdAt, 0x100 hasDetails, 0x200 full rebind. Bits from 0x400 up are set only
     * on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;

    
    private final android.view.View.OnClickListener detailsClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    public NoticeItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // In the ten-slot array, index 0 is the outer LinearLayout, 1 the clickable item layout, 2
        // iconImage held by the superclass, and 3 to 9 the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setNoticeVo uses as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.detailsLayout = (android.widget.RelativeLayout) bindings[3];
        this.detailsLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.readIndicator = (android.widget.ImageView) bindings[5];
        this.readIndicator.setTag(null);
        this.bookIcon = (android.widget.ImageView) bindings[6];
        this.bookIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[8];
        this.dateView.setTag(null);
        this.detailsButton = (android.widget.Button) bindings[9];
        this.detailsButton.setTag(null);
        setRootTag(root);
        // listeners
        detailsClickListener = new ClickListenerImpl(this, 2);
        itemClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough, because every view-update mask in executeBindings
                // includes 0x200.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (209 == variableId) {
            setNoticeVo((com.solranex.viewmodel.viewObject.NoticeItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeVo(@androidx.annotation.Nullable com.solranex.viewmodel.viewObject.NoticeItemVO noticeVo) {
        // Watches the new object in slot 0 so that its property notifications reach onVoChanged.
        updateRegistration(0, noticeVo);
        this.mNoticeVo = noticeVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoChanged((com.solranex.viewmodel.viewObject.NoticeItemVO) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to one dirty bit. Id 0 means any property changed and is
     * treated like a replacement, with bit 0x1. Unknown ids return false.
     */
    private boolean onVoChanged(com.solranex.viewmodel.viewObject.NoticeItemVO Vo, int fieldId) {
        if (fieldId == 0) {
            // any property
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // backgroundColor
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // icon
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // isBookRelated
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // isAuthorRelated
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // imageUrl
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 328) {
            // title
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // createdAt
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // hasDetails
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hasDetails = false;
        int detailsButtonVisibility = 0;
        boolean authorRelatedJavaLangBooleanFalse = false;
        boolean isRead = false;
        com.solranex.viewmodel.viewObject.NoticeItemVO noticeVo = this.mNoticeVo;
        int backgroundColor = 0;
        android.graphics.drawable.Drawable icon = null;
        boolean authorRelated = false;
        android.text.Spanned title = null;
        java.lang.String imageUrl = null;
        boolean bookRelated = false;
        int bookRelatedFloatReadIndicatorVisibility = 0;
        boolean authorRelatedJavaLangBooleanBoolean = false;
        java.lang.CharSequence createdAt = null;
        int bookRelatedFloatDetailsLayoutVisibility = 0;
        int bookRelatedFloatDetailsLayoutVisibility1 = 0;

        // 0x3ff is the union of all ten change bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // For example, a hasDetails notification sets only 0x100; 0x100 & 0x301 is non-zero,
            // so hasDetails is re-read, and at the end only detailsButton's visibility is updated.
            if ((dirtyFlags & 0x301L) != 0) {
                if (noticeVo != null) {
                    // read noticeVo.hasDetails
                    hasDetails = noticeVo.isHasDetails();
                }
                if(hasDetails) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                    // read hasDetails ? View.VISIBLE : View.GONE
                detailsButtonVisibility = ((hasDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (noticeVo != null) {
                        // read noticeVo.icon
                        icon = noticeVo.getIcon();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (noticeVo != null) {
                        // read noticeVo.imageUrl
                        imageUrl = noticeVo.getImageUrl();
                    }
            }
            // The read state has no change bit of its own, so a change to it shows only after the
            // object is replaced, after an any-property notification or after a full rebind.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (noticeVo != null) {
                        // read noticeVo.read
                        isRead = noticeVo.isRead();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (noticeVo != null) {
                        // read noticeVo.backgroundColor
                        backgroundColor = noticeVo.getBackgroundColor();
                    }
            }
            // 0x219 covers isBookRelated, isAuthorRelated, an object change and a full rebind,
            // because the book flag feeds both the book-only visibilities under 0x209 and the
            // combined book-or-author ones.
            if ((dirtyFlags & 0x219L) != 0) {
                    if (noticeVo != null) {
                        // read noticeVo.isBookRelated
                        bookRelated = noticeVo.isBookRelated();
                    }
                if((dirtyFlags & 0x209L) != 0) {
                    if(bookRelated) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x219L) != 0) {
                    if(bookRelated) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                authorRelatedJavaLangBooleanFalse = !bookRelated;
                // 0x8000, like 0x100000 above, marks that the book flag is false. Only in that
                // case does isAuthorRelated need to be read, since a true book flag already
                // decides both combined results.
                if((dirtyFlags & 0x219L) != 0) {
                    if(authorRelatedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x209L) != 0) {
                        // read isBookRelated ? View.VISIBLE : View.GONE
                    bookRelatedFloatReadIndicatorVisibility = ((bookRelated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (noticeVo != null) {
                        // read noticeVo.createdAt
                        createdAt = noticeVo.getCreatedAt();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    // read noticeVo.title as HTML
                    title = android.text.Html.fromHtml(noticeVo != null ? noticeVo.getTitle() : null);
            }
        }
        // isAuthorRelated is read only when isBookRelated came out false. For example, a true book
        // flag sets 0x200000 and 0x4000 instead, so authorRelated stays false here.
        if ((dirtyFlags & 0x108000L) != 0) {
                if (noticeVo != null) {
                    // read noticeVo.isAuthorRelated
                    authorRelated = noticeVo.isAuthorRelated();
                }
                if((dirtyFlags & 0x8000L) != 0) {
                        // read !isAuthorRelated
                        authorRelatedJavaLangBooleanBoolean = !authorRelated;
                }
        }
        // Take B = isBookRelated and A = isAuthorRelated. If B is true, iconImage is GONE and
        // detailsLayout VISIBLE. If B is false and A true, iconImage is GONE and detailsLayout
        // VISIBLE. If both are false, iconImage is VISIBLE and detailsLayout GONE. authorRelated
        // is reused below to hold B || A.
        if ((dirtyFlags & 0x219L) != 0) {
                // read !isBookRelated && !isAuthorRelated
                authorRelatedJavaLangBooleanBoolean = authorRelatedJavaLangBooleanFalse && authorRelatedJavaLangBooleanBoolean;
                // read isBookRelated || isAuthorRelated
                authorRelated = bookRelated || authorRelated;
                if(authorRelatedJavaLangBooleanBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(authorRelated) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                bookRelatedFloatDetailsLayoutVisibility = ((authorRelatedJavaLangBooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                bookRelatedFloatDetailsLayoutVisibility1 = ((authorRelated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {
            // Both views get the same drawable; their visibilities let at most one of them show.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookIcon, icon);
        }
        if ((dirtyFlags & 0x219L) != 0) {
            this.iconImage.setVisibility(bookRelatedFloatDetailsLayoutVisibility);
            this.detailsLayout.setVisibility(bookRelatedFloatDetailsLayoutVisibility1);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // With no noticeVo, backgroundColor stays 0 and is converted like any other colour
            // int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind; they need no refresh because onClick
            // reads mNoticeVo at click time.
            this.itemLayout.setOnClickListener(itemClickListener);
            this.detailsButton.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.imageView, imageUrl, null, null);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // readIndicator and bookIcon share one visibility value derived from isBookRelated
            // alone.
            this.readIndicator.setVisibility(bookRelatedFloatReadIndicatorVisibility);
            this.bookIcon.setVisibility(bookRelatedFloatReadIndicatorVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            com.solranex.viewmodel.viewObject.NoticeItemVO.textStyle(this.titleView, isRead);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, createdAt);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.detailsButton.setVisibility(detailsButtonVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance field block
        boolean viewModelNoticeVohasDetails = false;
        boolean viewModelNoticeVoNullVonoticeVo = false;
        com.solranex.viewmodel.viewObject.NoticeItemVO viewModelNoticeVo = null;
        // The bound object is read at click time, so a click after setNoticeVo acts on the new
        // object even before the next rebind.
        viewModelNoticeVo = mNoticeVo;
        switch(sourceId) {
            case 1: {

                viewModelNoticeVoNullVonoticeVo = (viewModelNoticeVo) != (null);
                if (viewModelNoticeVoNullVonoticeVo) {


                    viewModelNoticeVohasDetails = viewModelNoticeVo.isHasDetails();


                    // The flag is inverted so that the row click acts only for notices without
                    // details. When hasDetails is true the row click does nothing, and the details
                    // button, which is visible in that case, takes the click through case 2.
                    viewModelNoticeVohasDetails = !viewModelNoticeVohasDetails;
                    if (viewModelNoticeVohasDetails) {
                        viewModelNoticeVo.onItemClick();
                    }
                }
                break;
            }
            case 2: {

                viewModelNoticeVoNullVonoticeVo = (viewModelNoticeVo) != (null);
                if (viewModelNoticeVoNullVonoticeVo) {


                    // Called whenever a noticeVo is bound; the only link to hasDetails is that the
                    // button is GONE when it is false.
                    viewModelNoticeVo.onDetailsClick();
                }
                break;
            }
        }
    }
}
