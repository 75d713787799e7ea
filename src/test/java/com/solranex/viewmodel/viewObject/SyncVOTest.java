package com.solranex.viewmodel.viewObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solranex.App;
import com.solranex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A running step keeps the sync unfinished; a failed step turns the whole sync to failed, names it
 * so and lets it be restarted at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SyncVOTest {

    @Test
    public void aFailedStepFailsTheSyncAndAllowsARestart() {
        com.solranex.StartApp.connectWifi();
        SyncVO sync = new SyncVO();
        sync.firstInit();

        sync.setStepSyncStatus(SyncVO.LIBRARY, SyncVO.SYNC_PROGRESS);
        assertTrue(sync.isSyncInProgress());
        assertFalse(sync.isSyncFinished());

        sync.setStepSyncStatus(SyncVO.LIBRARY, SyncVO.SYNC_FAILED);
        assertTrue(sync.isSyncFailed());
        assertFalse(sync.isSyncFinished());
        assertTrue(sync.canRefresh());
        assertEquals(App.getInstance().getLocalizedContext().getString(R.string.dialog_sync_failed), sync.getSyncStatusName());
        assertEquals(SyncVO.SYNC_FAILED, sync.getSyncStatus(SyncVO.GENRES));
    }
}
