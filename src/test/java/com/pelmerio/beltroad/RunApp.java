package com.pelmerio.beltroad;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmerio.beltroad.ui.main.HomeFragment;
import com.pelmerio.beltroad.ui.main.MainActivity;

import org.junit.Test;

/**
 * Not a test: starts the app from its launcher under Robolectric against the stand-in shop server
 * and prints what the home page shows. Run it with the command in the README.
 */
public class RunApp extends AppTest {

    @Test
    public void run() {
        MainActivity main = startApp();
        View home = page(main, HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("the home page", () -> list.getAdapter().getItemCount() > 0 && !texts(home).get(0).endsWith("null"));
        System.out.println("Home page:");
        for (String line : texts(home)) {
            if (!line.isEmpty()) System.out.println("  " + line);
        }
    }
}
