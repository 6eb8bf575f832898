/*
 * Opens the About and Help screens from the My tab without logging in, checks their titles and
 * content, and confirms that the back button `bt_left` finishes each one.
 */
package com.pelmerio.beltroad.ui.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.ui.main.MyFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutHelpTest extends AppTest {

    @Test
    public void aboutFromTheMyTabShowsItsTitleAndVersionAndBackCloses() {
        View my = page(startApp(), MyFragment.class);
        click(my.findViewById(R.id.bt_about));
        // `next` returns the screen the click started, so its views can be read directly.
        AboutActivity about = next(AboutActivity.class);
        assertEquals("关于我们", text(about.findViewById(R.id.tv_title)));
        assertEquals("V1.0", text(about.findViewById(R.id.tv_version)));
        click(about.findViewById(R.id.bt_left));
        assertTrue(about.isFinishing());
    }

    @Test
    public void helpFromTheMyTabListsItsSevenRowsAndBackCloses() {
        View my = page(startApp(), MyFragment.class);
        click(my.findViewById(R.id.bt_help));
        HelpActivity help = next(HelpActivity.class);
        assertEquals("客服帮助", text(help.findViewById(R.id.tv_title)));
        RecyclerView list = help.findViewById(R.id.recycler_view);
        // The help list has seven rows, and their labels carry a leading number; rows 0 and 4 are
        // checked.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("1.如何自提", text(list.getChildAt(0)));
        assertEquals("5.如何提现", text(list.getChildAt(4)));
        click(help.findViewById(R.id.bt_left));
        assertTrue(help.isFinishing());
    }
}
