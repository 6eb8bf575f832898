/*
 * A single test runs the main screen from start: the home tab is open first, tapping the cart tab
 * moves the pager and swaps the colours and icon, and two back presses exit. The static
 * `addressStr` is cleared before the start, so the final check shows that no location fix was
 * written after the screen closed.
 */
package com.pelmerio.beltroad.ui.main;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashOpensTheHomeTabAndTabsSwitchAndBackTwiceExits() {
        // The field is static and outlives earlier tests, so it must be cleared here for the final
        // null check to mean anything.
        MainActivity.addressStr = null;
        MainActivity main = startApp();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // In each tab button, child 1 is the label and child 0 the icon.
        TextView homeText = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.bt_item_0)).getChildAt(1);
        TextView cartText = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.bt_item_2)).getChildAt(1);
        int light = main.getResources().getColor(R.color.font_light);
        assertEquals(light, homeText.getCurrentTextColor());
        click(main.findViewById(R.id.bt_item_2));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(light, cartText.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.font_gray_9), homeText.getCurrentTextColor());
        assertEquals(R.mipmap.cart_in, shadowOf(((ImageView) ((android.view.ViewGroup) main.findViewById(R.id.bt_item_2)).getChildAt(0)).getDrawable()).getCreatedFromResId());

        // The first back press only shows the prompt toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        // The second press finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // the closed screen's location request ends with it: its fix never arrives
        closeScreens();
        // Runs the main looper for a second so that any pending location callback would have had
        // time to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(MainActivity.addressStr);
    }
}
