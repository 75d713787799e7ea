/*
 * Tests the action relay that screens observe. Actions posted before any screen subscribes are
 * replayed once, in order, to the first subscriber. A repeated code is collapsed, and a "no
 * internet" action that has gone stale is dropped. Subscribing with anything other than an
 * Activity is refused.
 */
package com.solranex;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;

/**
 * Every screen moves through actions on the relay: what is posted while no screen listens reaches
 * the next one once, a double tap is one action, and an old "no internet" prompt is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionRelayTest {

    /**
     * Lists the codes of the actions the observer received, in the order they arrived.
     */
    private static List<Integer> codes(TestObserver<ActionRelay.Action> observer) {
        List<Integer> codes = new ArrayList<>();
        for (ActionRelay.Action action : observer.values()) {
            codes.add(action.code);
        }
        return codes;
    }

    @Test
    public void actionsPostedWhileNobodyListensReachTheNextScreenOnceAndInOrder() {
        ActionRelay relay = new ActionRelay();
        relay.post(new ActionRelay.Action(-25));
        relay.post(new ActionRelay.Action(-30));

        TestObserver<ActionRelay.Action> screen = relay.observe(new Activity()).test();
        relay.post(new ActionRelay.Action(-38));

        assertEquals(List.of(-25, -30, -38), codes(screen));
        screen.dispose();
        // The queue was handed to the first screen, so a later screen receives nothing.
        TestObserver<ActionRelay.Action> next = relay.observe(new Activity()).test();
        assertEquals(List.of(), codes(next));
    }

    @Test
    public void theSameCodeTwiceWithinHalfASecondIsOneAction() {
        ActionRelay relay = new ActionRelay();
        relay.post(new ActionRelay.Action(-38));
        TestObserver<ActionRelay.Action> screen = relay.observe(new Activity()).test();

        relay.post(new ActionRelay.Action(-28));
        // The second -28 follows the first at once, well inside half a second, so the expected
        // sequence is -38, -28, -29.
        relay.post(new ActionRelay.Action(-28));
        relay.post(new ActionRelay.Action(-29));

        assertEquals(List.of(-38, -28, -29), codes(screen));
    }

    @Test
    public void staleNoInternetPromptsAreDroppedButOtherOldActionsKept() {
        ActionRelay relay = new ActionRelay();
        ActionRelay.Action noInternet = new ActionRelay.Action(-202);
        ActionRelay.Action notices = new ActionRelay.Action(-25);
        relay.post(noInternet);
        relay.post(notices);
        // 31,000 ms is 31 s ago, past half a minute; the test back-dates the posted objects
        // themselves before any screen subscribes.
        long halfAMinuteAgo = System.currentTimeMillis() - 31_000;
        noInternet.timestamp = halfAMinuteAgo;
        notices.timestamp = halfAMinuteAgo;

        TestObserver<ActionRelay.Action> screen = relay.observe(new Activity()).test();

        // Only the old notices action (-25) is expected to survive; the stale -202 is dropped.
        assertEquals(List.of(-25), codes(screen));
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyScreensMayListen() {
        // A plain Object is not an Activity, so observe is expected to throw
        // IllegalArgumentException.
        new ActionRelay().observe(new Object());
    }
}
