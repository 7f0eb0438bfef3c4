/*
 * Taps each button of one selection screen in turn and checks that the next started intent names
 * the matching reading screen. The local arrays repeat SelActivity's pairing of buttons and
 * screens, so a reordering there fails here. getNextStartedActivity removes each intent it
 * returns, so every pass sees only its own tap.
 */
package com.privovik.lchalisa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        SelActivity selection = Robolectric.buildActivity(SelActivity.class).setup().get();
        int[] buttons = {R.id.btnE, R.id.btnEa, R.id.btnH, R.id.btnHa, R.id.btnP, R.id.btnPa};
        Class<?>[] screens = {EActivity.class, EaActivity.class, HActivity.class,
                HaActivity.class, PActivity.class, PaActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            selection.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
