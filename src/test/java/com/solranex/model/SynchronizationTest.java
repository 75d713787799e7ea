package com.solranex.model;

import com.solranex.R;
import com.solranex.model.dto.Notice;
import com.solranex.MainScreen;
import com.solranex.view.activity.MainActivity;
import com.solranex.viewmodel.viewObject.SyncVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationTest {

    @BeforeClass
    public static void backend() throws Exception {
        MainScreen.startServer();
    }

    /**
     * After the sign-in sync has finished, the sync button's manual sync runs every step
     * against the server again (the notices cleared here come back from it) and finishes.
     */
    @Test
    public void manualSyncReachesServerAndFinishes() throws Exception {
        MainActivity main = MainScreen.signInOnScreens().get();
        SyncVO sync = ReflectionHelpers.getField(main, "sync");
        MainScreen.idleUntil(() -> sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress());
        DataManager data = sync.synchronization.dataManager;
        data.noticeSQL.clear();

        sync.startSync(null);
        assertTrue(sync.isInProgress());
        // The library step shows "completed" for a moment while it saves; the texts come after it.
        MainScreen.idleUntil(() -> sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress());

        List<String> texts = new ArrayList<>();
        for (Notice notice : data.noticeSQL.getAllNotice().blockingFirst()) {
            texts.add(notice.getText());
        }
        assertTrue(texts.toString(), texts.contains("Elena Voss published a new chapter of Salt and Signal"));
        assertEquals(main.getString(R.string.dialog_sync_completed), sync.getSyncStatusName());
    }

    /**
     * Signed out: the start-up sync has no user to refresh and fails; the library is not
     * left refreshing.
     */
    @Test
    public void aSignedOutSyncDoesNotLeaveTheLibraryRefreshing() throws Exception {
        MainActivity main = MainScreen.open(false).get();
        SyncVO sync = ReflectionHelpers.getField(main, "sync");
        MainScreen.idleUntil(() -> main.getString(R.string.dialog_sync_failed).equals(sync.getSyncStatusName()));

        assertFalse("the library still counts as refreshing after the sync ended", sync.synchronization.isRefreshingLibrary());
    }
}
