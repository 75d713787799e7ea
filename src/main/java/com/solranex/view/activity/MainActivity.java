package com.solranex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.ui.MainActivityViewModel;
import com.solranex.ui.activity.splash.SplashViewModel;
import com.solranex.ui.home.menu.HomeMenuFragment;
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment;
import com.solranex.view.browser.BrowserFragment;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.NoticeVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.WalletVO;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.auth.navigation.NavigationHandler;
import app.databinding.MainActivityBinding;
import app.state.EventObserver;
import app.ui.activity.ResumeRefreshActivity;
import bonus.PromoCodeEntity;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import drawer.DrawerActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import promocode.PromoCodeBottomSheet;

/**
 * The main screen: the home page in the main container, the home menu in the drawer, the toolbar
 * with its search input and the audio bar. Every action posted on the relay while this screen is
 * resumed goes through the NavigationHandler.
 */
public class MainActivity extends ResumeRefreshActivity implements DrawerActivity, HasAndroidInjector {

    private static final String HOME_MENU_TAG = "home_menu";

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DrawerVO drawerVO;
    @Inject
    public SearchVO searchVO;
    @Inject
    public NoticeVO noticeVO;
    @Inject
    public WalletVO walletVO;

    public MainActivityBinding binding;
    public DrawerLayout drawerLayout;

    private MainActivityViewModel viewModel;
    private NavigationHandler navigationHandler;
    private Disposable actionsDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory and the view objects are needed before the layout is bound.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        binding.setDrawer(drawerVO);
        binding.setSync(sync);
        binding.setAuth(auth);
        binding.setNotice(noticeVO);
        binding.setSearch(searchVO);
        binding.setSettings(settings);
        binding.setWallet(walletVO);
        binding.setNavigation(viewModel);
        drawerLayout = binding.mDrawerLayout;

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        navigationHandler = new NavigationHandler();
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // A menu that took itself out with its cross is put in again, whole.
                if (newState != DrawerLayout.STATE_IDLE && homeMenu() == null) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.home_menu_container, new HomeMenuFragment(), HOME_MENU_TAG)
                            .commit();
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The open menu stands on the back stack, so the pop that its cross makes takes
                // this entry and not the page under the drawer.
                getSupportFragmentManager().beginTransaction().addToBackStack(HOME_MENU_TAG).commit();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                popHomeMenuEntry();
            }
        });
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (homeMenu() == null) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                // The entry of a menu that a page opened over is passed when the page closes.
                popHomeMenuEntry();
            }
        });
        viewModel.getLoyaltyDiscountNotice().observe(this, new EventObserver<>(this::showLoyaltyDiscountNotice));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_menu_container, new HomeMenuFragment(), HOME_MENU_TAG)
                    .commitNow();
            // The home page comes first; a link or a notification then opens its screen on top.
            navigationHandler.handleEvent(new ActionRelay.Action(-38), this);
            handleIntent(getIntent());
        }
        viewModel.loadLoyaltyDiscount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.observe(this).subscribe(new Observer<ActionRelay.Action>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                actionsDisposable = d;
            }

            @Override
            public void onNext(@NonNull ActionRelay.Action action) {
                navigationHandler.handleEvent(action, MainActivity.this);
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // A screen the last run left open is shown again, once.
        navigationHandler.restoreLastAction(this);
    }

    @Override
    protected void onPause() {
        if (actionsDisposable != null) {
            actionsDisposable.dispose();
        }
        navigationHandler.resetState();
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        } else {
            setTitle(title);
        }
    }

    /**
     * A title set with setTitle shows in the toolbar too: the action bar keeps a title set on it
     * and no longer takes the window's.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            HomeMenuFragment menu = homeMenu();
            if (menu == null || !menu.consumeBackPress()) {
                handleHomeMenuBack();
            }
            return;
        }
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (top instanceof BrowserFragment && ((BrowserFragment) top).canGoBack()) {
            ((BrowserFragment) top).goBack();
            return;
        }
        // The home page is the bottom of the stack: back from it leaves the app.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Leaves the home menu: its open section is closed, its entry leaves the back stack before the
     * page that follows comes, and the drawer shuts.
     */
    public void handleHomeMenuBack() {
        HomeMenuFragment menu = homeMenu();
        if (menu != null) {
            menu.consumeBackPress();
        }
        popHomeMenuEntry();
        drawerVO.setSubMenuOpened(false);
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private HomeMenuFragment homeMenu() {
        Fragment menu = getSupportFragmentManager().findFragmentByTag(HOME_MENU_TAG);
        return menu != null && menu.isAdded() ? (HomeMenuFragment) menu : null;
    }

    /** Pops the open menu's back-stack entry when it is on top; popping it by id makes a second call do nothing. */
    private void popHomeMenuEntry() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0 && HOME_MENU_TAG.equals(fm.getBackStackEntryAt(count - 1).getName())) {
            fm.popBackStack(fm.getBackStackEntryAt(count - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Shows the active promo code, with the full header or the short one. Nothing shows while no
     * code is active.
     */
    public void showPromoCodeDialog(Boolean fullHeader) {
        PromoCodeEntity promoCode = settings.promocode.getValue();
        if (promoCode != null) {
            PromoCodeBottomSheet.Companion.newInstance(promoCode, Boolean.TRUE.equals(fullHeader))
                    .show(getSupportFragmentManager(), "promo_code");
        }
    }

    private Unit showLoyaltyDiscountNotice(Unit unit) {
        LoyaltyDiscountNoticeDialogFragment.Companion.newInstance()
                .show(getSupportFragmentManager(), "LOYALTY_DISCOUNT_DIALOG");
        return Unit.INSTANCE;
    }

    /**
     * A link the splash screen resolved opens the reader or the book's page; a notification about
     * a book or a reply opens the book's page.
     */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Map<String, String> params = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                params.put(key, (String) value);
            } else if (value instanceof Integer || value instanceof Long) {
                params.put(key, String.valueOf(value));
            }
        }
        if (SplashViewModel.READER.equals(intent.getAction()) && params.containsKey("book_id")) {
            Map<String, String> readerExtras = new HashMap<>();
            if (params.containsKey("chapter_id")) {
                readerExtras.put("CHAPTER_ID", params.get("chapter_id"));
            }
            try {
                ActionRelay.Action action = new ActionRelay.Action(Integer.valueOf(params.get("book_id")), false, -13, readerExtras);
                navigationHandler.handleEvent(action, this);
            } catch (NumberFormatException e) {
                // not a book link
            }
        } else if (params.containsKey("book_id")) {
            navigationHandler.handleEvent(new ActionRelay.Action(null, false, -16, params), this);
        }
    }
}
