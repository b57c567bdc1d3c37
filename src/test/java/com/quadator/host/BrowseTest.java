package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The browse job: the feed's "See all" of its batches lists the goal's batches from the server and a batch opens its
 * details; the "See all" of its educators lists the goal's educators.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class BrowseTest {
    private static final String PHONE = "9876543215";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Top educators").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void batchesSeeAllListsTheGoalsBatchesAndOneOpensItsDetails() throws Exception {
        seeAllOf("Batches");
        Activity shown = host.settleUntilShown("JEE Main Crash Course");
        assertEquals(host.route().toString(), BrowseActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(),
                AppHost.texts(shown).containsAll(List.of("All batches", "Arjuna JEE 2027", "Lakshya JEE 2028", "JEE Main Crash Course")));

        AppHost.click(shown.getWindow().getDecorView(), "Lakshya JEE 2028");
        shown = host.settleUntilShown("Schedule");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("Lakshya JEE 2028", "About", "Schedule")));
    }

    @Test
    public void educatorsSeeAllListsTheGoalsEducators() throws Exception {
        seeAllOf("Top educators");
        Activity shown = host.settleUntilShown("Vikram Sen");
        assertEquals(host.route().toString(), BrowseActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("Alok Kumar", "Neha Rao", "Vikram Sen")));
    }

    /** Taps the "See all" beside the feed block's header. */
    private void seeAllOf(String header) throws ClassNotFoundException {
        View title = AppHost.find(host.scrollUntilShown(header).getWindow().getDecorView(), header);
        assertNotNull(header, title);
        AppHost.click((View) title.getParent(), "See all");
    }
}
