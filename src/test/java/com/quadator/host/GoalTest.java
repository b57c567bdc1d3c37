/*
 * Robolectric tests that log a fresh user in against a local ApiServer and drive the goal picker
 * and the goal search through AppHost. Each test gets its own server from AppHost.startServer() in
 * the setup, and the teardown stops it. The setup also checks that the route ends on goal
 * selection, so both tests start from that screen.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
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

/** The goal selection job: a new user, logged in through the screens, picks a goal and goes on to the home; the goal search finds goals by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class GoalTest {
    private static final String PHONE = "9876543210";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logInAsANewUser() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        // The route's text is the failure message, so a wrong screen also shows the screens that
        // led to it.
        assertEquals(host.route().toString(), GoalSelectionActivity.class, host.settle().getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newUserPicksAGoalAndGoesOnToTheHome() throws Exception {
        // The goals load after the screen opens; the home builds its tabs once the goal and the user's
        // subscriptions have loaded.
        host.pickGoal("IIT JEE");
        Activity shown = host.settleUntilShown("Home");

        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        // Searching inside the pager, not the whole window, means the goal's name counts only if a
        // tab shows it.
        View firstTab = shown.findViewById(id("viewpager"));
        assertNotNull("the first tab shows no goal: " + AppHost.texts(shown), AppHost.find(firstTab, "IIT JEE"));
        // The server must record exactly one followed goal for this phone in IN, the code of the
        // goal picked.
        assertEquals(List.of("JEEIT"), server.followedGoals("IN", PHONE));
    }

    @Test
    public void goalSearchFindsTheGoalsThatMatchAndSaysSoWhenNoneDoes() throws Exception {
        AppHost.click(host.settleUntilShown("Search for your goal").getWindow().getDecorView(), "Search for your goal");
        host.settle();
        android.widget.TextView query = host.shown().findViewById(id("goal_search_edt"));
        View results = host.shown().findViewById(id("goal_search_recyclerview"));
        query.setText("neet");
        // Results come after the text changes, so this settles at most 40 times and stops as soon
        // as NEET UG appears; the assertion below reports a miss with every shown text.
        for (int round = 0; round < 40 && AppHost.find(results, "NEET UG") == null; round++) host.settle();
        assertNotNull(AppHost.texts(host.shown()).toString(), AppHost.find(results, "NEET UG"));
        // A goal that doesn't match must be absent, so the list is filtered and not merely loaded.
        assertEquals(null, AppHost.find(results, "GATE & ESE"));

        // The same results view is reused; replacing the query must swap its rows for the
        // empty-result message.
        query.setText("no such exam");
        for (int round = 0; round < 40 && AppHost.find(results, "No goal matches your search") == null; round++) host.settle();
        assertNotNull(AppHost.texts(host.shown()).toString(), AppHost.find(results, "No goal matches your search"));
    }

    /**
     * Ids are resolved against whichever activity is shown at the call, so call this after the
     * screen has changed.
     */
    private int id(String name) {
        return AppHost.id(host.shown(), name);
    }
}
