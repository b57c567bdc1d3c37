package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import apiserver.ApiServer;
import apiserver.Guards;
import com.quadator.consumption.unacademyapp.SupportActivity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The guards: when the server no longer supports the app's version, the next start leads to the update screen, which
 * can't be skipped or left; an update that the server only offers can be skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuardsTest {
    private static final String PHONE = "9876543230";

    private ApiServer server;
    private AppHost host;

    @Before
    public void reachTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The next start after a required release leads to the update screen, with the server's words and no skip. */
    @Test
    public void anUnsupportedVersionLeadsToTheUpdateScreen() throws Exception {
        Guards.releaseRequiredUpdate(server);
        Activity shown = host.start();

        assertEquals(host.route().toString(), SupportActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains("This version of the app is no longer supported, please update"));
        assertTrue(AppHost.find(shown.getWindow().getDecorView(), "Update").isShown());
        assertFalse(shown.findViewById(AppHost.id(shown, "skip_btn")).isShown());

        // No store here hands out the update, nor a browser its page: the screen says so and stays.
        AppHost.click(shown.getWindow().getDecorView(), "Update");
        assertEquals(SupportActivity.class, host.settle().getClass());
        assertEquals("No app store on this device can open the app's page", ShadowToast.getTextOfLatestToast());
    }

    /** A release that may be skipped asks once: "Skip now" leads home, and the next start doesn't ask again. */
    @Test
    public void anOptionalUpdateIsSkippedToTheHome() throws Exception {
        Guards.releaseOptionalUpdate(server);
        Activity shown = host.start();
        assertEquals(host.route().toString(), SupportActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains("A new version of the app is available"));

        AppHost.click(shown.getWindow().getDecorView(), "Skip now");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        assertEquals(host.route().toString(), HomeActivity.class, host.start().getClass());
        assertEquals(host.route().toString(), 1, host.route().stream().filter(SupportActivity.class.getName()::equals).count());
    }

    /** Going back from the required update keeps the learner on it. */
    @Test
    public void goingBackFromARequiredUpdateStaysOnIt() throws Exception {
        Guards.releaseRequiredUpdate(server);
        Activity shown = host.start();
        assertEquals(host.route().toString(), SupportActivity.class, shown.getClass());

        shown.onBackPressed();

        assertEquals(SupportActivity.class, host.settle().getClass());
        assertFalse(shown.isFinishing());
    }
}
