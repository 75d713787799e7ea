/*
 * Keeps an Android navigation drawer in step with five observable view objects. It highlights the
 * current row, shades the tapped row, shows or hides rows by sign-in, balance and user rules,
 * opens sub-menus, and fills the language spinner and two lists. Each setter registers its object
 * in listener slot 0 to 4, and onFieldChange turns each watched property into one bit.
 * executeBindings snapshots the bits, derives values in dependency order, and writes each view
 * group under its own mask. Six included back bindings get the same drawer, lifecycle owner,
 * invalidation and execution as this binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListenerImpl;

import com.solranex.R;
import com.solranex.model.dto.Genre;
import com.solranex.model.dto.User;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import java.util.List;

/**
 * Binds the navigation drawer layout to five view objects: settings, auth, sync, search and
 * drawer. Setters and observed property changes set bits in dirtyFlags. executeBindings then
 * recomputes and writes only the view properties whose masks meet those bits. Row clicks are
 * routed through onClick to the drawer.
 */
public class NavDrawerBinding extends DrawerBindingBase implements ClickListenerImpl.ClickCallback {
    /**
     * Tells mapBindings which parent views hold included layouts and which slots of the bindings
     * array their child bindings fill. It is static and filled once in the static initializer, so
     * every instance shares it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots in the bindings array, so
     * mapBindings still hands those views out. Here it fills slots 83 to 85, which the constructor
     * passes straight to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the layout root. Only its tag is touched here; no expression writes to it.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Top-level menu. executeBindings sets it to View.GONE while drawer.isSubMenuOpened() is true
     * and to View.VISIBLE otherwise. Drawer property 314 (bit 4096) or a new drawer object
     * triggers that.
     */
    @NonNull
    private final LinearLayout drawerMenuLayout;
    /**
     * This row icon is an ImageButton. It keeps one image and is recolored through setTintColor:
     * colorPrimary when the bonuses tag is the current navigate tag, drawer_main otherwise.
     */
    @NonNull
    private final ImageButton bonusesIcon;
    @NonNull
    private final TextView bonusesTitle;
    @NonNull
    private final ImageView genresIcon;
    @NonNull
    private final TextView genresTitle;
    @NonNull
    private final ImageView collectionsIcon;
    @NonNull
    private final TextView collectionsTitle;
    @NonNull
    private final ImageView contestsIcon;
    @NonNull
    private final TextView contestsTitle;
    @NonNull
    private final ImageView addBookIcon;
    @NonNull
    private final TextView addBookTitle;
    /**
     * Its image comes from the sync view object, not from a fixed drawable. It is
     * getDrawerSelectedIcon when the settings tag (-30) is the current navigate tag and
     * getDrawerIcon otherwise, so a new sync object or a change to its properties 94 or 91
     * refreshes it.
     */
    @NonNull
    private final ImageView settingsIcon;
    @NonNull
    private final TextView settingsTitle;
    /**
     * Gets one fixed drawable, set in the block guarded by the invalidate-all bit 0x100000; no
     * other code in this class writes its image.
     */
    @NonNull
    private final ImageView accountEntryIcon;
    @NonNull
    private final ImageView feedbackIcon;
    @NonNull
    private final TextView feedbackTitle;
    @NonNull
    private final ImageView expandAboutIcon;
    @NonNull
    private final TextView expandAboutTitle;
    /**
     * Info sub-menu container holding the about back header from slot 77. It is shown with
     * visibility 0 (View.VISIBLE) only while drawer.isInfoMenuOpened() is true, and stays
     * View.GONE for a closed menu or a null drawer.
     */
    @NonNull
    private final LinearLayout aboutSubMenu;
    /**
     * Child binding for the nav_drawer_back layout included in aboutSubMenu. Like the other five
     * included bindings, it is invalidated, asked for pending work, given the lifecycle owner and
     * the drawer, and executed together with this binding.
     */
    @NonNull
    private final NavDrawerBackBinding aboutBackBinding;
    @NonNull
    private final ImageView aboutIcon;
    @NonNull
    private final TextView aboutTitle;
    /**
     * Info rows held by this class rather than the base class. They still get a tap background, a
     * click listener and selected-row styling in the same way as the base-class rows.
     */
    @NonNull
    private final RelativeLayout authorsInfoLayout;
    @NonNull
    private final ImageView authorsInfoIcon;
    @NonNull
    private final TextView authorsInfoTitle;
    @NonNull
    private final RelativeLayout readersInfoLayout;
    @NonNull
    private final ImageView readersInfoIcon;
    @NonNull
    private final TextView readersInfoTitle;
    @NonNull
    private final ImageView userAgreementIcon;
    @NonNull
    private final TextView userAgreementTitle;
    /**
     * Like accountEntryIcon, it gets a fixed drawable once, on the pass that follows
     * invalidateAll.
     */
    @NonNull
    private final ImageView registrationIcon;
    @NonNull
    private final ImageView privacyPolicyIcon;
    @NonNull
    private final TextView privacyPolicyTitle;
    /**
     * Language sub-menu container. It is VISIBLE only while drawer.isLangMenuOpened() is true,
     * which drawer property 147 (bit 65536) tracks, and it hosts the back binding in slot 78.
     */
    @NonNull
    private final LinearLayout languageMenuLayout;
    @NonNull
    private final NavDrawerBackBinding languageBackBinding;
    /**
     * Filled by SettingsVO.setContentLanguages only when bit 1 or bit 0x100000 is set. A change to
     * settings property 149 alone does not refill it, because that property sets only bit 32.
     */
    @NonNull
    private final AppCompatSpinner languageSpinner;
    @NonNull
    private final LinearLayout genresMenuLayout;
    /**
     * The genres sub-menu is the only one with two includes: this top variant in slot 79 and a
     * plain back binding in slot 80. Both receive the same drawer.
     */
    @NonNull
    private final NavDrawerBackTopBinding genresBackTopBinding;
    @NonNull
    private final NavDrawerBackBinding genresBackBinding;
    @NonNull
    private final LinearLayout collectionsMenuLayout;
    @NonNull
    private final NavDrawerBackBinding collectionsBackBinding;
    /**
     * Account sub-menu container. drawer.isAccountMenuOpened() controls it through drawer property
     * 4 (bit 524288), and it hosts the back binding in slot 82.
     */
    @NonNull
    private final LinearLayout accountMenuLayout;
    @NonNull
    private final NavDrawerBackBinding accountBackBinding;
    @NonNull
    private final ImageView myPageIcon;
    @NonNull
    private final TextView myPageTitle;
    @NonNull
    private final ImageView notificationsIcon;
    @NonNull
    private final TextView notificationsTitle;
    @NonNull
    private final ImageView walletIcon;
    @NonNull
    private final TextView walletTitle;
    @NonNull
    private final ImageView myLibraryIcon;
    @NonNull
    private final ImageView subscribersIcon;
    @NonNull
    private final TextView subscribersTitle;
    @NonNull
    private final ImageView purchasedBooksIcon;
    @NonNull
    private final TextView purchasedBooksTitle;
    @NonNull
    private final ImageView logoutIcon;
    @NonNull
    private final TextView myLibraryTitle;
    /**
     * Each listener field holds a ClickListenerImpl built once in the constructor with a fixed
     * numeric id. executeBindings attaches the listeners to their rows only on the invalidate-all
     * pass, and a click comes back through onClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener accountActionsClickListener;
    @Nullable
    private final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    private final android.view.View.OnClickListener purchasedBooksClickListener;
    @Nullable
    private final android.view.View.OnClickListener logOutClickListener;
    @Nullable
    private final android.view.View.OnClickListener userAgreementClickListener;
    @Nullable
    private final android.view.View.OnClickListener collectionsClickListener;
    @Nullable
    private final android.view.View.OnClickListener contestsClickListener;
    @Nullable
    private final android.view.View.OnClickListener privacyPolicyClickListener;
    @Nullable
    private final android.view.View.OnClickListener authorsInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener bonusesClickListener;
    @Nullable
    private final android.view.View.OnClickListener genresClickListener;
    @Nullable
    private final android.view.View.OnClickListener readersInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener walletClickListener;
    @Nullable
    private final android.view.View.OnClickListener settingsClickListener;
    @Nullable
    private final android.view.View.OnClickListener languageMenuClickListener;
    @Nullable
    private final android.view.View.OnClickListener subscribersClickListener;
    @Nullable
    private final android.view.View.OnClickListener myPageClickListener;
    @Nullable
    private final android.view.View.OnClickListener blogsClickListener;
    @Nullable
    private final android.view.View.OnClickListener publishBookClickListener;
    @Nullable
    private final android.view.View.OnClickListener notificationsClickListener;
    @Nullable
    private final android.view.View.OnClickListener signUpClickListener;
    @Nullable
    private final android.view.View.OnClickListener libraryClickListener;
    @Nullable
    private final android.view.View.OnClickListener supportClickListener;
    @Nullable
    private final android.view.View.OnClickListener expandAboutClickListener;
    @Nullable
    private final android.view.View.OnClickListener signInClickListener;
    /**
     * Bits 0 to 20 record pending inputs. 1, 2, 4, 8 and 16 are the settings, auth, sync, search
     * and drawer objects; 32 to 524288 are single watched properties; 0x100000 means rebind
     * everything. The -1 initializer is replaced when the constructor ends with invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Within this class, the second and third words are only set to zero, by invalidateAll and by
     * executeBindings. The branch bits that executeBindings derives go into its local copies, not
     * into these fields.
     */
    private long dirtyFlags2 = -1L;
    private long dirtyFlags3 = -1L;

    static {
        // 86 is the size of the bindings array: slots 0 to 76 for bound views, 77 to 82 for
        // included bindings, and 83 to 85 for views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Each call gives the parent view's slot, the included layout names, the slots their
        // bindings take and the layout resource ids. Here the view in slot 36, aboutSubMenu, gets
        // nav_drawer_back bound into slot 77.
        sIncludes.setIncludes(36, new String[]{"nav_drawer_back"}, new int[]{77}, new int[]{R.layout.nav_drawer_back});
        sIncludes.setIncludes(52, new String[]{"nav_drawer_back"}, new int[]{78}, new int[]{R.layout.nav_drawer_back});
        // Slot 55, genresMenuLayout, includes two layouts, so each array has two entries in
        // matching order: nav_drawer_back_top goes to slot 79 and nav_drawer_back to slot 80.
        sIncludes.setIncludes(55, new String[]{"nav_drawer_back_top", "nav_drawer_back"}, new int[]{79, 80}, new int[]{R.layout.nav_drawer_back_top, R.layout.nav_drawer_back});
        sIncludes.setIncludes(57, new String[]{"nav_drawer_back"}, new int[]{81}, new int[]{R.layout.nav_drawer_back});
        sIncludes.setIncludes(59, new String[]{"nav_drawer_back"}, new int[]{82}, new int[]{R.layout.nav_drawer_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blogs_icon, 83);
        sViewsWithIds.put(R.id.blogs_title, 84);
        sViewsWithIds.put(R.id.tv_lang_content, 85);
    }

    /**
     * Public entry point. mapBindings walks root and fills an 86-slot array with views and child
     * bindings, using sIncludes and sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public NavDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }

    /**
     * The casts rely on each slot holding the view type the layout declares there. Slot numbers
     * here, in sIncludes and in sViewsWithIds must therefore stay in step with the layout, or a
     * ClassCastException or a wrong view follows.
     */
    private NavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable variables. It sizes the listener slots that the
        // setters fill through updateRegistration with ids 0 to 4. The other arguments are views
        // the base class keeps as fields, including the row layouts, the two RecyclerViews and the
        // id-only views from slots 83 to 85.
        super(bindingComponent, root, 5,
                (android.widget.ImageView) bindings[83],
                (android.widget.TextView) bindings[84],
                (android.widget.RelativeLayout) bindings[37],
                (android.widget.RelativeLayout) bindings[35],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[72],
                (android.widget.RelativeLayout) bindings[28],
                (android.widget.RelativeLayout) bindings[15],
                (android.widget.RelativeLayout) bindings[18],
                (android.widget.RelativeLayout) bindings[29],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[75],
                (android.widget.RelativeLayout) bindings[60],
                (android.widget.RelativeLayout) bindings[69],
                (android.widget.RelativeLayout) bindings[66],
                (android.widget.RelativeLayout) bindings[63],
                (android.widget.RelativeLayout) bindings[49],
                (android.widget.RelativeLayout) bindings[22],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[25],
                (android.widget.RelativeLayout) bindings[46],
                (android.widget.RelativeLayout) bindings[32],
                (android.widget.LinearLayout) bindings[53],
                (androidx.recyclerview.widget.RecyclerView) bindings[58],
                (androidx.recyclerview.widget.RecyclerView) bindings[56],
                (android.widget.TextView) bindings[85]
        );
        // Clearing the tags removes the markers mapBindings used to locate bound views, so each
        // view's tag is free for other code once binding is set up.
        this.aboutLayout.setTag(null);
        this.accountActionsLayout.setTag(null);
        this.blogsLayout.setTag(null);
        this.bonusesLayout.setTag(null);
        this.purchasedBooksLayout.setTag(null);
        this.languageLayout.setTag(null);
        this.collectionsLayout.setTag(null);
        this.contestsLayout.setTag(null);
        this.supportLayout.setTag(null);
        this.genresLayout.setTag(null);
        this.libraryLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.myPageLayout.setTag(null);
        this.subscribersLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.notificationsLayout.setTag(null);
        this.privacyPolicyLayout.setTag(null);
        this.publishBookLayout.setTag(null);
        this.signInLayout.setTag(null);
        this.signUpLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.userAgreementLayout.setTag(null);
        this.expandAboutLayout.setTag(null);
        this.languageSelectorLayout.setTag(null);
        // Slot 0 holds the layout root. From here on, each of this class's own views is cast from
        // its slot and has its marker tag cleared in the same way.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawerMenuLayout = (LinearLayout) bindings[1];
        this.drawerMenuLayout.setTag(null);
        this.bonusesIcon = (ImageButton) bindings[10];
        this.bonusesIcon.setTag(null);
        this.bonusesTitle = (TextView) bindings[11];
        this.bonusesTitle.setTag(null);
        this.genresIcon = (ImageView) bindings[13];
        this.genresIcon.setTag(null);
        this.genresTitle = (TextView) bindings[14];
        this.genresTitle.setTag(null);
        this.collectionsIcon = (ImageView) bindings[16];
        this.collectionsIcon.setTag(null);
        this.collectionsTitle = (TextView) bindings[17];
        this.collectionsTitle.setTag(null);
        this.contestsIcon = (ImageView) bindings[19];
        this.contestsIcon.setTag(null);
        this.contestsTitle = (TextView) bindings[20];
        this.contestsTitle.setTag(null);
        this.addBookIcon = (ImageView) bindings[23];
        this.addBookIcon.setTag(null);
        this.addBookTitle = (TextView) bindings[24];
        this.addBookTitle.setTag(null);
        this.settingsIcon = (ImageView) bindings[26];
        this.settingsIcon.setTag(null);
        this.settingsTitle = (TextView) bindings[27];
        this.settingsTitle.setTag(null);
        this.accountEntryIcon = (ImageView) bindings[3];
        this.accountEntryIcon.setTag(null);
        this.feedbackIcon = (ImageView) bindings[30];
        this.feedbackIcon.setTag(null);
        this.feedbackTitle = (TextView) bindings[31];
        this.feedbackTitle.setTag(null);
        this.expandAboutIcon = (ImageView) bindings[33];
        this.expandAboutIcon.setTag(null);
        this.expandAboutTitle = (TextView) bindings[34];
        this.expandAboutTitle.setTag(null);
        this.aboutSubMenu = (LinearLayout) bindings[36];
        this.aboutSubMenu.setTag(null);
        // An included layout is represented by its binding, not by a tagged view.
        // setContainedBinding records this binding as its container instead of clearing a tag.
        this.aboutBackBinding = (NavDrawerBackBinding) bindings[77];
        setContainedBinding(this.aboutBackBinding);
        this.aboutIcon = (ImageView) bindings[38];
        this.aboutIcon.setTag(null);
        this.aboutTitle = (TextView) bindings[39];
        this.aboutTitle.setTag(null);
        this.authorsInfoLayout = (RelativeLayout) bindings[40];
        this.authorsInfoLayout.setTag(null);
        this.authorsInfoIcon = (ImageView) bindings[41];
        this.authorsInfoIcon.setTag(null);
        this.authorsInfoTitle = (TextView) bindings[42];
        this.authorsInfoTitle.setTag(null);
        this.readersInfoLayout = (RelativeLayout) bindings[43];
        this.readersInfoLayout.setTag(null);
        this.readersInfoIcon = (ImageView) bindings[44];
        this.readersInfoIcon.setTag(null);
        this.readersInfoTitle = (TextView) bindings[45];
        this.readersInfoTitle.setTag(null);
        this.userAgreementIcon = (ImageView) bindings[47];
        this.userAgreementIcon.setTag(null);
        this.userAgreementTitle = (TextView) bindings[48];
        this.userAgreementTitle.setTag(null);
        this.registrationIcon = (ImageView) bindings[5];
        this.registrationIcon.setTag(null);
        this.privacyPolicyIcon = (ImageView) bindings[50];
        this.privacyPolicyIcon.setTag(null);
        this.privacyPolicyTitle = (TextView) bindings[51];
        this.privacyPolicyTitle.setTag(null);
        this.languageMenuLayout = (LinearLayout) bindings[52];
        this.languageMenuLayout.setTag(null);
        this.languageBackBinding = (NavDrawerBackBinding) bindings[78];
        setContainedBinding(this.languageBackBinding);
        this.languageSpinner = (AppCompatSpinner) bindings[54];
        this.languageSpinner.setTag(null);
        this.genresMenuLayout = (LinearLayout) bindings[55];
        this.genresMenuLayout.setTag(null);
        this.genresBackTopBinding = (NavDrawerBackTopBinding) bindings[79];
        setContainedBinding(this.genresBackTopBinding);
        this.genresBackBinding = (NavDrawerBackBinding) bindings[80];
        setContainedBinding(this.genresBackBinding);
        this.collectionsMenuLayout = (LinearLayout) bindings[57];
        this.collectionsMenuLayout.setTag(null);
        this.collectionsBackBinding = (NavDrawerBackBinding) bindings[81];
        setContainedBinding(this.collectionsBackBinding);
        this.accountMenuLayout = (LinearLayout) bindings[59];
        this.accountMenuLayout.setTag(null);
        this.accountBackBinding = (NavDrawerBackBinding) bindings[82];
        setContainedBinding(this.accountBackBinding);
        this.myPageIcon = (ImageView) bindings[61];
        this.myPageIcon.setTag(null);
        this.myPageTitle = (TextView) bindings[62];
        this.myPageTitle.setTag(null);
        this.notificationsIcon = (ImageView) bindings[64];
        this.notificationsIcon.setTag(null);
        this.notificationsTitle = (TextView) bindings[65];
        this.notificationsTitle.setTag(null);
        this.walletIcon = (ImageView) bindings[67];
        this.walletIcon.setTag(null);
        this.walletTitle = (TextView) bindings[68];
        this.walletTitle.setTag(null);
        this.myLibraryIcon = (ImageView) bindings[7];
        this.myLibraryIcon.setTag(null);
        this.subscribersIcon = (ImageView) bindings[70];
        this.subscribersIcon.setTag(null);
        this.subscribersTitle = (TextView) bindings[71];
        this.subscribersTitle.setTag(null);
        this.purchasedBooksIcon = (ImageView) bindings[73];
        this.purchasedBooksIcon.setTag(null);
        this.purchasedBooksTitle = (TextView) bindings[74];
        this.purchasedBooksTitle.setTag(null);
        this.logoutIcon = (ImageView) bindings[76];
        this.logoutIcon.setTag(null);
        this.myLibraryTitle = (TextView) bindings[8];
        this.myLibraryTitle.setTag(null);
        this.collectionsList.setTag(null);
        this.genresList.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // The second argument is the source id passed back to onClick. Each id here must
        // match a case there; for example, 14 calls onShowAccountActionsClick.
        this.accountActionsClickListener = new ClickListenerImpl(this, 14);
        this.aboutClickListener = new ClickListenerImpl(this, 15);
        this.purchasedBooksClickListener = new ClickListenerImpl(this, 24);
        this.logOutClickListener = new ClickListenerImpl(this, 25);
        this.userAgreementClickListener = new ClickListenerImpl(this, 18);
        this.collectionsClickListener = new ClickListenerImpl(this, 6);
        this.contestsClickListener = new ClickListenerImpl(this, 7);
        this.privacyPolicyClickListener = new ClickListenerImpl(this, 19);
        this.authorsInfoClickListener = new ClickListenerImpl(this, 16);
        this.bonusesClickListener = new ClickListenerImpl(this, 4);
        this.genresClickListener = new ClickListenerImpl(this, 5);
        this.readersInfoClickListener = new ClickListenerImpl(this, 17);
        this.walletClickListener = new ClickListenerImpl(this, 22);
        this.settingsClickListener = new ClickListenerImpl(this, 10);
        this.languageMenuClickListener = new ClickListenerImpl(this, 11);
        this.subscribersClickListener = new ClickListenerImpl(this, 23);
        this.myPageClickListener = new ClickListenerImpl(this, 20);
        this.blogsClickListener = new ClickListenerImpl(this, 8);
        this.publishBookClickListener = new ClickListenerImpl(this, 9);
        this.notificationsClickListener = new ClickListenerImpl(this, 21);
        this.signUpClickListener = new ClickListenerImpl(this, 2);
        this.libraryClickListener = new ClickListenerImpl(this, 3);
        this.supportClickListener = new ClickListenerImpl(this, 12);
        this.expandAboutClickListener = new ClickListenerImpl(this, 13);
        // Every id from 1 to 25 is used exactly once, and onClick has one case for each. A new row
        // therefore needs a new id here and a matching case there.
        this.signInClickListener = new ClickListenerImpl(this, 1);
        // Marks everything dirty, so the first executeBindings pass computes and writes every
        // view. That includes the click listeners and fixed icons, which only the invalidate-all
        // bit installs.
        invalidateAll();
    }

    /**
     * Resets the pending state to the single bit 0x100000 instead of OR-ing it in. That is enough
     * because every guard in executeBindings that tests input bits also contains 0x100000. The two
     * extra words are cleared so hasPendingBindings reflects only this request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1048576L;
            this.dirtyFlags2 = 0L;
            this.dirtyFlags3 = 0L;
        }
        // Each child keeps its own dirty state, so it is invalidated explicitly. Invalidating this
        // binding alone would leave them unchanged.
        this.aboutBackBinding.invalidateAll();
        this.languageBackBinding.invalidateAll();
        this.genresBackTopBinding.invalidateAll();
        this.genresBackBinding.invalidateAll();
        this.collectionsBackBinding.invalidateAll();
        this.accountBackBinding.invalidateAll();
        // Schedules one pass for this binding. The children run inside that pass through
        // executeBindingsOn at the end of executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work if any of the three flag words is nonzero, or if any included binding
     * has its own. The words are read under the same monitor the setters use; the children are
     * asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L || this.dirtyFlags2 != 0L || this.dirtyFlags3 != 0L) {
                return true;
            }
        }
        if (this.aboutBackBinding.hasPendingBindings()) {
            return true;
        }
        if (this.languageBackBinding.hasPendingBindings()) {
            return true;
        }
        if (this.genresBackTopBinding.hasPendingBindings()) {
            return true;
        }
        if (this.genresBackBinding.hasPendingBindings()) {
            return true;
        }
        if (this.collectionsBackBinding.hasPendingBindings()) {
            return true;
        }
        if (this.accountBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id, the same id each setter later passes to
     * notifyPropertyChanged: 288 settings, 178 auth, 180 sync, 179 search, 177 drawer. A value of
     * the wrong type for a known id fails in the cast. An unknown id returns false, so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (288 == variableId) {
            setSettings((SettingsVO) variable);
            return true;
        } else if (178 == variableId) {
            setAuth((AuthVO) variable);
            return true;
        } else if (180 == variableId) {
            setSync((SyncVO) variable);
            return true;
        } else if (179 == variableId) {
            setSearch((SearchVO) variable);
            return true;
        } else if (177 == variableId) {
            setDrawer((DrawerVO) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * updateRegistration places the new object in listener slot 0, which onFieldChange maps back
     * to onChangeSettings, and detaches the listener from any previous object. Next the field is
     * stored, bit 1 is set under the lock, the change is announced with id 288, and a rebind is
     * requested. Null is accepted; executeBindings then reads false for both settings flags.
     */
    @Override
    public void setSettings(@Nullable SettingsVO Settings) {
        updateRegistration(0, Settings);
        this.settings = Settings;
        // The lock protects the flag word against a concurrent executeBindings, which copies and
        // clears it under the same monitor. Without it a bit set during that copy could be lost.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The binding is itself observable, so announcing id 288 lets callbacks registered on it
        // learn that the settings variable was replaced.
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    /**
     * Same sequence as setSettings, with listener slot 1 and bit 2. Bit 2 is in the sign-in mask
     * 0x100042, the balance mask 0x1000c3 and the user mask 0x1000c2, so a new auth object
     * recomputes all three groups of rows.
     */
    @Override
    public void setAuth(@Nullable AuthVO Auth) {
        updateRegistration(1, Auth);
        this.auth = Auth;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Slot 2, bit 4. In executeBindings bit 4 appears only in the 0x1ff314 and 0x104314 masks, so
     * a new sync object changes no view except the settings icon.
     */
    @Override
    public void setSync(@Nullable SyncVO Sync) {
        updateRegistration(2, Sync);
        this.sync = Sync;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    /**
     * Slot 3, bit 8. Bit 8 is in both list masks, 0x100808 and 0x100408, so a new search object
     * reloads the collections and genres lists together.
     */
    @Override
    public void setSearch(@Nullable SearchVO Search) {
        updateRegistration(3, Search);
        this.search = Search;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * Slot 4, bit 16. Every drawer-driven mask contains bit 16, and 0x100010 is the one that
     * passes the drawer on to the six included back bindings. Replacing the drawer therefore
     * restyles every row and updates the children.
     */
    @Override
    public void setDrawer(@Nullable DrawerVO Drawer) {
        updateRegistration(4, Drawer);
        this.drawer = Drawer;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    /**
     * Called when a property changes on an object registered through updateRegistration.
     * localFieldId is the slot given there, from 0 for settings to 4 for drawer. A true result
     * tells the base class to schedule a rebind; unknown slots give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettings((SettingsVO) object, fieldId);
            case 1:
                return onChangeAuth((AuthVO) object, fieldId);
            case 2:
                return onChangeSync((SyncVO) object, fieldId);
            case 3:
                return onChangeSearch((SearchVO) object, fieldId);
            case 4:
                return onChangeDrawer((DrawerVO) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is the data binding id for all properties and marks the whole settings object
     * dirty (bit 1). Property 149 sets only bit 32, which is in the language mask 0x100021 but not
     * the balance mask 0x1000c3. It re-reads isLanguageChangesAllowed without touching the balance
     * rows. Any other property is ignored and returns false.
     */
    private boolean onChangeSettings(SettingsVO object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 149) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    /**
     * Property 19 sets bit 64, which is in the sign-in mask 0x100042 as well as the balance and
     * user masks. Property 339 sets bit 128, which is in 0x1000c2 and 0x1000c3 but not 0x100042.
     * It re-derives the user-dependent rows without rewriting the sign-in, sign-up, logout or
     * my-page visibility.
     */
    private boolean onChangeAuth(AuthVO object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 339) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Properties 94 and 91 set bits 256 and 512. Both bits sit only in the settings-icon masks
     * 0x104314 and 0x1ff314, so a change to either re-reads the icon pair from the sync object and
     * nothing else.
     */
    private boolean onChangeSync(SyncVO object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 91) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
    }

    /**
     * Property 116 sets bit 1024 and reloads the genres list (mask 0x100408). Property 57 sets bit
     * 2048 and reloads the collections list (mask 0x100808). Other properties are ignored.
     */
    private boolean onChangeSearch(SearchVO object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId != 57) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
    }

    /**
     * Each watched drawer property has its own bit, so only the views that depend on it are
     * recomputed. 77 (bit 16384) drives the navigate tag and with it icons, title colors and the
     * settings icon. 78 (8192) drives the tap tag and row backgrounds. 314, 135, 147, 115, 59 and
     * 4 each control one menu's visibility. For example, 147 sets 65536, which apart from the
     * outer 0x1ff314 guard only the language-menu mask 0x110010 contains.
     */
    private boolean onChangeDrawer(DrawerVO object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId != 4) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
    }

    /**
     * Passes the owner to the six included bindings after setting it here, so every child uses the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.aboutBackBinding.setLifecycleOwner(lifecycleOwner);
        this.languageBackBinding.setLifecycleOwner(lifecycleOwner);
        this.genresBackTopBinding.setLifecycleOwner(lifecycleOwner);
        this.genresBackBinding.setLifecycleOwner(lifecycleOwner);
        this.collectionsBackBinding.setLifecycleOwner(lifecycleOwner);
        this.accountBackBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs in stages: copy and clear the flags, compute the settings and auth values, the search
     * lists, the drawer-driven colors, icons and visibilities, then the balance and user rules,
     * and finally write each view group under its mask. Branch bits ORed into the local copies
     * steer later stages of this pass. All of them lie above bit 20 of localDirtyFlags or in the
     * other two words, so they never change an input-bit guard.
     */
    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        long localDirtyFlags3;
        long localDirtyFlags2;
        // Copying and clearing all three words in one synchronized block means a change that
        // arrives while views are being written sets fresh bits. The next pass then handles it
        // instead of losing it.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            localDirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
            localDirtyFlags3 = this.dirtyFlags3;
            this.dirtyFlags3 = 0L;
        }
        // Each variable field is read once, so the whole pass works with the same five objects
        // even if a setter replaces one in the meantime.
        SettingsVO settings = this.settings;
        AuthVO auth = this.auth;
        SyncVO sync = this.sync;
        SearchVO search = this.search;
        DrawerVO drawer = this.drawer;
        // Starts as View.GONE and becomes 0 (View.VISIBLE) only when the info menu is open. The 0
        // given in the not-dirty branches is never written, because the write at the end tests the
        // same mask, 0x108010.
        int aboutSubMenuVisibility = View.GONE;
        // Constant false, used as the publisher result when the user is a child or there is no
        // user.
        boolean publisherFallback = false;
        boolean showBalance;
        int languageVisibility;
        // Settings block. It runs when the settings object, its property 149 or any auth input
        // changed, because the balance rows combine settings with auth and are all recomputed
        // together.
        if ((0x1000e3L & localDirtyFlags) != 0L) {
            long hideBalanceDirty = 0x1000c3L & localDirtyFlags;
            if (hideBalanceDirty != 0L) {
                // The balance rows are allowed unless settings.shouldHideBalance() is true; with
                // null settings nothing is hidden, so showBalance is true. A true result sets
                // 0x100000000 in the second word, which later makes the code read isAnonymous even
                // when only settings changed.
                showBalance = !(settings != null ? settings.shouldHideBalance() : false);
                if (hideBalanceDirty != 0L) {
                    if (showBalance) {
                        localDirtyFlags2 |= 0x100000000L;
                    } else {
                        localDirtyFlags2 |= 0x80000000L;
                    }
                }
            } else {
                showBalance = false;
            }
            // Recomputed for the settings object or its property 149. The language rows are
            // VISIBLE only when isLanguageChangesAllowed() is true, and GONE for a false result or
            // null settings.
            long languageDirty = localDirtyFlags & 0x100021L;
            if (languageDirty != 0L) {
                boolean languageChangesAllowed;
                if (settings != null) {
                    languageChangesAllowed = settings.isLanguageChangesAllowed();
                } else {
                    languageChangesAllowed = false;
                }
                if (languageDirty != 0L) {
                    if (languageChangesAllowed) {
                        localDirtyFlags2 |= 0x10000000L;
                    } else {
                        localDirtyFlags2 |= 0x8000000L;
                    }
                }
                if (!languageChangesAllowed) {
                    languageVisibility = View.GONE;
                } else {
                    languageVisibility = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE but is not applied, because the language write below tests
                // the same 0x100021 mask that failed here.
                languageVisibility = 0;
            }
        } else {
            showBalance = false;
            languageVisibility = 0;
        }
        int accountActionsVisibility;
        boolean anonymous;
        boolean notAnonymous;
        // Auth block. A null auth counts as not anonymous: anonymous is false and notAnonymous
        // true, so the logout and my-page rows are shown and sign-in and sign-up hidden.
        if ((localDirtyFlags & 0x1000c2L) != 0L) {
            if (auth != null) {
                anonymous = auth.isAnonymous();
            } else {
                anonymous = false;
            }
            if ((localDirtyFlags & 0x100042L) != 0L) {
                localDirtyFlags |= anonymous ? 1125899906842624L : 562949953421312L;
            }
            // Account actions are hidden for an anonymous user and visible otherwise. The mask
            // inside this expression matches the write guard, so the VISIBLE fallback for a clean
            // mask is never applied.
            accountActionsVisibility = (localDirtyFlags & 0x100042L) != 0L && anonymous ? View.GONE : View.VISIBLE;
            notAnonymous = !anonymous;
            if ((localDirtyFlags & 0x1000c2L) != 0L) {
                // A true notAnonymous sets 0x1000000 in the third word. That bit, or a true
                // showBalanceSignedIn, is what later allows auth.getUser() to be called.
                if (notAnonymous) {
                    localDirtyFlags3 |= 0x1000000L;
                } else {
                    localDirtyFlags3 |= 0x800000L;
                }
            }
        } else {
            anonymous = false;
            notAnonymous = false;
            accountActionsVisibility = 0;
        }
        // A typed null Boolean, so the child check can pass null to safeUnbox when there is no
        // user.
        Boolean nullBoolean = null;
        List collections;
        List<Genre> genresRoot;
        // Each list is fetched only when its own mask is dirty. A null search leaves both lists
        // null, and that null is what the matching list setter then receives.
        if ((localDirtyFlags & 0x100c08L) != 0L) {
            collections = (localDirtyFlags & 0x100808L) != 0L && search != null ? search.getCollection() : null;
            if ((localDirtyFlags & 0x100408L) != 0L && search != null) {
                genresRoot = search.getGenresRoot();
            } else {
                genresRoot = null;
            }
        } else {
            genresRoot = null;
            collections = null;
        }
        int settingsSelected;
        int privacyPolicyBackground;
        int supportBackground;
        int aboutBackground;
        int userAgreementBackground;
        int publishBookBackground;
        int collectionsBackground;
        int purchasedBooksBackground;
        int readersInfoBackground;
        int authorsInfoBackground;
        int genresBackground;
        int languageMenuVisibility;
        Drawable notificationsIconDrawable;
        Drawable expandAboutIconDrawable;
        Drawable walletIconDrawable;
        int privacyPolicyTitleColor;
        Drawable supportIconDrawable;
        int myPageTitleColor;
        Drawable readersInfoIconDrawable;
        int purchasedBooksTitleColor;
        Drawable contestsIconDrawable;
        int subscribersTitleColor;
        Drawable publishBookIconDrawable;
        int readersInfoTitleColor;
        Drawable purchasedBooksIconDrawable;
        int notificationsTitleColor;
        int genresMenuVisibility;
        int collectionsTitleColor;
        int aboutTitleColor;
        Drawable aboutIconDrawable;
        int authorsInfoTitleColor;
        Drawable myLibraryIconDrawable;
        int walletTitleColor;
        Drawable privacyPolicyIconDrawable;
        int supportTitleColor;
        Drawable myPageIconDrawable;
        int contestsTitleColor;
        Drawable subscribersIconDrawable;
        int accountMenuVisibility;
        int collectionsMenuVisibility;
        int walletBackground;
        int myPageBackground;
        int bonusesBackground;
        int bonusesIconTint;
        int subscribersBackground;
        int expandAboutBackground;
        int settingsBackground;
        int contestsBackground;
        int libraryBackground;
        int drawerMenuVisibility;
        int notificationsBackground;
        int settingsTitleColor;
        int publishBookTitleColor;
        int bonusesTitleColor;
        int userAgreementTitleColor;
        int myLibraryTitleColor;
        Drawable authorsInfoIconDrawable;
        int expandAboutTitleColor;
        Drawable userAgreementIconDrawable;
        Drawable collectionsIconDrawable;
        int genresTitleColor;
        Drawable genresIconDrawable;
        // Drawer block. It runs when the drawer, any watched drawer property, or any input of the
        // settings icon changed. Each group below reads its own drawer getter only when its bit is
        // set. A null drawer reads as tag 0 with all menus closed.
        if ((localDirtyFlags & 0x1ff314L) != 0L) {
            // Navigate stage. 0x104314 adds the sync bits to the navigate mask, because the
            // settings icon needs settingsSelected even when only the sync object changed.
            if ((localDirtyFlags & 0x104314L) != 0L) {
                int currentNavigateTag;
                if (drawer != null) {
                    currentNavigateTag = drawer.getCurrentNavigateTag();
                } else {
                    currentNavigateTag = 0;
                }
                // Colors and icons for every row are computed only when the navigate tag or the
                // drawer object is dirty. A change to sync alone takes the else branch and only
                // recomputes settingsSelected.
                long navigateDirty = localDirtyFlags & 0x104010L;
                if (navigateDirty != 0L) {
                    int notificationsSelected;
                    // A row is selected when currentNavigateTag equals that row's constant. With
                    // the tag at -25, for instance, only notificationsSelected becomes 1, and
                    // every other row here gets its unselected resources.
                    if (currentNavigateTag == -25) {
                        notificationsSelected = 1;
                    } else {
                        notificationsSelected = 0;
                    }
                    int publishBookSelected;
                    if (currentNavigateTag == -58) {
                        publishBookSelected = 1;
                    } else {
                        publishBookSelected = 0;
                    }
                    int bonusesSelected;
                    if (currentNavigateTag == -52) {
                        bonusesSelected = 1;
                    } else {
                        bonusesSelected = 0;
                    }
                    int userAgreementSelected;
                    if (currentNavigateTag == -29) {
                        userAgreementSelected = 1;
                    } else {
                        userAgreementSelected = 0;
                    }
                    int collectionsSelected;
                    if (currentNavigateTag == -27) {
                        collectionsSelected = 1;
                    } else {
                        collectionsSelected = 0;
                    }
                    int aboutSelected;
                    if (currentNavigateTag == -28) {
                        aboutSelected = 1;
                    } else {
                        aboutSelected = 0;
                    }
                    int authorsInfoSelected;
                    if (currentNavigateTag == -500) {
                        authorsInfoSelected = 1;
                    } else {
                        authorsInfoSelected = 0;
                    }
                    int myLibrarySelected;
                    if (currentNavigateTag == -24) {
                        myLibrarySelected = 1;
                    } else {
                        myLibrarySelected = 0;
                    }
                    int walletSelected;
                    if (currentNavigateTag == -55) {
                        walletSelected = 1;
                    } else {
                        walletSelected = 0;
                    }
                    int privacyPolicySelected;
                    if (currentNavigateTag == -32) {
                        privacyPolicySelected = 1;
                    } else {
                        privacyPolicySelected = 0;
                    }
                    int supportSelected;
                    if (currentNavigateTag == -11) {
                        supportSelected = 1;
                    } else {
                        supportSelected = 0;
                    }
                    int myPageSelected;
                    if (currentNavigateTag == -54) {
                        myPageSelected = 1;
                    } else {
                        myPageSelected = 0;
                    }
                    int readersInfoSelected;
                    if (currentNavigateTag == -501) {
                        readersInfoSelected = 1;
                    } else {
                        readersInfoSelected = 0;
                    }
                    int purchasedBooksSelected;
                    if (currentNavigateTag == -57) {
                        purchasedBooksSelected = 1;
                    } else {
                        purchasedBooksSelected = 0;
                    }
                    int contestsSelected;
                    if (currentNavigateTag == -52) {
                        contestsSelected = 1;
                    } else {
                        contestsSelected = 0;
                    }
                    int subscribersSelected;
                    if (currentNavigateTag == -56) {
                        subscribersSelected = 1;
                    } else {
                        subscribersSelected = 0;
                    }
                    int genresSelected;
                    if (currentNavigateTag == -26) {
                        genresSelected = 1;
                    } else {
                        genresSelected = 0;
                    }
                    // The bits ORed here go only into the local flag words, which are dropped when
                    // this method returns. The resources themselves are resolved after the branch
                    // blocks.
                    if (navigateDirty != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (notificationsSelected != 0) {
                            updatedFlags = localDirtyFlags2 | 0x100L;
                            extraFlag = 72057594037927936L;
                        } else {
                            updatedFlags = localDirtyFlags2 | 0x80L;
                            extraFlag = 36028797018963968L;
                        }
                        localDirtyFlags2 = updatedFlags | extraFlag;
                    }
                    if (navigateDirty != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (publishBookSelected != 0) {
                            updatedFlags = localDirtyFlags2 | 0x4000L;
                            extraFlag = 262144L;
                        } else {
                            updatedFlags = localDirtyFlags2 | 0x2000L;
                            extraFlag = 131072L;
                        }
                        localDirtyFlags2 = updatedFlags | extraFlag;
                    }
                    if (navigateDirty != 0L) {
                        long extraFlag;
                        if (bonusesSelected != 0) {
                            localDirtyFlags2 |= 0x40000000000000L;
                            extraFlag = 65536L;
                        } else {
                            localDirtyFlags2 |= 0x20000000000000L;
                            extraFlag = 32768L;
                        }
                        localDirtyFlags3 |= extraFlag;
                    }
                    if (navigateDirty != 0L) {
                        long extraFlag;
                        if (userAgreementSelected != 0) {
                            localDirtyFlags |= 0x10000000000000L;
                            extraFlag = 70368744177664L;
                        } else {
                            localDirtyFlags |= 0x8000000000000L;
                            extraFlag = 35184372088832L;
                        }
                        localDirtyFlags2 |= extraFlag;
                    }
                    // Same result as navigateDirty. The bits ORed in above all lie outside
                    // 0x104010, so testing localDirtyFlags again gives the same answer.
                    if ((localDirtyFlags & 0x104010L) != 0L) {
                        long extraFlag;
                        if (collectionsSelected != 0) {
                            localDirtyFlags |= 0x400000L;
                            extraFlag = 1073741824L;
                        } else {
                            localDirtyFlags |= 0x200000L;
                            extraFlag = 536870912L;
                        }
                        localDirtyFlags3 |= extraFlag;
                    }
                    if ((localDirtyFlags & 0x104010L) != 0L) {
                        long extraFlag;
                        if (aboutSelected != 0) {
                            localDirtyFlags = localDirtyFlags | 0x40000000000000L | 0x100000000000000L;
                            localDirtyFlags2 |= 0x4000000000L;
                            extraFlag = 17179869184L;
                        } else {
                            localDirtyFlags = localDirtyFlags | 0x20000000000000L | 0x80000000000000L;
                            localDirtyFlags2 |= 0x2000000000L;
                            extraFlag = 8589934592L;
                        }
                        localDirtyFlags3 |= extraFlag;
                    }
                    if ((localDirtyFlags & 0x104010L) != 0L) {
                        if (authorsInfoSelected != 0) {
                            localDirtyFlags |= 0x4000000000L;
                            localDirtyFlags3 |= 1L;
                        } else {
                            localDirtyFlags |= 0x2000000000L;
                            localDirtyFlags2 |= 0x8000000000000000L;
                        }
                    }
                    if ((localDirtyFlags & 0x104010L) != 0L) {
                        long extraFlag;
                        if (myLibrarySelected != 0) {
                            localDirtyFlags |= 0x1000000000000000L;
                            extraFlag = 1048576L;
                        } else {
                            localDirtyFlags |= 0x800000000000000L;
                            extraFlag = 524288L;
                        }
                        localDirtyFlags2 |= extraFlag;
                    }
                    if ((localDirtyFlags & 0x104010L) != 0L) {
                        long extraFlag;
                        if (walletSelected != 0) {
                            localDirtyFlags |= 0x400000000L;
                            extraFlag = 1125899906842624L;
                        } else {
                            localDirtyFlags |= 0x200000000L;
                            extraFlag = 562949953421312L;
                        }
                        localDirtyFlags2 |= extraFlag;
                    }
                    long privacyPolicyDirty = localDirtyFlags & 0x104010L;
                    if (privacyPolicyDirty != 0L) {
                        long extraFlag;
                        if (privacyPolicySelected != 0) {
                            localDirtyFlags2 |= 0x1000000000000L;
                            extraFlag = 4L;
                        } else {
                            localDirtyFlags2 |= 0x800000000000L;
                            extraFlag = 2L;
                        }
                        localDirtyFlags3 |= extraFlag;
                    }
                    if (privacyPolicyDirty != 0L) {
                        long extraFlag;
                        if (supportSelected != 0) {
                            localDirtyFlags |= 0x1000000000L;
                            extraFlag = 262144L;
                        } else {
                            localDirtyFlags |= 0x800000000L;
                            extraFlag = 131072L;
                        }
                        localDirtyFlags3 |= extraFlag;
                    }
                    long myPageDirty = localDirtyFlags & 0x104010L;
                    if (myPageDirty != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (myPageSelected != 0) {
                            updatedFlags = localDirtyFlags3 | 0x40L;
                            extraFlag = 16384L;
                        } else {
                            updatedFlags = localDirtyFlags3 | 0x20L;
                            extraFlag = 8192L;
                        }
                        localDirtyFlags3 = updatedFlags | extraFlag;
                    }
                    if (myPageDirty != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (readersInfoSelected != 0) {
                            updatedFlags = localDirtyFlags | 0x10000000000L;
                            extraFlag = 281474976710656L;
                        } else {
                            updatedFlags = localDirtyFlags | 0x8000000000L;
                            extraFlag = 140737488355328L;
                        }
                        localDirtyFlags = updatedFlags | extraFlag;
                    }
                    long purchasedBooksDirty = localDirtyFlags & 0x104010L;
                    if (purchasedBooksDirty != 0L) {
                        if (purchasedBooksSelected != 0) {
                            localDirtyFlags2 = localDirtyFlags2 | 0x1000L | 0x4000000L;
                        } else {
                            localDirtyFlags2 = localDirtyFlags2 | 0x800L | 0x2000000L;
                        }
                    }
                    if (purchasedBooksDirty != 0L) {
                        long extraFlag;
                        if (contestsSelected != 0) {
                            localDirtyFlags |= 0x10000000L;
                            extraFlag = 4L;
                        } else {
                            localDirtyFlags |= 0x8000000L;
                            extraFlag = 2L;
                        }
                        localDirtyFlags2 |= extraFlag;
                    }
                    long subscribersDirty = localDirtyFlags & 0x104010L;
                    if (subscribersDirty != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (subscribersSelected != 0) {
                            updatedFlags = localDirtyFlags2 | 0x400000000L;
                            extraFlag = 288230376151711744L;
                        } else {
                            updatedFlags = localDirtyFlags2 | 0x200000000L;
                            extraFlag = 144115188075855872L;
                        }
                        localDirtyFlags2 = updatedFlags | extraFlag;
                    }
                    if (subscribersDirty != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (genresSelected != 0) {
                            updatedFlags = localDirtyFlags2 | 0x40L;
                            extraFlag = 17592186044416L;
                        } else {
                            updatedFlags = localDirtyFlags2 | 0x20L;
                            extraFlag = 8796093022208L;
                        }
                        localDirtyFlags2 = updatedFlags | extraFlag;
                    }
                    // The selected row's title is colorPrimary and every other title is
                    // text_title_black. Icons switch between a select drawable and a black or
                    // normal one. Each color is resolved through getColorFromResource against the
                    // view it will color.
                    notificationsTitleColor = ViewDataBinding.getColorFromResource(notificationsTitle,
                            notificationsSelected != 0 ? R.color.colorPrimary : R.color.text_title_black);
                    Context notificationsContext;
                    int notificationsIconRes;
                    if (notificationsSelected != 0) {
                        notificationsContext = notificationsIcon.getContext();
                        notificationsIconRes = R.drawable.drawer_ic_notifications_select_24dp;
                    } else {
                        notificationsContext = notificationsIcon.getContext();
                        notificationsIconRes = R.drawable.drawer_ic_notifications_black_24dp;
                    }
                    notificationsIconDrawable = AppCompatResources.getDrawable(notificationsContext, notificationsIconRes);
                    // The publish-book row is styled through the add-book views:
                    // publishBookSelected picks addBookTitle's color and addBookIcon's drawable.
                    if (publishBookSelected != 0) {
                        publishBookTitleColor = ViewDataBinding.getColorFromResource(addBookTitle, R.color.colorPrimary);
                    } else {
                        publishBookTitleColor = ViewDataBinding.getColorFromResource(addBookTitle, R.color.text_title_black);
                    }
                    publishBookIconDrawable = AppCompatResources.getDrawable(addBookIcon.getContext(),
                            publishBookSelected != 0 ? R.drawable.drawer_ic_add_book_select
                            : R.drawable.drawer_ic_add_book_black);
                    // Bonuses resolves two colors, one for the title and one for the icon tint,
                    // because its icon is tinted rather than swapped. Its unselected tint is
                    // drawer_main, not text_title_black.
                    TextView bonusesTitleView;
                    int bonusesTitleColorRes;
                    if (bonusesSelected != 0) {
                        bonusesTitleView = this.bonusesTitle;
                        bonusesTitleColorRes = R.color.colorPrimary;
                    } else {
                        bonusesTitleView = this.bonusesTitle;
                        bonusesTitleColorRes = R.color.text_title_black;
                    }
                    bonusesTitleColor = ViewDataBinding.getColorFromResource(bonusesTitleView, bonusesTitleColorRes);
                    ImageView bonusesIconView;
                    int bonusesIconColorRes;
                    if (bonusesSelected != 0) {
                        bonusesIconView = this.bonusesIcon;
                        bonusesIconColorRes = R.color.colorPrimary;
                    } else {
                        bonusesIconView = this.bonusesIcon;
                        bonusesIconColorRes = R.color.drawer_main;
                    }
                    bonusesIconTint = ViewDataBinding.getColorFromResource(bonusesIconView, bonusesIconColorRes);
                    if (userAgreementSelected != 0) {
                        userAgreementTitleColor = ViewDataBinding.getColorFromResource(userAgreementTitle, R.color.colorPrimary);
                    } else {
                        userAgreementTitleColor = ViewDataBinding.getColorFromResource(userAgreementTitle, R.color.text_title_black);
                    }
                    if (userAgreementSelected != 0) {
                        userAgreementIconDrawable = AppCompatResources.getDrawable(userAgreementIcon.getContext(), R.drawable.drawer_ic_info_outline_select_24dp);
                    } else {
                        userAgreementIconDrawable = AppCompatResources.getDrawable(userAgreementIcon.getContext(), R.drawable.drawer_ic_info_outline_black_24dp);
                    }
                    Context collectionsContext;
                    int collectionsIconRes;
                    if (collectionsSelected != 0) {
                        collectionsContext = collectionsIcon.getContext();
                        collectionsIconRes = R.drawable.drawer_ic_collections_select;
                    } else {
                        collectionsContext = collectionsIcon.getContext();
                        collectionsIconRes = R.drawable.drawer_ic_collections_normal;
                    }
                    collectionsIconDrawable = AppCompatResources.getDrawable(collectionsContext, collectionsIconRes);
                    if (collectionsSelected != 0) {
                        collectionsTitleColor = ViewDataBinding.getColorFromResource(collectionsTitle, R.color.colorPrimary);
                    } else {
                        collectionsTitleColor = ViewDataBinding.getColorFromResource(collectionsTitle, R.color.text_title_black);
                    }
                    if (aboutSelected != 0) {
                        expandAboutTitleColor = ViewDataBinding.getColorFromResource(expandAboutTitle, R.color.colorPrimary);
                    } else {
                        expandAboutTitleColor = ViewDataBinding.getColorFromResource(expandAboutTitle, R.color.text_title_black);
                    }
                    TextView aboutTitleView;
                    int aboutTitleColorRes;
                    if (aboutSelected != 0) {
                        aboutTitleView = aboutTitle;
                        aboutTitleColorRes = R.color.colorPrimary;
                    } else {
                        aboutTitleView = aboutTitle;
                        aboutTitleColorRes = R.color.text_title_black;
                    }
                    aboutTitleColor = ViewDataBinding.getColorFromResource(aboutTitleView, aboutTitleColorRes);
                    if (aboutSelected != 0) {
                        aboutIconDrawable = AppCompatResources.getDrawable(aboutIcon.getContext(), R.drawable.drawer_ic_description_select_24dp);
                    } else {
                        aboutIconDrawable = AppCompatResources.getDrawable(aboutIcon.getContext(), R.drawable.drawer_ic_description_black_24dp);
                    }
                    // The expand-about row mirrors the about row. Both use aboutSelected, so for
                    // tag -28 both titles turn colorPrimary and both icons take the description
                    // select drawable.
                    expandAboutIconDrawable = AppCompatResources.getDrawable(expandAboutIcon.getContext(),
                            aboutSelected != 0 ? R.drawable.drawer_ic_description_select_24dp
                            : R.drawable.drawer_ic_description_black_24dp);
                    if (authorsInfoSelected != 0) {
                        authorsInfoIconDrawable = AppCompatResources.getDrawable(authorsInfoIcon.getContext(), R.drawable.drawer_ic_info_outline_select_24dp);
                    } else {
                        authorsInfoIconDrawable = AppCompatResources.getDrawable(authorsInfoIcon.getContext(), R.drawable.drawer_ic_info_outline_black_24dp);
                    }
                    if (authorsInfoSelected != 0) {
                        authorsInfoTitleColor = ViewDataBinding.getColorFromResource(authorsInfoTitle, R.color.colorPrimary);
                    } else {
                        authorsInfoTitleColor = ViewDataBinding.getColorFromResource(authorsInfoTitle, R.color.text_title_black);
                    }
                    if (myLibrarySelected != 0) {
                        myLibraryTitleColor = ViewDataBinding.getColorFromResource(this.myLibraryTitle, R.color.colorPrimary);
                    } else {
                        myLibraryTitleColor = ViewDataBinding.getColorFromResource(this.myLibraryTitle, R.color.text_title_black);
                    }
                    Context myLibraryContext;
                    int myLibraryIconRes;
                    if (myLibrarySelected != 0) {
                        myLibraryContext = myLibraryIcon.getContext();
                        myLibraryIconRes = R.drawable.drawer_ic_my_library_select;
                    } else {
                        myLibraryContext = myLibraryIcon.getContext();
                        myLibraryIconRes = R.drawable.drawer_ic_my_library_normal;
                    }
                    myLibraryIconDrawable = AppCompatResources.getDrawable(myLibraryContext, myLibraryIconRes);
                    if (walletSelected != 0) {
                        walletIconDrawable = AppCompatResources.getDrawable(walletIcon.getContext(), R.drawable.drawer_ic_wallet_select);
                    } else {
                        walletIconDrawable = AppCompatResources.getDrawable(walletIcon.getContext(), R.drawable.drawer_ic_wallet_black);
                    }
                    if (walletSelected != 0) {
                        walletTitleColor = ViewDataBinding.getColorFromResource(walletTitle, R.color.colorPrimary);
                    } else {
                        walletTitleColor = ViewDataBinding.getColorFromResource(walletTitle, R.color.text_title_black);
                    }
                    TextView privacyPolicyTitleView;
                    int privacyPolicyTitleColorRes;
                    if (privacyPolicySelected != 0) {
                        privacyPolicyTitleView = this.privacyPolicyTitle;
                        privacyPolicyTitleColorRes = R.color.colorPrimary;
                    } else {
                        privacyPolicyTitleView = this.privacyPolicyTitle;
                        privacyPolicyTitleColorRes = R.color.text_title_black;
                    }
                    privacyPolicyTitleColor = ViewDataBinding.getColorFromResource(privacyPolicyTitleView, privacyPolicyTitleColorRes);
                    if (privacyPolicySelected != 0) {
                        privacyPolicyIconDrawable = AppCompatResources.getDrawable(privacyPolicyIcon.getContext(), R.drawable.drawer_ic_info_outline_select_24dp);
                    } else {
                        privacyPolicyIconDrawable = AppCompatResources.getDrawable(privacyPolicyIcon.getContext(), R.drawable.drawer_ic_info_outline_black_24dp);
                    }
                    // The support row is styled through the feedback views: supportSelected picks
                    // the feedback icon and the color of feedbackTitle.
                    Context supportContext;
                    int supportIconRes;
                    if (supportSelected != 0) {
                        supportContext = feedbackIcon.getContext();
                        supportIconRes = R.drawable.drawer_ic_feedback_select_24dp;
                    } else {
                        supportContext = feedbackIcon.getContext();
                        supportIconRes = R.drawable.drawer_ic_feedback_black_24dp;
                    }
                    supportIconDrawable = AppCompatResources.getDrawable(supportContext, supportIconRes);
                    if (supportSelected != 0) {
                        supportTitleColor = ViewDataBinding.getColorFromResource(feedbackTitle, R.color.colorPrimary);
                    } else {
                        supportTitleColor = ViewDataBinding.getColorFromResource(feedbackTitle, R.color.text_title_black);
                    }
                    TextView myPageTitleView;
                    int myPageTitleColorRes;
                    if (myPageSelected != 0) {
                        myPageTitleView = this.myPageTitle;
                        myPageTitleColorRes = R.color.colorPrimary;
                    } else {
                        myPageTitleView = this.myPageTitle;
                        myPageTitleColorRes = R.color.text_title_black;
                    }
                    myPageTitleColor = ViewDataBinding.getColorFromResource(myPageTitleView, myPageTitleColorRes);
                    if (myPageSelected != 0) {
                        myPageIconDrawable = AppCompatResources.getDrawable(myPageIcon.getContext(), R.drawable.drawer_ic_my_page_select);
                    } else {
                        myPageIconDrawable = AppCompatResources.getDrawable(myPageIcon.getContext(), R.drawable.drawer_ic_my_page_black);
                    }
                    if (readersInfoSelected != 0) {
                        readersInfoIconDrawable = AppCompatResources.getDrawable(readersInfoIcon.getContext(), R.drawable.drawer_ic_info_outline_select_24dp);
                    } else {
                        readersInfoIconDrawable = AppCompatResources.getDrawable(readersInfoIcon.getContext(), R.drawable.drawer_ic_info_outline_black_24dp);
                    }
                    if (readersInfoSelected != 0) {
                        readersInfoTitleColor = ViewDataBinding.getColorFromResource(readersInfoTitle, R.color.colorPrimary);
                    } else {
                        readersInfoTitleColor = ViewDataBinding.getColorFromResource(readersInfoTitle, R.color.text_title_black);
                    }
                    TextView purchasedBooksTitleView;
                    int purchasedBooksTitleColorRes;
                    if (purchasedBooksSelected != 0) {
                        purchasedBooksTitleView = this.purchasedBooksTitle;
                        purchasedBooksTitleColorRes = R.color.colorPrimary;
                    } else {
                        purchasedBooksTitleView = this.purchasedBooksTitle;
                        purchasedBooksTitleColorRes = R.color.text_title_black;
                    }
                    purchasedBooksTitleColor = ViewDataBinding.getColorFromResource(purchasedBooksTitleView, purchasedBooksTitleColorRes);
                    if (purchasedBooksSelected != 0) {
                        purchasedBooksIconDrawable = AppCompatResources.getDrawable(this.purchasedBooksIcon.getContext(),
                                R.drawable.drawer_ic_purchased_primary_24dp);
                    } else {
                        purchasedBooksIconDrawable = AppCompatResources.getDrawable(this.purchasedBooksIcon.getContext(), R.drawable.drawer_ic_purchased_black_24dp);
                    }
                    if (contestsSelected != 0) {
                        contestsIconDrawable = AppCompatResources.getDrawable(contestsIcon.getContext(), R.drawable.drawer_ic_contests_select);
                    } else {
                        contestsIconDrawable = AppCompatResources.getDrawable(contestsIcon.getContext(), R.drawable.drawer_ic_contests_black);
                    }
                    if (contestsSelected != 0) {
                        contestsTitleColor = ViewDataBinding.getColorFromResource(contestsTitle, R.color.colorPrimary);
                    } else {
                        contestsTitleColor = ViewDataBinding.getColorFromResource(contestsTitle, R.color.text_title_black);
                    }
                    TextView subscribersTitleView;
                    int subscribersTitleColorRes;
                    if (subscribersSelected != 0) {
                        subscribersTitleView = this.subscribersTitle;
                        subscribersTitleColorRes = R.color.colorPrimary;
                    } else {
                        subscribersTitleView = this.subscribersTitle;
                        subscribersTitleColorRes = R.color.text_title_black;
                    }
                    subscribersTitleColor = ViewDataBinding.getColorFromResource(subscribersTitleView, subscribersTitleColorRes);
                    if (subscribersSelected != 0) {
                        subscribersIconDrawable = AppCompatResources.getDrawable(subscribersIcon.getContext(), R.drawable.drawer_ic_my_subscribers_select);
                    } else {
                        subscribersIconDrawable = AppCompatResources.getDrawable(subscribersIcon.getContext(), R.drawable.drawer_ic_my_subscribers_black);
                    }
                    if (genresSelected != 0) {
                        genresTitleColor = ViewDataBinding.getColorFromResource(genresTitle, R.color.colorPrimary);
                    } else {
                        genresTitleColor = ViewDataBinding.getColorFromResource(genresTitle, R.color.text_title_black);
                    }
                    genresIconDrawable = AppCompatResources.getDrawable(genresIcon.getContext(),
                            genresSelected != 0 ? R.drawable.drawer_ic_genres_select
                            : R.drawable.drawer_ic_genres_normal);
                } else {
                    // Reached when the sync inputs are dirty but the navigate tag and drawer are
                    // not. These nulls and zeros are not written, because every write that uses
                    // them tests 0x104010.
                    genresIconDrawable = null;
                    authorsInfoIconDrawable = null;
                    userAgreementIconDrawable = null;
                    notificationsIconDrawable = null;
                    expandAboutIconDrawable = null;
                    walletIconDrawable = null;
                    supportIconDrawable = null;
                    readersInfoIconDrawable = null;
                    contestsIconDrawable = null;
                    publishBookIconDrawable = null;
                    purchasedBooksIconDrawable = null;
                    collectionsIconDrawable = null;
                    aboutIconDrawable = null;
                    myLibraryIconDrawable = null;
                    privacyPolicyIconDrawable = null;
                    myPageIconDrawable = null;
                    subscribersIconDrawable = null;
                    genresTitleColor = 0;
                    publishBookTitleColor = 0;
                    bonusesTitleColor = 0;
                    myLibraryTitleColor = 0;
                    expandAboutTitleColor = 0;
                    privacyPolicyTitleColor = 0;
                    myPageTitleColor = 0;
                    purchasedBooksTitleColor = 0;
                    subscribersTitleColor = 0;
                    bonusesIconTint = 0;
                    readersInfoTitleColor = 0;
                    notificationsTitleColor = 0;
                    collectionsTitleColor = 0;
                    aboutTitleColor = 0;
                    authorsInfoTitleColor = 0;
                    walletTitleColor = 0;
                    supportTitleColor = 0;
                    contestsTitleColor = 0;
                    userAgreementTitleColor = 0;
                }
                // settingsSelected is computed in both sub-cases because the settings icon needs
                // it for sync-only changes as well as navigate changes. Its title color still
                // waits for the navigate mask.
                if (currentNavigateTag == -30) {
                    settingsSelected = 1;
                } else {
                    settingsSelected = 0;
                }
                if ((localDirtyFlags & 0x104010L) != 0L) {
                    if (settingsSelected != 0) {
                        localDirtyFlags2 |= 1L;
                    } else {
                        localDirtyFlags |= 0x8000000000000000L;
                    }
                }
                // The 1024 or 512 bit picks which sync icon is fetched further down: 1024 leads to
                // getDrawerSelectedIcon and 512 to getDrawerIcon. Only the one needed is fetched.
                if ((localDirtyFlags & 0x104314L) != 0L) {
                    localDirtyFlags2 |= settingsSelected != 0 ? 1024L : 512L;
                }
                // The settings title is colored like the other rows. A sync-only pass leaves it at
                // 0, and the write guard 0x104010 keeps that 0 off the view.
                if ((localDirtyFlags & 0x104010L) != 0L) {
                    if (settingsSelected != 0) {
                        settingsTitleColor = ViewDataBinding.getColorFromResource(settingsTitle, R.color.colorPrimary);
                    } else {
                        settingsTitleColor = ViewDataBinding.getColorFromResource(settingsTitle, R.color.text_title_black);
                    }
                } else {
                    settingsTitleColor = 0;
                }
            } else {
                // Drawer changes outside the navigate and sync bits, such as opening a menu, land
                // here. settingsSelected resets to 0 with the rest, and the settings icon write is
                // skipped because it tests the same 0x104314 mask.
                collectionsIconDrawable = null;
                genresIconDrawable = null;
                authorsInfoIconDrawable = null;
                userAgreementIconDrawable = null;
                notificationsIconDrawable = null;
                expandAboutIconDrawable = null;
                walletIconDrawable = null;
                supportIconDrawable = null;
                readersInfoIconDrawable = null;
                contestsIconDrawable = null;
                publishBookIconDrawable = null;
                purchasedBooksIconDrawable = null;
                aboutIconDrawable = null;
                myLibraryIconDrawable = null;
                privacyPolicyIconDrawable = null;
                myPageIconDrawable = null;
                subscribersIconDrawable = null;
                settingsTitleColor = 0;
                genresTitleColor = 0;
                publishBookTitleColor = 0;
                userAgreementTitleColor = 0;
                myLibraryTitleColor = 0;
                expandAboutTitleColor = 0;
                privacyPolicyTitleColor = 0;
                myPageTitleColor = 0;
                purchasedBooksTitleColor = 0;
                subscribersTitleColor = 0;
                bonusesIconTint = 0;
                readersInfoTitleColor = 0;
                notificationsTitleColor = 0;
                collectionsTitleColor = 0;
                aboutTitleColor = 0;
                authorsInfoTitleColor = 0;
                walletTitleColor = 0;
                supportTitleColor = 0;
                contestsTitleColor = 0;
                settingsSelected = 0;
                bonusesTitleColor = 0;
            }
            // The main menu is GONE while drawer.isSubMenuOpened() is true and VISIBLE otherwise.
            // The sub-menu containers below work the other way round: each is VISIBLE only while
            // its own flag is true.
            long subMenuDirty = localDirtyFlags & 0x101010L;
            if (subMenuDirty != 0L) {
                boolean subMenuOpened;
                if (drawer != null) {
                    subMenuOpened = drawer.isSubMenuOpened();
                } else {
                    subMenuOpened = false;
                }
                if (subMenuDirty != 0L) {
                    localDirtyFlags2 |= subMenuOpened ? 65536L : 32768L;
                }
                if (subMenuOpened) {
                    drawerMenuVisibility = View.GONE;
                } else {
                    drawerMenuVisibility = View.VISIBLE;
                }
            } else {
                drawerMenuVisibility = 0;
            }
            // Language sub-menu, property 147. It is shown only while isLangMenuOpened() is true,
            // and a null drawer keeps it GONE.
            long langMenuDirty = localDirtyFlags & 0x110010L;
            if (langMenuDirty != 0L) {
                boolean langMenuOpened;
                if (drawer != null) {
                    langMenuOpened = drawer.isLangMenuOpened();
                } else {
                    langMenuOpened = false;
                }
                if (langMenuDirty != 0L) {
                    localDirtyFlags2 |= langMenuOpened ? 16L : 8L;
                }
                if (!langMenuOpened) {
                    languageMenuVisibility = View.GONE;
                } else {
                    languageMenuVisibility = View.VISIBLE;
                }
            } else {
                languageMenuVisibility = 0;
            }
            // The genres, account and collections sub-menus follow the same pattern. Each uses one
            // drawer property (115, 4 or 59), starts GONE, and is VISIBLE only while its getter
            // returns true.
            long genresMenuDirty = localDirtyFlags & 0x120010L;
            if (genresMenuDirty != 0L) {
                boolean genresMenuOpened;
                if (drawer != null) {
                    genresMenuOpened = drawer.isGenresMenuOpened();
                } else {
                    genresMenuOpened = false;
                }
                if (genresMenuDirty != 0L) {
                    localDirtyFlags2 |= genresMenuOpened ? 68719476736L : 34359738368L;
                }
                if (!genresMenuOpened) {
                    genresMenuVisibility = View.GONE;
                } else {
                    genresMenuVisibility = View.VISIBLE;
                }
            } else {
                genresMenuVisibility = 0;
            }
            long accountMenuDirty = localDirtyFlags & 0x180010L;
            if (accountMenuDirty != 0L) {
                boolean accountMenuOpened;
                if (drawer != null) {
                    accountMenuOpened = drawer.isAccountMenuOpened();
                } else {
                    accountMenuOpened = false;
                }
                if (accountMenuDirty != 0L) {
                    localDirtyFlags3 |= accountMenuOpened ? 1024L : 512L;
                }
                if (!accountMenuOpened) {
                    accountMenuVisibility = View.GONE;
                } else {
                    accountMenuVisibility = View.VISIBLE;
                }
            } else {
                accountMenuVisibility = 0;
            }
            long collectionsMenuDirty = localDirtyFlags & 0x140010L;
            if (collectionsMenuDirty != 0L) {
                boolean collectionsMenuOpened;
                if (drawer != null) {
                    collectionsMenuOpened = drawer.isCollectionsMenuOpened();
                } else {
                    collectionsMenuOpened = false;
                }
                if (collectionsMenuDirty != 0L) {
                    localDirtyFlags |= collectionsMenuOpened ? 70368744177664L : 35184372088832L;
                }
                if (!collectionsMenuOpened) {
                    collectionsMenuVisibility = View.GONE;
                } else {
                    collectionsMenuVisibility = View.VISIBLE;
                }
            } else {
                collectionsMenuVisibility = 0;
            }
            // The info menu drives aboutSubMenu. Because that value starts as View.GONE, a closed
            // menu or a null drawer leaves it hidden, and only an open one changes it to 0.
            long infoMenuDirty = localDirtyFlags & 0x108010L;
            if (infoMenuDirty != 0L) {
                boolean infoMenuOpened;
                if (drawer != null) {
                    infoMenuOpened = drawer.isInfoMenuOpened();
                } else {
                    infoMenuOpened = false;
                }
                if (infoMenuDirty != 0L) {
                    if (infoMenuOpened) {
                        localDirtyFlags |= 0x4000000L;
                    } else {
                        localDirtyFlags |= 0x2000000L;
                    }
                }
                if (infoMenuOpened) {
                    aboutSubMenuVisibility = 0;
                }
            } else {
                aboutSubMenuVisibility = 0;
            }
            // Tap stage, drawer property 78. The row whose constant equals currentTapTag gets
            // drawer_select_background; every other row gets grey_white. This tag is kept apart
            // from the navigate tag, so one row can show the tap background while another keeps
            // the selected icon and title color.
            long tapDirty = localDirtyFlags & 0x102010L;
            if (tapDirty != 0L) {
                int currentTapTag;
                if (drawer != null) {
                    currentTapTag = drawer.getCurrentTapTag();
                } else {
                    currentTapTag = 0;
                }
                int privacyPolicyTapped;
                if (currentTapTag == -32) {
                    privacyPolicyTapped = 1;
                } else {
                    privacyPolicyTapped = 0;
                }
                int supportTapped;
                if (currentTapTag == -11) {
                    supportTapped = 1;
                } else {
                    supportTapped = 0;
                }
                int settingsTapped;
                if (currentTapTag == -30) {
                    settingsTapped = 1;
                } else {
                    settingsTapped = 0;
                }
                int bonusesTapped;
                if (currentTapTag == -52) {
                    bonusesTapped = 1;
                } else {
                    bonusesTapped = 0;
                }
                int contestsTapped;
                if (currentTapTag == -52) {
                    contestsTapped = 1;
                } else {
                    contestsTapped = 0;
                }
                int aboutTapped;
                if (currentTapTag == -28) {
                    aboutTapped = 1;
                } else {
                    aboutTapped = 0;
                }
                int walletTapped;
                if (currentTapTag == -55) {
                    walletTapped = 1;
                } else {
                    walletTapped = 0;
                }
                int subscribersTapped;
                if (currentTapTag == -56) {
                    subscribersTapped = 1;
                } else {
                    subscribersTapped = 0;
                }
                int notificationsTapped;
                if (currentTapTag == -25) {
                    notificationsTapped = 1;
                } else {
                    notificationsTapped = 0;
                }
                int myPageTapped;
                if (currentTapTag == -54) {
                    myPageTapped = 1;
                } else {
                    myPageTapped = 0;
                }
                int userAgreementTapped;
                if (currentTapTag == -29) {
                    userAgreementTapped = 1;
                } else {
                    userAgreementTapped = 0;
                }
                int publishBookTapped;
                if (currentTapTag == -58) {
                    publishBookTapped = 1;
                } else {
                    publishBookTapped = 0;
                }
                int collectionsTapped;
                if (currentTapTag == -27) {
                    collectionsTapped = 1;
                } else {
                    collectionsTapped = 0;
                }
                int purchasedBooksTapped;
                if (currentTapTag == -57) {
                    purchasedBooksTapped = 1;
                } else {
                    purchasedBooksTapped = 0;
                }
                int readersInfoTapped;
                if (currentTapTag == -501) {
                    readersInfoTapped = 1;
                } else {
                    readersInfoTapped = 0;
                }
                int authorsInfoTapped;
                if (currentTapTag == -500) {
                    authorsInfoTapped = 1;
                } else {
                    authorsInfoTapped = 0;
                }
                int libraryTapped;
                if (currentTapTag == -24) {
                    libraryTapped = 1;
                } else {
                    libraryTapped = 0;
                }
                int genresTapped;
                if (currentTapTag == -26) {
                    genresTapped = 1;
                } else {
                    genresTapped = 0;
                }
                // As in the navigate stage, the branch bits from here on stay in the local flag
                // words. The background colors are resolved after them.
                if (tapDirty != 0L) {
                    if (privacyPolicyTapped != 0) {
                        localDirtyFlags |= 0x1000000L;
                    } else {
                        localDirtyFlags |= 0x800000L;
                    }
                }
                long supportDirty = localDirtyFlags & 0x102010L;
                if (supportDirty != 0L) {
                    localDirtyFlags2 |= supportTapped != 0 ? 4194304L : 2097152L;
                }
                if (supportDirty != 0L) {
                    localDirtyFlags3 |= settingsTapped != 0 ? 16L : 8L;
                }
                if (supportDirty != 0L) {
                    localDirtyFlags2 |= bonusesTapped != 0 ? 4611686018427387904L : 2305843009213693952L;
                }
                if (supportDirty != 0L) {
                    localDirtyFlags3 |= contestsTapped != 0 ? 4194304L : 2097152L;
                }
                if (supportDirty != 0L) {
                    long extraFlag;
                    if (aboutTapped != 0) {
                        localDirtyFlags |= 0x100000000L;
                        extraFlag = 1073741824L;
                    } else {
                        localDirtyFlags |= 0x80000000L;
                        extraFlag = 536870912L;
                    }
                    localDirtyFlags2 |= extraFlag;
                }
                long walletDirty = localDirtyFlags & 0x102010L;
                if (walletDirty != 0L) {
                    if (walletTapped != 0) {
                        localDirtyFlags2 |= 0x1000000L;
                    } else {
                        localDirtyFlags2 |= 0x800000L;
                    }
                }
                if (walletDirty != 0L) {
                    localDirtyFlags2 |= subscribersTapped != 0 ? 1099511627776L : 549755813888L;
                }
                if (walletDirty != 0L) {
                    localDirtyFlags3 |= notificationsTapped != 0 ? 4096L : 2048L;
                }
                if (walletDirty != 0L) {
                    localDirtyFlags |= myPageTapped != 0 ? 288230376151711744L : 144115188075855872L;
                }
                if ((localDirtyFlags & 0x102010L) != 0L) {
                    localDirtyFlags |= userAgreementTapped != 0 ? 4398046511104L : 2199023255552L;
                }
                long publishBookDirty = localDirtyFlags & 0x102010L;
                if (publishBookDirty != 0L) {
                    localDirtyFlags2 |= publishBookTapped != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (publishBookDirty != 0L) {
                    localDirtyFlags3 |= collectionsTapped != 0 ? 256L : 128L;
                }
                if (publishBookDirty != 0L) {
                    localDirtyFlags2 |= purchasedBooksTapped != 0 ? 4398046511104L : 2199023255552L;
                }
                if (publishBookDirty != 0L) {
                    localDirtyFlags |= readersInfoTapped != 0 ? 4611686018427387904L : 2305843009213693952L;
                }
                if ((localDirtyFlags & 0x102010L) != 0L) {
                    localDirtyFlags |= authorsInfoTapped != 0 ? 1073741824L : 536870912L;
                }
                long libraryDirty = localDirtyFlags & 0x102010L;
                if (libraryDirty != 0L) {
                    localDirtyFlags2 |= libraryTapped != 0 ? 1152921504606846976L : 576460752303423488L;
                }
                if (libraryDirty != 0L) {
                    if (genresTapped != 0) {
                        localDirtyFlags3 |= 0x100000000L;
                    } else {
                        localDirtyFlags3 |= 0x80000000L;
                    }
                }
                // Each color is resolved against the layout it will be applied to.
                // Converters.convertColorToDrawable turns the int into a ColorDrawable when it is
                // written.
                if (privacyPolicyTapped != 0) {
                    privacyPolicyBackground = ViewDataBinding.getColorFromResource(privacyPolicyLayout, R.color.drawer_select_background);
                } else {
                    privacyPolicyBackground = ViewDataBinding.getColorFromResource(privacyPolicyLayout, R.color.grey_white);
                }
                if (supportTapped != 0) {
                    supportBackground = ViewDataBinding.getColorFromResource(supportLayout, R.color.drawer_select_background);
                } else {
                    supportBackground = ViewDataBinding.getColorFromResource(supportLayout, R.color.grey_white);
                }
                settingsBackground = settingsTapped != 0 ? ViewDataBinding.getColorFromResource(settingsLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(settingsLayout, R.color.grey_white);
                if (bonusesTapped != 0) {
                    bonusesBackground = ViewDataBinding.getColorFromResource(bonusesLayout, R.color.drawer_select_background);
                } else {
                    bonusesBackground = ViewDataBinding.getColorFromResource(bonusesLayout, R.color.grey_white);
                }
                contestsBackground = contestsTapped != 0 ? ViewDataBinding.getColorFromResource(contestsLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(contestsLayout, R.color.grey_white);
                if (aboutTapped != 0) {
                    aboutBackground = ViewDataBinding.getColorFromResource(aboutLayout, R.color.drawer_select_background);
                } else {
                    aboutBackground = ViewDataBinding.getColorFromResource(aboutLayout, R.color.grey_white);
                }
                expandAboutBackground = aboutTapped != 0 ? ViewDataBinding.getColorFromResource(expandAboutLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(expandAboutLayout, R.color.grey_white);
                walletBackground = walletTapped != 0 ? ViewDataBinding.getColorFromResource(walletLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(walletLayout, R.color.grey_white);
                subscribersBackground = subscribersTapped != 0 ? ViewDataBinding.getColorFromResource(subscribersLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(subscribersLayout, R.color.grey_white);
                notificationsBackground = notificationsTapped != 0 ? ViewDataBinding.getColorFromResource(notificationsLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(notificationsLayout, R.color.grey_white);
                myPageBackground = myPageTapped != 0 ? ViewDataBinding.getColorFromResource(myPageLayout, R.color.drawer_select_background)
                        : ViewDataBinding.getColorFromResource(myPageLayout, R.color.grey_white);
                if (userAgreementTapped != 0) {
                    userAgreementBackground = ViewDataBinding.getColorFromResource(userAgreementLayout, R.color.drawer_select_background);
                } else {
                    userAgreementBackground = ViewDataBinding.getColorFromResource(userAgreementLayout, R.color.grey_white);
                }
                if (publishBookTapped != 0) {
                    publishBookBackground = ViewDataBinding.getColorFromResource(publishBookLayout, R.color.drawer_select_background);
                } else {
                    publishBookBackground = ViewDataBinding.getColorFromResource(publishBookLayout, R.color.grey_white);
                }
                if (collectionsTapped != 0) {
                    collectionsBackground = ViewDataBinding.getColorFromResource(collectionsLayout, R.color.drawer_select_background);
                } else {
                    collectionsBackground = ViewDataBinding.getColorFromResource(collectionsLayout, R.color.grey_white);
                }
                if (purchasedBooksTapped != 0) {
                    purchasedBooksBackground = ViewDataBinding.getColorFromResource(purchasedBooksLayout, R.color.drawer_select_background);
                } else {
                    purchasedBooksBackground = ViewDataBinding.getColorFromResource(purchasedBooksLayout, R.color.grey_white);
                }
                if (readersInfoTapped != 0) {
                    readersInfoBackground = ViewDataBinding.getColorFromResource(readersInfoLayout, R.color.drawer_select_background);
                } else {
                    readersInfoBackground = ViewDataBinding.getColorFromResource(readersInfoLayout, R.color.grey_white);
                }
                if (authorsInfoTapped != 0) {
                    authorsInfoBackground = ViewDataBinding.getColorFromResource(authorsInfoLayout, R.color.drawer_select_background);
                } else {
                    authorsInfoBackground = ViewDataBinding.getColorFromResource(authorsInfoLayout, R.color.grey_white);
                }
                // genresBackgroundColorRes gets its default, grey_white, inside both library
                // branches, so it is set before the genres test. That test replaces it with
                // drawer_select_background only when genres was tapped.
                int genresBackgroundColorRes;
                if (libraryTapped != 0) {
                    libraryBackground = ViewDataBinding.getColorFromResource(libraryLayout, R.color.drawer_select_background);
                    genresBackgroundColorRes = R.color.grey_white;
                } else {
                    RelativeLayout libraryLayoutView = libraryLayout;
                    genresBackgroundColorRes = R.color.grey_white;
                    libraryBackground = ViewDataBinding.getColorFromResource(libraryLayoutView, R.color.grey_white);
                }
                RelativeLayout genresLayoutView;
                if (genresTapped != 0) {
                    genresLayoutView = genresLayout;
                    genresBackgroundColorRes = R.color.drawer_select_background;
                } else {
                    genresLayoutView = genresLayout;
                }
                genresBackground = ViewDataBinding.getColorFromResource(genresLayoutView, genresBackgroundColorRes);
            } else {
                genresBackground = 0;
                libraryBackground = 0;
                settingsBackground = 0;
                expandAboutBackground = 0;
                walletBackground = 0;
                notificationsBackground = 0;
                myPageBackground = 0;
                bonusesBackground = 0;
                privacyPolicyBackground = 0;
                aboutBackground = 0;
                userAgreementBackground = 0;
                publishBookBackground = 0;
                collectionsBackground = 0;
                purchasedBooksBackground = 0;
                readersInfoBackground = 0;
                authorsInfoBackground = 0;
                supportBackground = 0;
                contestsBackground = 0;
                subscribersBackground = 0;
            }
        } else {
            collectionsIconDrawable = null;
            genresIconDrawable = null;
            contestsIconDrawable = null;
            authorsInfoIconDrawable = null;
            userAgreementIconDrawable = null;
            notificationsIconDrawable = null;
            expandAboutIconDrawable = null;
            walletIconDrawable = null;
            supportIconDrawable = null;
            readersInfoIconDrawable = null;
            publishBookIconDrawable = null;
            purchasedBooksIconDrawable = null;
            aboutIconDrawable = null;
            myLibraryIconDrawable = null;
            privacyPolicyIconDrawable = null;
            myPageIconDrawable = null;
            subscribersIconDrawable = null;
            genresBackground = 0;
            drawerMenuVisibility = 0;
            libraryBackground = 0;
            settingsBackground = 0;
            genresTitleColor = 0;
            contestsBackground = 0;
            bonusesIconTint = 0;
            expandAboutBackground = 0;
            bonusesTitleColor = 0;
            walletBackground = 0;
            subscribersBackground = 0;
            notificationsBackground = 0;
            myPageBackground = 0;
            bonusesBackground = 0;
            settingsTitleColor = 0;
            publishBookTitleColor = 0;
            settingsSelected = 0;
            privacyPolicyBackground = 0;
            aboutBackground = 0;
            userAgreementBackground = 0;
            publishBookBackground = 0;
            collectionsBackground = 0;
            purchasedBooksBackground = 0;
            readersInfoBackground = 0;
            authorsInfoBackground = 0;
            supportBackground = 0;
            userAgreementTitleColor = 0;
            myLibraryTitleColor = 0;
            expandAboutTitleColor = 0;
            aboutSubMenuVisibility = 0;
            languageMenuVisibility = 0;
            privacyPolicyTitleColor = 0;
            myPageTitleColor = 0;
            purchasedBooksTitleColor = 0;
            subscribersTitleColor = 0;
            readersInfoTitleColor = 0;
            notificationsTitleColor = 0;
            genresMenuVisibility = 0;
            collectionsTitleColor = 0;
            aboutTitleColor = 0;
            authorsInfoTitleColor = 0;
            walletTitleColor = 0;
            supportTitleColor = 0;
            contestsTitleColor = 0;
            accountMenuVisibility = 0;
            collectionsMenuVisibility = 0;
        }
        // Reached when showBalance came out true. If only the settings object changed, the auth
        // block was skipped, so anonymous is read here to give notAnonymous a real value. For
        // example, with only bit 1 set and shouldHideBalance() false, 0x100000000 is set and this
        // block calls auth.isAnonymous().
        if ((localDirtyFlags2 & 0x100000000L) != 0L) {
            if (auth != null) {
                anonymous = auth.isAnonymous();
            }
            if ((localDirtyFlags & 0x100042L) != 0L) {
                localDirtyFlags |= anonymous ? 1125899906842624L : 562949953421312L;
            }
            notAnonymous = !anonymous;
            if ((localDirtyFlags & 0x1000c2L) != 0L) {
                if (notAnonymous) {
                    localDirtyFlags3 |= 0x1000000L;
                } else {
                    localDirtyFlags3 |= 0x800000L;
                }
            }
        }
        Drawable syncDrawerIcon;
        Drawable drawerSelectedIcon;
        // The sync object supplies the settings icon. Only the variant picked by the 512 or 1024
        // bit is fetched, and a null sync gives null.
        if ((localDirtyFlags2 & 0x600L) != 0L) {
            syncDrawerIcon = (localDirtyFlags2 & 0x200L) != 0L && sync != null ? sync.getDrawerIcon() : null;
            if ((localDirtyFlags2 & 0x400L) != 0L && sync != null) {
                drawerSelectedIcon = sync.getDrawerSelectedIcon();
            } else {
                drawerSelectedIcon = null;
            }
        } else {
            drawerSelectedIcon = null;
            syncDrawerIcon = null;
        }
        // When settings is not the current navigate tag, the plain drawer icon replaces the
        // selected one; when it is, the selected icon fetched above stays. A null result clears
        // the image when written, and outside the mask the null is never written.
        if ((localDirtyFlags & 0x104314L) != 0L) {
            if (settingsSelected == 0) {
                drawerSelectedIcon = syncDrawerIcon;
            }
        } else {
            drawerSelectedIcon = null;
        }
        // The balance rows need three things: settings that do not hide the balance, a signed-in
        // (not anonymous) auth, and a non-null user. showBalanceSignedIn combines the first two. A
        // true result sets 0x100000 in the third word so that the user lookup runs.
        long balanceDirty = localDirtyFlags & 0x1000c3L;
        boolean showBalanceSignedIn;
        if (balanceDirty != 0L) {
            if (showBalance) {
                showBalanceSignedIn = notAnonymous;
            } else {
                showBalanceSignedIn = false;
            }
            if (balanceDirty != 0L) {
                localDirtyFlags3 |= showBalanceSignedIn ? 1048576L : 524288L;
            }
        } else {
            showBalanceSignedIn = false;
        }
        User user;
        int hasUser;
        // auth.getUser() is called only when a later rule needs it, that is when the user is
        // signed in (0x1000000) or the balance is allowed for a signed-in user (0x100000). hasUser
        // is 1 for a non-null user.
        if ((localDirtyFlags3 & 0x1100000L) != 0L) {
            if (auth != null) {
                user = auth.getUser();
            } else {
                user = null;
            }
            if (user != null) {
                hasUser = 1;
            } else {
                hasUser = 0;
            }
        } else {
            user = null;
            hasUser = 0;
        }
        int balanceUserShown;
        // balanceUserShown is nonzero only when the balance is allowed, the user is signed in and
        // a user object exists. A nonzero value sets bit 44 of localDirtyFlags, one of the two
        // triggers for the child check.
        if (balanceDirty != 0L) {
            if (showBalanceSignedIn) {
                balanceUserShown = hasUser;
            } else {
                balanceUserShown = 0;
            }
            if (balanceDirty != 0L) {
                localDirtyFlags |= balanceUserShown != 0 ? 17592186044416L : 8796093022208L;
            }
        } else {
            balanceUserShown = 0;
        }
        long userDirty = localDirtyFlags & 0x1000c2L;
        if (userDirty != 0L) {
            // For the publisher rules an anonymous session counts as having no user, even if
            // getUser() returned one. A remaining user sets 0x4000000 in the third word, the other
            // trigger for the child check.
            if (!notAnonymous) {
                hasUser = 0;
            }
            if (userDirty != 0L) {
                if (hasUser != 0) {
                    localDirtyFlags3 |= 0x4000000L;
                } else {
                    localDirtyFlags3 |= 0x2000000L;
                }
            }
        } else {
            hasUser = 0;
        }
        boolean notChild;
        // The child check runs when either trigger is set; otherwise notChild stays false.
        // safeUnbox turns a null Boolean into false, so a missing user or a null getIsChild()
        // counts as not a child.
        if ((localDirtyFlags & 0x100000000000L) == 0L && (localDirtyFlags3 & 0x4000000L) == 0L) {
            notChild = false;
        } else {
            if (auth != null) {
                user = auth.getUser();
            }
            notChild = !ViewDataBinding.safeUnbox(user != null ? user.getIsChild() : nullBoolean);
        }
        long walletVisibilityDirty = localDirtyFlags & 0x1000c3L;
        boolean showPurchases;
        if (walletVisibilityDirty != 0L) {
            // Purchased books and wallet are shown only when the balance rule passed and the user
            // is not a child. Example: settings allow the balance, auth is not anonymous, and
            // getUser() is non-null with getIsChild() false. Then balanceUserShown is 1, notChild
            // is true, and both rows become visible.
            showPurchases = balanceUserShown != 0 ? notChild : false;
        } else {
            showPurchases = false;
        }
        // For the publisher rows a missing user makes notChild false. A true notChild sets
        // 0x10000000 in the third word, which is what lets the publisher flag be read.
        if (userDirty != 0L) {
            if (hasUser == 0) {
                notChild = false;
            }
            if (userDirty != 0L) {
                if (notChild) {
                    localDirtyFlags3 |= 0x10000000L;
                } else {
                    localDirtyFlags3 |= 0x8000000L;
                }
            }
        } else {
            notChild = false;
        }
        boolean notPublisher;
        // A null user counts as not a publisher, so notPublisher is true in that case.
        if ((localDirtyFlags3 & 0x10000000L) != 0L) {
            if (auth != null) {
                user = auth.getUser();
            }
            notPublisher = !(user != null ? user.getIsPublisher() : false);
        } else {
            notPublisher = false;
        }
        boolean showPublisherItems;
        if (userDirty != 0L) {
            // The subscribers and publish-book rows show only for a signed-in user who exists, is
            // not a child and is not a publisher. If any of these fails, showPublisherItems is
            // false through publisherFallback.
            showPublisherItems = notChild ? notPublisher : publisherFallback;
        } else {
            showPublisherItems = false;
        }
        // Row backgrounds are written only when the tap tag or the drawer object changed. Each
        // color int becomes a drawable before it is set.
        if ((localDirtyFlags & 0x102010L) != 0L) {
            ViewBindingAdapter.setBackground(aboutLayout, Converters.convertColorToDrawable(aboutBackground));
            ViewBindingAdapter.setBackground(bonusesLayout, Converters.convertColorToDrawable(bonusesBackground));
            ViewBindingAdapter.setBackground(purchasedBooksLayout, Converters.convertColorToDrawable(purchasedBooksBackground));
            ViewBindingAdapter.setBackground(collectionsLayout, Converters.convertColorToDrawable(collectionsBackground));
            ViewBindingAdapter.setBackground(contestsLayout, Converters.convertColorToDrawable(contestsBackground));
            ViewBindingAdapter.setBackground(supportLayout, Converters.convertColorToDrawable(supportBackground));
            ViewBindingAdapter.setBackground(genresLayout, Converters.convertColorToDrawable(genresBackground));
            ViewBindingAdapter.setBackground(libraryLayout, Converters.convertColorToDrawable(libraryBackground));
            ViewBindingAdapter.setBackground(myPageLayout, Converters.convertColorToDrawable(myPageBackground));
            ViewBindingAdapter.setBackground(subscribersLayout, Converters.convertColorToDrawable(subscribersBackground));
            ViewBindingAdapter.setBackground(walletLayout, Converters.convertColorToDrawable(walletBackground));
            ViewBindingAdapter.setBackground(notificationsLayout, Converters.convertColorToDrawable(notificationsBackground));
            ViewBindingAdapter.setBackground(privacyPolicyLayout, Converters.convertColorToDrawable(privacyPolicyBackground));
            ViewBindingAdapter.setBackground(publishBookLayout, Converters.convertColorToDrawable(publishBookBackground));
            ViewBindingAdapter.setBackground(settingsLayout, Converters.convertColorToDrawable(settingsBackground));
            ViewBindingAdapter.setBackground(userAgreementLayout, Converters.convertColorToDrawable(userAgreementBackground));
            ViewBindingAdapter.setBackground(expandAboutLayout, Converters.convertColorToDrawable(expandAboutBackground));
            ViewBindingAdapter.setBackground(authorsInfoLayout, Converters.convertColorToDrawable(authorsInfoBackground));
            ViewBindingAdapter.setBackground(readersInfoLayout, Converters.convertColorToDrawable(readersInfoBackground));
        }
        // Runs only on the pass after invalidateAll, since no setter or property handler sets
        // 0x100000. Here the listeners are attached and the account entry, registration and logout
        // icons get their fixed drawables. A rebind caused by one property skips this block and
        // leaves them as they are.
        if ((localDirtyFlags & 0x100000L) != 0L) {
            aboutLayout.setOnClickListener(aboutClickListener);
            accountActionsLayout.setOnClickListener(accountActionsClickListener);
            blogsLayout.setOnClickListener(blogsClickListener);
            bonusesLayout.setOnClickListener(bonusesClickListener);
            purchasedBooksLayout.setOnClickListener(purchasedBooksClickListener);
            languageLayout.setOnClickListener(languageMenuClickListener);
            collectionsLayout.setOnClickListener(collectionsClickListener);
            contestsLayout.setOnClickListener(contestsClickListener);
            supportLayout.setOnClickListener(supportClickListener);
            genresLayout.setOnClickListener(genresClickListener);
            libraryLayout.setOnClickListener(libraryClickListener);
            logoutLayout.setOnClickListener(logOutClickListener);
            myPageLayout.setOnClickListener(myPageClickListener);
            subscribersLayout.setOnClickListener(subscribersClickListener);
            walletLayout.setOnClickListener(walletClickListener);
            notificationsLayout.setOnClickListener(notificationsClickListener);
            privacyPolicyLayout.setOnClickListener(privacyPolicyClickListener);
            publishBookLayout.setOnClickListener(publishBookClickListener);
            signInLayout.setOnClickListener(signInClickListener);
            signUpLayout.setOnClickListener(signUpClickListener);
            settingsLayout.setOnClickListener(settingsClickListener);
            userAgreementLayout.setOnClickListener(userAgreementClickListener);
            expandAboutLayout.setOnClickListener(expandAboutClickListener);
            ImageView entryIconView = accountEntryIcon;
            ImageViewBindingAdapter.setImageDrawable(entryIconView, AppCompatResources.getDrawable(entryIconView.getContext(), R.drawable.drawer_ic_account_entry_normal));
            authorsInfoLayout.setOnClickListener(authorsInfoClickListener);
            readersInfoLayout.setOnClickListener(readersInfoClickListener);
            ImageView registrationIconView = this.registrationIcon;
            ImageViewBindingAdapter.setImageDrawable(registrationIconView, AppCompatResources.getDrawable(registrationIconView.getContext(), R.drawable.drawer_ic_registration_normal));
            ImageView logoutIconView = this.logoutIcon;
            ImageViewBindingAdapter.setImageDrawable(logoutIconView, AppCompatResources.getDrawable(logoutIconView.getContext(), R.drawable.drawer_ic_account_exit_normal));
        }
        // Sign-in visibility follows only the auth object and its property 19; a change to
        // property 339 alone does not reach this block.
        if ((localDirtyFlags & 0x100042L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(accountActionsLayout, accountActionsVisibility);
            // Logout and my-page are for signed-in users, sign-in and sign-up for anonymous ones.
            // The two pairs always take opposite values here, because notAnonymous is the negation
            // of anonymous whenever this mask is dirty.
            BindingAdaptersKt.setVisible(logoutLayout, notAnonymous);
            BindingAdaptersKt.setVisible(myPageLayout, notAnonymous);
            BindingAdaptersKt.setVisible(signInLayout, anonymous);
            BindingAdaptersKt.setVisible(signUpLayout, anonymous);
        }
        // Wallet and purchased books share one flag, so they appear and disappear together. The
        // guard equals the balance mask 0x1000c3, so a change to the settings object alone reaches
        // it.
        if (walletVisibilityDirty != 0L) {
            BindingAdaptersKt.setVisible(purchasedBooksLayout, showPurchases);
            BindingAdaptersKt.setVisible(walletLayout, showPurchases);
        }
        // The language entry row and the selector row both take languageVisibility, so they are
        // always hidden or shown together.
        if ((localDirtyFlags & 0x100021L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(languageLayout, languageVisibility);
            app.font.BindingAdapters.setViewVisibility(languageSelectorLayout, languageVisibility);
        }
        // Guarded by the user mask 0x1000c2, which has no settings bit, so a settings change does
        // not re-evaluate the publisher rows.
        if (userDirty != 0L) {
            BindingAdaptersKt.setVisible(subscribersLayout, showPublisherItems);
            BindingAdaptersKt.setVisible(publishBookLayout, showPublisherItems);
        }
        if ((localDirtyFlags & 0x101010L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(drawerMenuLayout, drawerMenuVisibility);
        }
        // Selected-row styling is rewritten for every row at once whenever the navigate tag or the
        // drawer changes, so the previously selected row returns to its unselected resources in
        // the same pass.
        if ((localDirtyFlags & 0x104010L) != 0L) {
            // setTintColor recolors the bonuses ImageButton instead of swapping its drawable,
            // using the tint resolved in the navigate stage.
            BindingAdaptersKt.setTintColor(this.bonusesIcon, bonusesIconTint);
            this.bonusesTitle.setTextColor(bonusesTitleColor);
            ImageViewBindingAdapter.setImageDrawable(genresIcon, genresIconDrawable);
            genresTitle.setTextColor(genresTitleColor);
            ImageViewBindingAdapter.setImageDrawable(collectionsIcon, collectionsIconDrawable);
            collectionsTitle.setTextColor(collectionsTitleColor);
            ImageViewBindingAdapter.setImageDrawable(contestsIcon, contestsIconDrawable);
            contestsTitle.setTextColor(contestsTitleColor);
            ImageViewBindingAdapter.setImageDrawable(addBookIcon, publishBookIconDrawable);
            addBookTitle.setTextColor(publishBookTitleColor);
            // The settings title is colored here with the other rows, but its icon is written
            // separately under the mask that includes sync.
            settingsTitle.setTextColor(settingsTitleColor);
            ImageViewBindingAdapter.setImageDrawable(feedbackIcon, supportIconDrawable);
            feedbackTitle.setTextColor(supportTitleColor);
            ImageViewBindingAdapter.setImageDrawable(expandAboutIcon, expandAboutIconDrawable);
            expandAboutTitle.setTextColor(expandAboutTitleColor);
            ImageViewBindingAdapter.setImageDrawable(aboutIcon, aboutIconDrawable);
            aboutTitle.setTextColor(aboutTitleColor);
            ImageViewBindingAdapter.setImageDrawable(authorsInfoIcon, authorsInfoIconDrawable);
            authorsInfoTitle.setTextColor(authorsInfoTitleColor);
            ImageViewBindingAdapter.setImageDrawable(readersInfoIcon, readersInfoIconDrawable);
            readersInfoTitle.setTextColor(readersInfoTitleColor);
            ImageViewBindingAdapter.setImageDrawable(userAgreementIcon, userAgreementIconDrawable);
            userAgreementTitle.setTextColor(userAgreementTitleColor);
            ImageViewBindingAdapter.setImageDrawable(privacyPolicyIcon, privacyPolicyIconDrawable);
            this.privacyPolicyTitle.setTextColor(privacyPolicyTitleColor);
            ImageViewBindingAdapter.setImageDrawable(myPageIcon, myPageIconDrawable);
            this.myPageTitle.setTextColor(myPageTitleColor);
            ImageViewBindingAdapter.setImageDrawable(notificationsIcon, notificationsIconDrawable);
            notificationsTitle.setTextColor(notificationsTitleColor);
            ImageViewBindingAdapter.setImageDrawable(walletIcon, walletIconDrawable);
            walletTitle.setTextColor(walletTitleColor);
            ImageViewBindingAdapter.setImageDrawable(myLibraryIcon, myLibraryIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(subscribersIcon, subscribersIconDrawable);
            this.subscribersTitle.setTextColor(subscribersTitleColor);
            ImageViewBindingAdapter.setImageDrawable(this.purchasedBooksIcon, purchasedBooksIconDrawable);
            this.purchasedBooksTitle.setTextColor(purchasedBooksTitleColor);
            this.myLibraryTitle.setTextColor(myLibraryTitleColor);
        }
        // The settings icon has its own mask because it follows the sync object and sync's
        // properties 94 and 91 as well as the navigate tag.
        if ((localDirtyFlags & 0x104314L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(settingsIcon, drawerSelectedIcon);
        }
        if ((localDirtyFlags & 0x108010L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(aboutSubMenu, aboutSubMenuVisibility);
        }
        // Included back bindings receive the drawer only when the drawer object is replaced or on
        // invalidate-all. A property change on the same drawer does not call these setters again.
        if ((localDirtyFlags & 0x100010L) != 0L) {
            aboutBackBinding.setDrawer(drawer);
            languageBackBinding.setDrawer(drawer);
            genresBackTopBinding.setDrawer(drawer);
            this.genresBackBinding.setDrawer(drawer);
            collectionsBackBinding.setDrawer(drawer);
            accountBackBinding.setDrawer(drawer);
        }
        // Each sub-menu container is written under its own single-property mask, so opening or
        // closing one menu rewrites only that container.
        if ((localDirtyFlags & 0x110010L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(languageMenuLayout, languageMenuVisibility);
        }
        // The spinner is refilled from the settings object, which may be null, only when that
        // object is replaced or on invalidate-all.
        if ((localDirtyFlags & 0x100001L) != 0L) {
            SettingsVO.setContentLanguages(languageSpinner, settings);
        }
        if ((localDirtyFlags & 0x120010L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(genresMenuLayout, genresMenuVisibility);
        }
        if ((localDirtyFlags & 0x140010L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(collectionsMenuLayout, collectionsMenuVisibility);
        }
        if ((localDirtyFlags & 0x180010L) != 0L) {
            app.font.BindingAdapters.setViewVisibility(this.accountMenuLayout, accountMenuVisibility);
        }
        // Lists go to SearchVO's static setters, each only when its own search property or the
        // search object changed, and possibly as null.
        if ((localDirtyFlags & 0x100808L) != 0L) {
            SearchVO.setListDataCollections(collectionsList, collections);
        }
        if ((localDirtyFlags & 0x100408L) != 0L) {
            SearchVO.setListDataGenre(genresList, genresRoot);
        }
        // Included bindings run after the drawer was passed to them above, in the same order in
        // which they are invalidated and checked elsewhere.
        ViewDataBinding.executeBindingsOn(aboutBackBinding);
        ViewDataBinding.executeBindingsOn(languageBackBinding);
        ViewDataBinding.executeBindingsOn(genresBackTopBinding);
        ViewDataBinding.executeBindingsOn(this.genresBackBinding);
        ViewDataBinding.executeBindingsOn(collectionsBackBinding);
        ViewDataBinding.executeBindingsOn(accountBackBinding);
    }

    /**
     * Called by a ClickListenerImpl with the id it was given in the constructor. The drawer is
     * read at click time, so a click uses the current DrawerVO, and a click while drawer is null
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Ids 1 and 2 belong to the sign-in and sign-up rows, which only anonymous users see;
            // id 25 is logout, which only signed-in users see.
            case 1: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onSignInClick();
                }
                break;
            }
            case 2: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onSignUpClick();
                }
                break;
            }
            case 3: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenLibraryClick();
                }
                break;
            }
            case 4: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenBonusesClick();
                }
                break;
            }
            case 5: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenGenresClick();
                }
                break;
            }
            case 6: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenCollectionsClick();
                }
                break;
            }
            case 7: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenContestsClick();
                }
                break;
            }
            case 8: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenBlogsClick();
                }
                break;
            }
            case 9: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onPublishBookClick();
                }
                break;
            }
            case 10: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenSettingsClick();
                }
                break;
            }
            case 11: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenLanguageMenuClick();
                }
                break;
            }
            case 12: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenSupportClick();
                }
                break;
            }
            case 13: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onExpandAboutClick();
                }
                break;
            }
            case 14: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onShowAccountActionsClick();
                }
                break;
            }
            case 15: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenAboutClick();
                }
                break;
            }
            case 16: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenAuthorsInfoClick();
                }
                break;
            }
            case 17: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenReadersInfoClick();
                }
                break;
            }
            case 18: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenUserAgreementClick();
                }
                break;
            }
            case 19: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenPrivacyPolicyClick();
                }
                break;
            }
            case 20: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenMyPageClick();
                }
                break;
            }
            case 21: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenNotificationsClick();
                }
                break;
            }
            case 22: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenWalletClick();
                }
                break;
            }
            case 23: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenSubscribersClick();
                }
                break;
            }
            case 24: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onOpenPurchasedBooks();
                }
                break;
            }
            case 25: {
                DrawerVO drawer = this.drawer;
                if (drawer != null) {
                    drawer.onLogOutClick();
                }
                break;
            }
            // Ids outside 1 to 25 fall through without calling the drawer.
            default:
                break;
        }
    }
}
