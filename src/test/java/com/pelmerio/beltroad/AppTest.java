package com.pelmerio.beltroad;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmerio.beltroad.ui.StartActivity;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.utils.DbUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the stand-in shop server, which starts once on
 * a free port and is reset before each test. Screens are opened as the app opens them: a test
 * takes the intent that the last screen started and brings that activity up. The screen is tall, so
 * that lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public abstract class AppTest {
    protected static ShopServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("beltroad.baseUrl", server.baseUrl());
        }
        server.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        DbUtil.setUser(null);
        DbUtil.setSign("");
        MainActivity.deliveryMode = 1;
        MainActivity.cartNum = 0;
    }

    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** The app from its launcher: the splash, then the main screen as it opens. */
    protected MainActivity startApp() {
        StartActivity splash = open(StartActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        return next(MainActivity.class);
    }

    /** The view of the main screen's page of clazz. */
    protected static View page(MainActivity main, Class<? extends Fragment> clazz) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (clazz.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + clazz.getSimpleName());
    }

    /** Logs mobile in as a finished SMS login would leave the app. */
    protected void loggedIn(String mobile) {
        DbUtil.setSign(server.login(mobile));
    }

    protected <T extends Activity> T open(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Brings up the screen that the app started last, which must be a clazz. */
    protected <T extends Activity> T next(Class<T> clazz) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        return open(clazz, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going on, until condition holds, as answers from the server arrive. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int tries = 0; ; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (tries > 1000) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every TextView's text under view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(text(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
