/*
 * Wires six click targets of an about menu to an AboutMenuViewModel. Each row's icon and label get
 * their own OnClickListener with a source id from 1 to 6. _internalCallbackOnClick maps the ids in
 * pairs to one view-model method per row. Listeners are attached only during a full rebind, and
 * the view model is read when a click arrives, so replacing it needs no reattachment. No
 * observable fields are tracked, so setting the view model only schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.home.menu.about.AboutMenuViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_home_menu_about: a tap on a row's icon or label opens its screen through
 * AboutMenuViewModel (about the app, user agreement, privacy policy).
 */
public class FragmentHomeMenuAboutBinding extends AboutMenuBinding implements OnClickListener.Listener {
    /**
     * Both are null: the root and the six clickable views are all found by their layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeMenuAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 7 = the root at slot 0 plus the six clickable views at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMenuAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots. Nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconFirst.setTag(null);
        this.labelFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelSecond.setTag(null);
        this.iconThird.setTag(null);
        this.labelThird.setTag(null);
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick. For example, ids 1 and 2,
        // the first icon and label, both reach onAboutAppClicked.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so this assignment is what causes the
            // listeners to be attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 349 is the id setViewModel reports. Other ids return false and leave state alone.
        if (349 == variableId) {
            setViewModel((AboutMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AboutMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No mask tests bit 0x1. It makes a pass pending but changes no view, because clicks
            // read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AboutMenuViewModel viewModel = this.mViewModel;
        // An odd id is a row's icon and the next even id its label, and both call the same method.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.onAboutAppClicked();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.onAboutAppClicked();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.onUserAgreementClicked();
                break;
            }
            case 4: {
                if (viewModel != null) viewModel.onUserAgreementClicked();
                break;
            }
            case 5: {
                if (viewModel != null) viewModel.onPrivacyPolicyClicked();
                break;
            }
            case 6: {
                if (viewModel != null) viewModel.onPrivacyPolicyClicked();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutMenuViewModel viewModel = this.mViewModel;
        // Only a full rebind attaches the listeners, and the same six instances are reused each
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconFirst.setOnClickListener(mCallback1);
            this.labelFirst.setOnClickListener(mCallback2);
            this.iconSecond.setOnClickListener(mCallback3);
            this.labelSecond.setOnClickListener(mCallback4);
            this.iconThird.setOnClickListener(mCallback5);
            this.labelThird.setOnClickListener(mCallback6);
        }
    }
}
