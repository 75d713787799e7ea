package navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.reader.ReaderActivity;
import com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment;
import com.solranex.ui.bookcontents.ContentsDialogFragment;
import com.solranex.ui.rent.FinishRentDialogFragment;
import com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment;
import com.solranex.ui.scoringpreferences.ScoringPreferencesActivity;
import com.solranex.view.activity.BrowserActivity;

import actions.ActionHandler;
import app.auth.navigation.EventRouter;

/**
 * The reader's actions: the table of contents, opened at the current chapter (-2); a tap on the
 * page (-5) shows or hides the tool bars and a drag (-6) hides them; a site or purchase page (-20/-21) opens in BrowserActivity; the reading settings (-43); the weak-connection notice while a chapter is slow to load
 * (-502) and its dismissal once it has loaded (-503); ending the rent of the book (-505); the read-aloud settings (-506), onboarding (-507) and the
 * choice of audio method (-531). Every other action goes to the app's common handling.
 */
public class NavigationActionHandler extends EventRouter implements ActionHandler {

    static final String MENU_TAG = "reader_menu_fragment_tag";

    @Override
    public void handle(ActionRelay.Action action, ReaderActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        switch (action.code) {
            case -2:
                // The chosen chapter comes back through ReaderActivity.onChapterSelected.
                String chapterId = action.extras != null ? action.extras.get("chapter_id") : null;
                ContentsDialogFragment.newInstance(activity.bookReader.getBookId(), false,
                        chapterId != null ? Integer.parseInt(chapterId) : -1)
                        .show(fragmentManager, "reader_contents");
                break;
            case -5:
                activity.bookReader.changeShowTollBarFlag();
                activity.bookReader.changeShowBottomBarFlag();
                break;
            case -6:
                activity.bookReader.setShowToolBarFlag(false);
                activity.bookReader.setShowBottomBarFlag(false);
                break;
            case -20:
            case -21:
                // A site page or the purchase page (LinkHandler) opens on its own screen over the
                // reader.
                activity.startActivity(new Intent(activity, BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, action.url));
                break;
            case -43:
                // Closed by back, which returns to full screen (ReaderActivity.onBackPressed).
                if (!activity.menuFragment.isAdded()) {
                    activity.setFullScreen(false);
                    fragmentManager.beginTransaction()
                            .add(R.id.menu_reader_container, activity.menuFragment, MENU_TAG)
                            .addToBackStack(MENU_TAG)
                            .commit();
                }
                break;
            case -502:
                activity.showWeakConnectionSnackbar();
                break;
            case -503:
                activity.dismissSnackbar();
                break;
            case -505:
                // Asks whether to end the rent of the book (BookReaderVO.showFinishRentDialog).
                FinishRentDialogFragment.newInstance(String.valueOf(action.numericValue)).show(fragmentManager, "finish_rent");
                break;
            case -506:
                activity.startActivity(ScoringPreferencesActivity.Companion.intent(activity));
                break;
            case -507:
                ScoringOnboardingDialogFragment.newInstance().show(fragmentManager, "scoring_onboarding");
                break;
            case -531:
                AudioMethodSelectionDialogFragment.newInstance().show(fragmentManager, "audio_method_selection");
                break;
            default:
                handleEvent(action, activity);
        }
    }
}
