/*
 * Checks the splash's timing on Robolectric's paused main looper: nothing may start one
 * millisecond before the deadline, and the selection screen must start at it. The clock is read
 * before the activity is built, so the deadline counts from the start of the launch. The test then
 * opens the selection screen from the received intent to show that it inflates.
 */
package com.privovik.lchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher shows the splash for 3000 ms, then opens the selection screen. */
@RunWith(RobolectricTestRunner.class)
public class MaActivityTest {
    @Test
    public void splashOpensSelectionScreenAfter3000Ms() {
        long start = SystemClock.uptimeMillis();
        MaActivity splash = Robolectric.buildActivity(MaActivity.class).setup().get();

        // The launch itself moves the clock a little: wait until 2999 ms after it began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        // getNextStartedActivity removes the intent it returns, so a null here means nothing has
        // started yet, and the later call sees only the delayed start.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Example: if start is 100 and the launch ends at 130, the first idle runs 2969 ms to
        // reach 3099, and this one reaches 3100, exactly 3000 ms after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(Robolectric.buildActivity(SelActivity.class, next).setup().get().findViewById(R.id.btnE));
    }
}
