/*
 * Robolectric test of the learner's search: each setup starts a local API server, logs in a fresh
 * learner, picks IIT JEE and moves from the home to the self study tab and then to the search
 * screen, keeping its text box in the query field. One test types a name, checks that the results
 * are limited to the goal, opens the educator's profile, backs out to the home and reopens the
 * search to find the educator listed as a recent search. The other test submits an empty query and
 * checks that the search home stays as it was.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;
import com.quadator.search.ui.activity.SearchActivity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The search job: from the self study tab's search bar a learner searches the goal and opens an educator, whom the search
 * opened again lists under its recent searches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SearchTest {
    /**
     * The number the new learner logs in with during setup.
     */
    private static final String PHONE = "9876543240";

    private ApiServer server;
    private AppHost host;
    /**
     * The search screen's text box, found at the end of setup so that each test can type into it
     * directly.
     */
    private EditText query;

    @Before
    public void openTheSearch() throws Exception {
        // Each test starts its own server here and stops it in stopServer.
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        // A tap on the bar's words lands on the bar behind them, as on a phone.
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        assertEquals(host.route().toString(), SearchActivity.class, search.getClass());
        // Before anything is typed the search home shows the goal's top educators from the server.
        assertNotNull(AppHost.texts(search).toString(), AppHost.find(search.getWindow().getDecorView(), "Top educators"));
        query = search.findViewById(AppHost.id(search, "et_search"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aQueryFindsTheGoalsEducatorAndOpensTheProfile() throws Exception {
        query.setText("alok");
        // Waits for the Educators heading of the results before it looks for any name in them.
        Activity shown = host.settleUntilShown("Educators");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Alok Kumar"));
        // Rahul Verma must not be listed, because the results are limited to the goal that was
        // picked.
        assertNull("an educator of another goal", AppHost.find(shown.getWindow().getDecorView(), "Rahul Verma"));

        AppHost.click(shown.getWindow().getDecorView(), "Alok Kumar");
        shown = host.settle();
        assertEquals(host.route().toString(), EducatorDetailsV2Activity.class, shown.getClass());
        // The profile draws its name with Compose, so it is read through composeTexts rather than
        // find; up to 40 settles are tried before the assertion reports the texts seen.
        for (int round = 0; round < 40 && !AppHost.composeTexts(shown).contains("Alok Kumar"); round++) shown = host.settle();
        assertTrue(AppHost.composeTexts(shown).toString(), AppHost.composeTexts(shown).contains("Alok Kumar"));

        // The search opened again lists the educator opened from it under the recent searches, which the server keeps.
        shown.onBackPressed();
        // The first back leaves the profile and the second leaves the search, returning to the
        // self study tab.
        host.settle().onBackPressed();
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        shown = host.settleUntilShown("Recent searches");
        assertEquals(host.route().toString(), SearchActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Recent searches"));
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Educator"));
        // Tapping the recent entry labelled Educator must open the same profile screen again.
        AppHost.click(shown.getWindow().getDecorView(), "Educator");
        assertEquals(host.route().toString(), EducatorDetailsV2Activity.class, host.settle().getClass());
    }

    @Test
    public void anEmptyQueryChangesNothing() throws Exception {
        query.setText("");
        // Enter is pressed on an empty box, and the screen must stay on the search home with
        // neither a no-results message nor an Educators heading.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity shown = host.settle();

        assertEquals(SearchActivity.class, shown.getClass());
        assertNull(AppHost.find(shown.getWindow().getDecorView(), "No results found"));
        assertNull(AppHost.find(shown.getWindow().getDecorView(), "Educators"));
    }
}
