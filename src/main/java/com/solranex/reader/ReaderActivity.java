/*
 * Hosts the book reader screen: a ViewPager2 of chapter pages, top and last-chapter ad banners, an
 * audio player bottom sheet and a toolbar menu for listen, edit and contents. In onCreate it reads
 * the book, page and chapter ids from the intent extras or the saved state, connects the
 * ReaderViewModel LiveData streams to handlers here, and binds the injected view objects to the
 * layout. The reading position comes from the visible ReaderPageFragment through
 * saveProgressAndGetPosition, which stores it in bookReader and passes it into the play requests
 * sent to the view model. onResume and onPause work as a pair: resume reattaches the view objects,
 * subscribes to the action bus and adds a settings callback, while pause saves progress, detaches
 * them and disposes the subscription, so onPause relies on an earlier onResume.
 */
package com.solranex.reader;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ReaderLayoutBinding;
import navigation.NavigationActionHandler;
import app.state.Event2;
import app.state.EventObserver;
import app.ui.activity.ResumeRefreshActivity;

import ad.AdCallback;
import com.bumptech.glide.Glide;
import keyboard.KeyboardVisibility;
import keyboard.KeyboardVisibilityListener;
import logging.Logger;
import actions.ActionHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.Ad;
import com.solranex.model.DataManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.ReaderData;
import com.solranex.model.api.util.WebLinksProcessor;
import com.solranex.model.audio.AudioMethod;
import com.solranex.model.audio.AudioTrack;
import com.solranex.reader.fragment.ReaderMenuFragment;
import com.solranex.reader.fragment.ReaderPageFragment;
import com.solranex.reader.view.AdvertisementFrame;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.audioplayer.AudioPlayerCallback;
import com.solranex.ui.audioplayer.AudioPlayerFragment;
import com.solranex.ui.audiomethodselection.AudioMethodSelectionCallback;
import com.solranex.ui.audionew.NewAudioNoticeDialogFragment;
import com.solranex.ui.bookcontents.ChapterSelectListener;
import com.solranex.ui.booknewreply.BookNewReplyListener;
import com.solranex.ui.errorable.ErrorDialogFragment;
import com.solranex.ui.errorable.ErrorableCallback;
import com.solranex.ui.MainActivityViewModel;
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.ui.scoringonboarding.OnboardingCompleteListener;
import com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.tapjoy.Tapjoy;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;


import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import drawer.DrawerActivity;

public class ReaderActivity extends ResumeRefreshActivity implements DrawerActivity, HasAndroidInjector, AudioPlayerCallback, AudioMethodSelectionCallback, OnboardingCompleteListener, ChapterSelectListener, BookNewReplyListener, ErrorableCallback {
    public static final Integer DEFAULT_ID = 99;
    /** Request code of the read-aloud notification's PendingIntent that opens the reader. */
    public static final int REQUEST_CODE_READ_ALOUD = 100;
    @Inject
    public BookReaderVO bookReader;
    @Inject
    ReaderSettingsVO readerSettings;
    @Inject
    DialogVO dialogVO;
    @Inject
    ActionRelay eventBus;
    @Inject
    ErrorHelper errorHelper;
    @Inject
    SettingsVO settingsVO;
    @Inject
    DataManager dataManager;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Obtained in onCreate before super.onCreate, so the observers and callbacks below can use it
     * from the first lifecycle step.
     */
    private ReaderViewModel readerViewModel;
    /**
     * Root of the content progress binding, handed out by getRootView.
     */
    private View rootView;

    private ViewPager2 pager;
    private ReaderLayoutBinding binding;

    private Observable.OnPropertyChangedCallback propertyCallback;

    /**
     * Set in onSubscribe of the subscription made in onResume and disposed in onPause, so it holds
     * at most one live subscription per resumed period.
     */
    private Disposable eventBusDisposable;

    public ReaderMenuFragment menuFragment = ReaderMenuFragment.newInstance();
    /**
     * Created lazily by getAudioSheetBehavior; null until then, which is why onPlayerClosed and
     * onBackPressed check it before use.
     */
    private BottomSheetBehavior audioSheetBehavior;

    private FragmentManager fragmentManager;

    /**
     * Created at field initialisation, so its runnables run on the thread that built the activity,
     * the main thread, where the pager and bindings may be touched.
     */
    private final Handler handler = new Handler();

    /**
     * Drawable for the listen menu item, replaced by the view model's listen icon stream before
     * the menu is rebuilt.
     */
    private int listenIcon = R.drawable.ic_listen;

    /**
     * Set just before a settings-driven recreate so that the save from the following onPause is
     * skipped once; saveProgressAndGetPosition clears it again on that skipped call.
     */
    private boolean skipNextPageSave;

    private ActionHandler actionHandler;

    /**
     * Filled in onCreate from the extras or the saved state, and compared in onResume with the
     * book id held by bookReader.
     */
    private Integer bookId = -1;
    private Integer bookPage = null;
    /**
     * Chapter to open on the first loaded ReaderData; it is cleared after use so later data
     * reloads do not jump back to it.
     */
    private Integer chapterId = null;

    private void showLoyaltyDiscountDialog(Event2 event) {
        DialogFragment loyaltyDiscountNoticeDialogFragment = LoyaltyDiscountNoticeDialogFragment.Companion.newInstance();
        loyaltyDiscountNoticeDialogFragment.show(getSupportFragmentManager(), "LOYALTY_DISCOUNT_DIALOG");
    }

    private void showAd(Ad ad) {
        // A null ad leaves the previous banner and button state unchanged.
        if (ad != null) {
            binding.setTopAd(ad);
            // The banner view is looked up from the binding root each time, so it must only be
            // called after setContentView in onCreate.
            Glide.with(this).load(ad.getImageUrl()).into((ImageView) binding.getRoot().findViewById(R.id.ad));
            updateAdButton(ad);
        }
    }

    private void showLastChapterAd(Ad ad) {
        if (ad != null) {
            binding.setBottomAd(ad);
            Glide.with(this).load(ad.getImageUrl()).into((ImageView) binding.getRoot().findViewById(R.id.adForLastChapter));
            updateAdLastChapterButton(ad);
        }
    }

    private Unit showNewAudioDialog(Integer id) {
        NewAudioNoticeDialogFragment
                .newInstance(id)
                .show(getSupportFragmentManager(), "dialog_new_audio");
        return Unit.INSTANCE;
    }

    private void onTextEvent(Event2 event) {
        // A null or empty text posts nothing; only a non-empty string is forwarded to the action
        // bus with the action code shown.
        String text = (String) event.getContentIfNotHandled();
        if (text != null && !text.isEmpty()) {
            eventBus.post(new ActionRelay.Action(-19, text));
        }
    }

    private void onAudioStateChanged(Event2 event) {
        // Only an event not yet marked handled saves the position; the content is read without
        // being taken here.
        if (!event.getHandled()) {
            saveProgressAndGetPosition();
        }
    }

    private Unit previousPage(Unit in) {
        // Moves the pager back one item with smooth scrolling; at item 0 the pager keeps the first
        // item.
        int currentItem = pager.getCurrentItem();
        pager.setCurrentItem(currentItem - 1, true);
        return Unit.INSTANCE;
    }

    private Unit nextPage(Unit in) {
        int currentItem = pager.getCurrentItem();
        pager.setCurrentItem(currentItem + 1, true);
        return Unit.INSTANCE;
    }

    /**
     * Pages sit on even pager items, so page n maps to item 2n: page 3 opens item 6. The jump is
     * posted to the handler, and the reader state is updated a second later so it does not race
     * the scroll.
     */
    private Unit scrollToPage(Integer page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem(page * 2, true);
            }
        });

        handler.postDelayed(new Runnable() {
            // Flips the up flag on bookReader; it runs 100 ms after the progress reset, so the
            // change comes after the new progress has been set.
            private void toggleUp() {
                bookReader.setUp(!bookReader.isUp());
            }

            @Override
            public void run() {
                // A bookmark jump always starts at the top of the page, hence seek bar 0 and
                // progress 0.0.
                bookReader.setSeekBarProgress(0, true);
                bookReader.setProgressAndNotify(0.0f);
                handler.postDelayed(() -> toggleUp(), 100);
            }
        }, 1000);

        return Unit.INSTANCE;
    }

    private Unit showAudioPlayerSheet(Unit in) {
        // A fresh AudioPlayerFragment replaces any player already in the sheet before the sheet is
        // expanded, so only one player fragment is attached.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.audio_player_sheet, AudioPlayerFragment.createFragment())
                .commit();

        // Expanding needs the behavior, which getAudioSheetBehavior creates on first use if
        // onCreate has not already done so.
        getAudioSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return Unit.INSTANCE;
    }

    private Unit onBookAction(Unit in) {
        eventBus.post(new ActionRelay.Action(-531));
        return Unit.INSTANCE;
    }

    private Unit refreshOptionsMenu(Unit in) {
        invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    private void setStatusBarColor(int color) {
        Window window = getWindow();
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // An empty title keeps the toolbar blank until setToolbarTitle or the book type label
        // fills it.
        toolbar.setTitle("");

        setSupportActionBar(toolbar);

        // Enables the up arrow, which onSupportNavigateUp routes through onBackPressed so it
        // follows the same back rules.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void updateAdButton(Ad ad) {
        // The top ad button is shown only when the ad URL resolves to a nonzero book id, that is,
        // when the ad points at a book that can be added.
        if (WebLinksProcessor.Companion.getBookId(ad.getUrl()) != 0) {
            binding.getRoot().findViewById(R.id.adButton).setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().findViewById(R.id.adButton).setVisibility(View.GONE);
        }
    }

    private void updateAdLastChapterButton(Ad ad) {
        WebLinksProcessor.Companion companion = WebLinksProcessor.Companion;
        // Same book-id test as the top ad; the label then depends on whether the URL is a reader
        // action, giving read now in that case and add to library otherwise.
        if (companion.getBookId(ad.getUrl()) != 0) {
            binding.getRoot().findViewById(R.id.adForLastChapterButton).setVisibility(View.VISIBLE);
            if (companion.isReaderAction(ad.getUrl())) {
                ((TextView) binding.getRoot().findViewById(R.id.adForLastChapterButton)).setText(R.string.read_now_btn_capitalized);
            } else {
                ((TextView) binding.getRoot().findViewById(R.id.adForLastChapterButton)).setText(R.string.action_add_to_library_capitalized);
            }
        } else {
            binding.getRoot().findViewById(R.id.adForLastChapterButton).setVisibility(View.GONE);
        }
    }

    private Unit showErrorDialog(Unit unit) {
        // Shows a fixed network error with the third argument false; dismissing it ends the
        // activity through onDismiss.
        ErrorDialogFragment
                .newInstance(getString(R.string.book_details_error), getString(R.string.network_error_2_text), false)
                .show(getSupportFragmentManager(), "dialog-error");

        return Unit.INSTANCE;
    }

    private void handleEvent(ActionRelay.Action action) {
        // Every bus action received while resumed goes to the navigation handler together with
        // this activity.
        actionHandler.handle(action, this);
    }

    private void recreateIfSettingsChanged() {
        // The flag is reset before recreate so the new instance does not recreate again;
        // skipNextPageSave stops the onPause save during the recreate.
        if (readerSettings.isChanged()) {
            readerSettings.setChanged(false);
            skipNextPageSave = true;
            recreate();
        }
    }

    private void clearKeepScreenOn(Event2 event) {
        // Lets the screen turn off after the view model's screen timeout; dispatchTouchEvent sets
        // the flag again on the next touch.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private BottomSheetBehavior getAudioSheetBehavior() {
        // Initialises once, only after the binding exists; before setContentView this returns
        // null. The sheet starts hidden, can be hidden by the user and does not fit its content.
        if (binding != null && audioSheetBehavior == null) {
            audioSheetBehavior = BottomSheetBehavior.from(binding.getRoot().findViewById(R.id.audio_player_sheet));
            audioSheetBehavior.setHideable(true);
            audioSheetBehavior.setFitToContents(false);
            audioSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        return audioSheetBehavior;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Entering full screen hides the navigation bar in sticky immersive mode and sets
     * FLAG_FULLSCREEN; leaving it shows the system bars again. FORCE_NOT_FULLSCREEN and FULLSCREEN
     * are always set opposite to each other.
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Returns the current chapter id and the page's scroll percent, and also writes them with page
     * count and character length into bookReader. Returns null when the save is skipped, no page
     * fragment is found or a lookup throws.
     */
    public Pair<Integer, Float> saveProgressAndGetPosition() {
        if (!skipNextPageSave) {
            try {
                // ViewPager2 tags its fragments "f" plus the item position, so the visible item is
                // found by tag; for item 5 that is "f5", and if that is not a page, "f4" is used.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(("f" + pager.getCurrentItem()));
                // the current item is not a page: use the one before it
                if ((fragment != null && fragment.getClass() != ReaderPageFragment.class)) {
                    fragment = getSupportFragmentManager().findFragmentByTag(("f" + (pager.getCurrentItem() - 1)));
                }

                ReaderPageFragment readerPageFragment = (ReaderPageFragment) fragment;
                if (readerPageFragment != null && readerPageFragment.getReaderPageVO() != null) {
                    Pair<Integer, Float> pair = new Pair<>(readerPageFragment.getReaderPageVO().getChapter().getId(),
                            readerPageFragment.getWebView().getCurrentPercentScroll());

                    bookReader.setQuickPageSaver(readerPageFragment.getReaderPageVO().getChapter().getId(),
                            readerPageFragment.getReaderPageVO().getChapter().getPageCount(), readerPageFragment.getWebView().getCurrentPercentScroll(),
                            0, readerPageFragment.getReaderPageVO().getChapter().getChrLength());
                    return pair;
                }
            } catch (Exception exception) {
                // Any failure while reading the fragment or its web view is logged and the method
                // returns null instead of throwing to the lifecycle caller.
                Logger.d(exception);
            }
        } else {
            // The skipped call consumes the flag, so only the one save during the recreate is
            // dropped.
            skipNextPageSave = false;
        }
        return null;
    }

    @Override
    public void showWeakConnectionSnackbar() {
        super.showWeakConnectionSnackbar();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch restarts the screen control timeout and keeps the screen awake, so the screen
        // only times out after a period with no touches.
        readerViewModel.scheduleScreenControlTimeout();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onChapterSelected(int id) {
        bookReader.setCurrentChapter(id);
    }

    @Override
    public void onOnboardingComplete() {
        // Starts text to speech from the position saved right now; the third argument is null if
        // no page position could be read.
        readerViewModel.onPlayClicked(AudioMethod.TEXT_TO_SPEECH, true, saveProgressAndGetPosition());
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onBufferingChanged(boolean enabled) {
        // A buffering change is handled as a new text-to-speech selection, restarting playback
        // from the current position.
        onTextToSpeechSelected(enabled);
    }

    @Override
    public void onPlayerClosed() {
        // Nothing happens if the sheet behavior was never created. Otherwise the sheet is hidden
        // and its player fragment is removed, so a later showAudioPlayerSheet adds a new one.
        if (audioSheetBehavior != null) {
            audioSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.audio_player_sheet);

            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        }
    }

    @Override
    public void onTextToSpeechSelected(boolean enabled) {
        // The method is stored only when enabled, but playback is stopped and restarted with text
        // to speech in both cases.
        if (enabled) {
            readerViewModel.setAudioMethod(AudioMethod.TEXT_TO_SPEECH);
        }

        readerViewModel.stopPlayback();
        readerViewModel.onPlayClicked(AudioMethod.TEXT_TO_SPEECH, true, saveProgressAndGetPosition());
    }

    @Override
    public void onAudioPlayerSelected(boolean enabled) {
        if (enabled) {
            readerViewModel.setAudioMethod(AudioMethod.AUDIO_PLAYER);
        }

        // The audio player does not take the text position, unlike text to speech, so null is
        // passed.
        readerViewModel.onPlayClicked(AudioMethod.AUDIO_PLAYER, false, null);
    }

    @Override
    public void setToolbarTitle(String title) {
        // Setting a title also switches back to full screen.
        setFullScreen(true);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    @Override
    public void onProgressChanged(int page, float progress) {
        // Same page-to-item rule as scrollToPage (page 2 maps to item 4), but without smooth
        // scrolling. After a second the seek bar gets the progress as a whole percent, 0.375
        // giving 37, and bookReader gets the raw fraction.
        handler.post(new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem(page * 2, false);
            }
        });

        handler.postDelayed(new Runnable() {
            private void toggleUp() {
                bookReader.setUp(!bookReader.isUp());
            }

            @Override
            public void run() {
                bookReader.setSeekBarProgress((int) (100.0f * progress), true);
                bookReader.setProgressAndNotify(progress);
                handler.postDelayed(() -> toggleUp(), 100);
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // The back checks run in order: an open audio sheet is closed and playback stopped;
        // otherwise an add-to-library suggestion is popped up to and including its entry; in both
        // cases back is consumed.
        if (audioSheetBehavior != null && audioSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            readerViewModel.stopPlayback();
            onPlayerClosed();
            return;
        } else if (fragmentManager.findFragmentByTag(AddToLibrarySuggestionDialogFragment.getFragmentName()) != null) {
            fragmentManager.popBackStack(AddToLibrarySuggestionDialogFragment.getFragmentName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        } else if (fragmentManager.getBackStackEntryCount() > 0 && fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName().equals("reader_menu_fragment_tag")) {
            setFullScreen(true);
            recreateIfSettingsChanged();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and the view model come before super.onCreate, so fragments restored by super
        // can already use the injected objects.
        AndroidInjection.inject(this);
        readerViewModel = new ViewModelProvider(ReaderActivity.this, viewModelFactory).get(ReaderViewModel.class);
        // FLAG_SECURE stops the window content from appearing in screenshots and in the recent
        // apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);

        fragmentManager = getSupportFragmentManager();
        actionHandler = new NavigationActionHandler();

        Bundle extras = getIntent().getExtras();
        // Intent extras take priority over the saved state. A missing BOOK_ID reads as 0, while
        // missing page and chapter read as -1.
        if (extras != null) {
            bookId = extras.getInt("BOOK_ID");
            bookPage = extras.getInt("BOOK_PAGE", -1);
            chapterId = extras.getInt("CHAPTER_ID", -1);
        } else if (savedInstanceState != null){
            bookId = savedInstanceState.getInt("BOOK_ID");
            bookPage = savedInstanceState.getInt("BOOK_PAGE", -1);
            chapterId = savedInstanceState.getInt("CHAPTER_ID", -1);
        }

        if (bookId != null) {
            // The loyalty discount notice comes as on the main screen, from MainActivityViewModel.
            MainActivityViewModel loyaltyDiscountNotice = new ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel.class);
            loyaltyDiscountNotice.getLoyaltyDiscountNotice().observe(this, event -> {
                if (event.getContentIfNotHandled() != null) showLoyaltyDiscountDialog(event);
            });
            // The notice stream is observed before loading starts, so the result is not missed;
            // the dialog opens only for content that has not been handled yet.
            loyaltyDiscountNotice.loadLoyaltyDiscount();
            readerViewModel.getFirstChapterAd().observe(this, this::showAd);
            readerViewModel.getLastChapterAd().observe(this, this::showLastChapterAd);
            readerViewModel.getAdUrlEvent().observe(this, this::onTextEvent);
            // The text-to-speech event moves the pager back one item and the play event moves it
            // forward one item.
            readerViewModel.getTtsEvent().observe(this, new EventObserver<>(this::previousPage));
            readerViewModel.getPlayEvent().observe(this, new EventObserver<>(this::nextPage));
            readerViewModel.getBookmarkEvent().observe(this, new EventObserver<>(this::scrollToPage));
            readerViewModel.getAudioPlayerEvent().observe(this, new EventObserver<>(this::showAudioPlayerSheet));
            readerViewModel.getReadAloudEvent().observe(this, new EventObserver<>(this::onBookAction));
            readerViewModel.getAudioEmptyEvent().observe(this, new EventObserver<>(this::refreshOptionsMenu));
            readerViewModel.getNewAudioDialogEvent().observe(this, new EventObserver<>(this::showNewAudioDialog));
            // The menu depends on the audio tracks and the listen icon, so a change to either
            // rebuilds it and calls onCreateOptionsMenu again.
            readerViewModel.getAudioTracks().observe(this, new Observer<List<AudioTrack>>() {
                @Override
                public void onChanged(List<AudioTrack> audioTracks) {
                    invalidateOptionsMenu();
                }
            });
            readerViewModel.getIdleEvent().observe(this, this::onAudioStateChanged);
            readerViewModel.getScreenTimeoutEvent().observe(this, this::clearKeepScreenOn);
            readerViewModel.getReadAloudOnboardingEvent().observe(this, new Observer<Event2<Unit>>() {
                @Override
                public void onChanged(Event2<Unit> unitEvent2) {
                    // The onboarding event is forwarded to the action bus with the code shown,
                    // only when its content has not been handled before.
                    if (unitEvent2.getContentIfNotHandled() != null) eventBus.post(new ActionRelay.Action(-507));
                }
            });
            readerViewModel.getReaderErrorEvent().observe(this, new EventObserver<>(this::showErrorDialog));
            // The book's type label (which loads the book and prepares read-aloud) under the title.
            readerViewModel.getBookTypeLabel().observe(this, label -> getSupportActionBar().setSubtitle(label));
            readerViewModel.getCurrentChapter().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer id) {
                    bookReader.setCurrentChapter(id);
                }
            });
            readerViewModel.getReaderData().observe(this, new Observer<ReaderData>() {
                @Override
                public void onChanged(ReaderData data) {
                    // Null data is ignored. The first non-null data also opens the chapter from
                    // the intent or saved state, then chapterId is cleared.
                    if (data != null) {
                        bookReader.setReaderData(data);
                        if (chapterId != null) {
                            bookReader.setCurrentChapter(chapterId);
                            chapterId = null;
                        }
                    }
                }
            });

            readerViewModel.getListenIcon().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    listenIcon = integer;
                    invalidateOptionsMenu();
                }
            });

            // The book id reaches the view model only after all observers above are registered, so
            // results triggered by it reach this screen.
            readerViewModel.setBookId(bookId);

            // From here on binding is set; showAd, getAudioSheetBehavior and onResume need it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_reader0);

            rootView = binding.contentProgress.getRoot();

            bookReader.setBookId(bookId);
            bookReader.setPage(bookPage);
            // The second argument is true only on a fresh start, not on recreation from a saved
            // state.
            readerSettings.onAttach(this, savedInstanceState == null);
            setupToolbar();
            binding.setBookReader(bookReader);
            binding.setLifecycleOwner(this);
            binding.setReaderSettings(readerSettings);
            binding.setSettings(settingsVO);
            binding.setUiState(readerViewModel);
            binding.setAdCallback(new AdCallback() {
                @Override
                public void onAdClick(Ad ad) {
                    // Each ad handler ignores a null ad; after add to library or read now the
                    // matching button is hidden so the same ad cannot be acted on twice.
                    if (bookReader != null && ad != null) {
                        bookReader.onAdClick(ad);
                    }
                }

                /**
                 * The button of the top ad, shown for a link to a book: adds the book to the
                 * library.
                 */
                @Override
                public void onAddToLibraryClick(Ad ad) {
                    if (bookReader != null && ad != null) {
                        bookReader.onAddToLibraryClick(ad);
                        binding.getRoot().findViewById(R.id.adButton).setVisibility(View.GONE);
                    }
                }

                /**
                 * The button of the last-chapter ad: reads the book now or adds it to the library.
                 */
                @Override
                public void onReadNowClick(Ad ad) {
                    if (bookReader != null && ad != null) {
                        bookReader.onReadNowClick(ad);
                        binding.getRoot().findViewById(R.id.adForLastChapterButton).setVisibility(View.GONE);
                    }
                }
            });

            // The view model is passed to bookReader before onAttach; onDestroy clears it again
            // when the activity finishes.
            bookReader.setReaderViewModel(readerViewModel);
            bookReader.onAttach(this, false, this);

            pager = findViewById(R.id.reader_main_view_pager);
            // Keeps one item on each side of the current one alive, so neighbouring pages and the
            // fragment before the current item can still be found by tag.
            pager.setOffscreenPageLimit(1);

            KeyboardVisibility.setListener(this, new KeyboardVisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean keyboardVisible) {
                    // The screen leaves full screen while the soft keyboard is open and returns to
                    // it once the keyboard closes.
                    if (!keyboardVisible) {
                        setFullScreen(true);
                    } else {
                        setFullScreen(false);
                    }
                }
            });
        } else {
            onBackPressed();
        }

        // Keeps the screen on from the start; clearKeepScreenOn removes this after the view
        // model's screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // An empty back stack means the user is back on the reader text itself, which is
                // then logged as a screen view.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    analyticsHelper.logScreenView("Reader Text");
                }
            }
        });

        if (savedInstanceState == null) {
            // On a fresh start the sheet behavior is created right away so the sheet begins
            // hidden.
            getAudioSheetBehavior();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reader0, menu);

        // The listen item starts hidden and is shown only once audio availability is known,
        // non-null, and either scoring is allowed or audio is available.
        menu.findItem(R.id.reader_action_listen).setVisible(false);
        menu.findItem(R.id.reader_action_listen).setIcon(getResources().getDrawable(listenIcon));

        if (readerViewModel.hasAudioAvailability() != null) {
            if (bookReader.isScoringAllowed() || readerViewModel.hasAudioAvailability()) {
                menu.findItem(R.id.reader_action_listen).setVisible(true);
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            bookReader.setReaderViewModel(null);
            bookReader.setBookId(-1);
            readerViewModel.stopPlayback();
            App.getAppServices(this).release(this);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys turn pages only when the setting allows it and nothing is being read aloud;
        // otherwise they keep their normal volume role.
        if (readerSettings.canTurnPagesWithVolumeButtons() && !readerViewModel.isReadingAloud()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(("f" + pager.getCurrentItem()));

            // On a page fragment volume down starts auto scroll and volume up stops it; on any
            // other item they move the pager forward or back one item. Returning true consumes the
            // key so the volume does not change.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (fragment instanceof ReaderPageFragment) {
                    ((ReaderPageFragment) fragment).startAutoScroll();
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }

                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (fragment instanceof ReaderPageFragment) {
                    ((ReaderPageFragment) fragment).stopAutoScroll();
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }

                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // No menu action runs while the activity is finishing.
        if (isFinishing())
            return false;

        if (id == R.id.reader_action_edit) {
            eventBus.post(new ActionRelay.Action(-43));
            return true;
        } else if (id == R.id.reader_action_listen) {
            // Listening passes a null method, unlike the other play calls, together with the
            // scoring permission and the current position.
            readerViewModel.onPlayClicked(null, bookReader.isScoringAllowed(), saveProgressAndGetPosition());
            return true;
        } else if (id == R.id.reader_action_contents) {
            bookReader.onContentsCick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The position is saved before the view objects are detached and the bus subscription is
        // disposed; during a settings recreate this save is the one that gets skipped.
        saveProgressAndGetPosition();
        readerSettings.onDetach();
        dialogVO.onDetach();
        eventBusDisposable.dispose();
        readerSettings.removeOnPropertyChangedCallback(propertyCallback);
        propertyCallback = null;
        AdvertisementFrame.clearRecyclerView();
        super.onPause();
        // Closes the reading session with the current time and book id; onResume updates the same
        // session.
        dataManager.readerSessionsManager.onSessionEnd(System.currentTimeMillis(), bookReader.getBookId());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If bookReader holds a different book, for example -1 after an earlier instance finished,
        // the id is reset here and the reader data is loaded again.
        if (bookId.intValue() != bookReader.getBookId()) {
            bookReader.setBookId(bookId);
            readerViewModel.reloadReaderData();
        }

        setFullScreen(true);
        // Reattaches bookReader without the full onAttach that onCreate runs.
        bookReader.onAttachSilently(this, false, this);
        settingsVO.setInReader(true);
        readerSettings.onAttach(this, false);
        dialogVO.onAttach(this, false);

        // A new subscription is made on each resume. onPause disposes it through eventBusDisposable, so
        // only the resumed reader handles bus actions.
        eventBus.observe(this).subscribe(new io.reactivex.Observer<ActionRelay.Action>() {
            @Override
            public void onSubscribe(Disposable d) {
                eventBusDisposable = d;
            }

            @Override
            public void onNext(ActionRelay.Action event) {
                handleEvent(event);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        // Applies the current status bar colour now; the callback below keeps it up to date while
        // the activity stays resumed.
        setStatusBarColor(readerSettings.getStatusBarColorNum());

        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // the status bar colour setting changed
                if (propertyId == 311) {
                    setStatusBarColor(readerSettings.getStatusBarColorNum());
                }
            }
        };

        // Removed again in onPause, so settings changes reach this activity only while it is
        // resumed.
        readerSettings.addOnPropertyChangedCallback(propertyCallback);
        binding.contentProgress.notifyPropertyChanged(356);
        // Updates the reading session for this book with the current time; onPause later ends it.
        dataManager.readerSessionsManager.onSessionUpdate(System.currentTimeMillis(), bookReader.getBookId());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null ids are written; onCreate reads them back with -1 defaults for page and
        // chapter when there are no intent extras.
        if (bookId != null){
            outState.putInt("BOOK_ID", bookId);
        }
        if (bookPage != null){
            outState.putInt("BOOK_PAGE", bookPage);
        }
        if (chapterId != null){
            outState.putInt("CHAPTER_ID", chapterId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the activity start to Tapjoy, paired with the stop call in onStop.
        Tapjoy.onActivityStart(this);
    }

    @Override
    protected void onStop() {
        Tapjoy.onActivityStop(this);
        super.onStop();
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDismiss() {
        // Dismissing the error dialog closes the reader, since the book could not be shown.
        finish();
    }

    @Override
    public void showReplyCreatedSnackbar() {
        // The snackbar is skipped while the activity is finishing, since its content view may
        // already be going away.
        if (!isFinishing()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.activity_reader_snackbar_reply_created, Snackbar.LENGTH_SHORT).show();
        }
    }
}
