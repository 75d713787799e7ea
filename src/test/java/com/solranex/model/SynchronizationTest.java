package com.solranex.model;

import com.solranex.R;
import com.google.common.base.Optional;
import com.solranex.model.db.LibrarySQL;
import com.solranex.model.db.MainSQLOH;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.LibInfo;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Notice;
import com.solranex.MainScreen;
import com.solranex.view.activity.MainActivity;
import com.solranex.viewmodel.viewObject.SyncVO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

    /**
     * A book first watched while a save tells the watched books of the change: the new watcher
     * waits for that pass to end instead of changing the watched books under it, and then gets
     * its book.
     */
    @Test
    public void aBookWatchedWhileASaveNotifiesIsServedAfterThePass() throws Exception {
        LibrarySQL library = new LibrarySQL(new MainSQLOH());
        List<Optional<LibraryCell>> first = new CopyOnWriteArrayList<>();
        List<Optional<LibraryCell>> third = new CopyOnWriteArrayList<>();
        List<Optional<LibraryCell>> second = new CopyOnWriteArrayList<>();
        library.getBook(3).subscribe(third::add);
        library.getBook(1).subscribe(cell -> {
            first.add(cell);
            if (cell.isPresent() && first.size() == 2) {
                // The save's pass is on this thread now; book 2 is watched from the io thread.
                library.getBook(2).subscribe(second::add);
                waitFor(() -> !second.isEmpty() || blockedOn(library));
            }
        });
        waitFor(() -> !first.isEmpty() && !third.isEmpty());

        Book book = new Book();
        book.setId(1);
        library.saveLibraryCells(Collections.singletonList(new LibraryCell(new LibInfo(), book)));

        waitFor(() -> !second.isEmpty());
        assertEquals(Optional.absent(), second.get(0));
        assertEquals(1, first.get(1).get().getBook().getId());
    }

    /**
     * A book added on this device and, a second later, one the server says was added now: sorted
     * by add date the later one comes first, as both dates are in seconds.
     */
    @Test
    public void aBookAddedHereSortsByAddDateWithTheServersBooks() throws Exception {
        LibrarySQL library = new LibrarySQL(new MainSQLOH());
        library.saveLibraryCells(Collections.singletonList(new LibraryCell(new LibInfo(0L, 0, 3), book(1))));
        library.addBook(1, 0);
        long addedAt = System.currentTimeMillis() / 1000;
        waitFor(() -> System.currentTimeMillis() / 1000 > addedAt);
        library.saveLibraryCells(Collections.singletonList(new LibraryCell(new LibInfo(System.currentTimeMillis() / 1000, 0, 0), book(2))));

        List<Integer> ids = new ArrayList<>();
        for (LibraryCell cell : library.getLibraryWithSort(2).blockingFirst()) {
            ids.add(cell.getBook().getId());
        }
        assertEquals(Arrays.asList(2, 1), ids);
    }

    private static Book book(int id) {
        Book book = new Book();
        book.setId(id);
        book.setInLibraries(12);
        return book;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached");
            Thread.sleep(1);
        }
    }

    /** Whether some thread waits to enter the lock of the given object. */
    private static boolean blockedOn(Object lock) {
        for (ThreadInfo info : ManagementFactory.getThreadMXBean().dumpAllThreads(false, false)) {
            if (info.getThreadState() == Thread.State.BLOCKED && info.getLockInfo() != null
                    && info.getLockInfo().getIdentityHashCode() == System.identityHashCode(lock)) {
                return true;
            }
        }
        return false;
    }
}
