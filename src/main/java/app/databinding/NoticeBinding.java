/*
 * Holds the icon ImageView of a notice item and a NoticeItemVO field, with an abstract setNoticeVo
 * for a concrete subclass; the constructor stores only the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.NoticeItemVO;

public abstract class NoticeBinding extends ViewDataBinding {
    public final ImageView iconImage;

    protected NoticeItemVO mNoticeVo;

    protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setNoticeVo(NoticeItemVO noticeVo);
}
