package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import apiserver.Compete;
import com.quadator.compete.CompeteActivity;
import com.quadator.compete.CompeteLandingPageActivity;
import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity;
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
 * Compete, which the server's constants open for IIT JEE: the self study tab's compete card leads to the landing page
 * (the learners competing, the leaderboard, the syllabus, how it works, from the server), whose leaderboard opens the
 * goal's ranks; "Compete now" joins a match, which the server keeps, up to the match's realtime database, whose sign-in
 * can't be had here; a state with no ranked learner says that there are no results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class CompeteTest {
    private static final String PHONE = "9876543637";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheLandingPage() throws Exception {
        // As on a device, a shown activity's window is visible (Robolectric marks windows hidden by default), so the
        // compete splash's animation plays to its end and leads to the find-match screen.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(host.scrollUntilShown("How it works").getWindow().getDecorView(), "How it works");
        Activity landing = host.settleUntilShown("7 people competing");
        assertEquals(host.route().toString(), CompeteLandingPageActivity.class, landing.getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLandingPageRanksTheGoalsLearnersAndCompeteNowJoinsAMatch() throws Exception {
        Activity landing = host.scrollUntilShown("Aarav");
        assertNotNull(AppHost.texts(landing).toString(), AppHost.find(landing.getWindow().getDecorView(), "Aarav"));
        AppHost.click(host.scrollUntilShown("View leaderboard").getWindow().getDecorView(), "View leaderboard");
        Activity ranks = host.settleUntilShown("Arjun");
        assertEquals(host.route().toString(), CompeteLeaderBoardRankActivity.class, ranks.getClass());

        ranks.onBackPressed();
        AppHost.click(host.settleUntilShown("Compete now").getWindow().getDecorView(), "Compete now");
        assertNotNull("the match's sign-in fails", host.settleUntilDialogShows("Please try again after some time"));
        assertEquals(host.route().toString(), CompeteActivity.class, host.shown().getClass());
        assertTrue("the server keeps the learner in the match queue", Compete.waiting(server, "IN", PHONE, "JEEIT"));
    }

    @Test
    public void aStateWithNoRankedLearnerHasNoResults() throws Exception {
        AppHost.click(host.scrollUntilShown("View leaderboard").getWindow().getDecorView(), "View leaderboard");
        Activity ranks = host.settleUntilShown("Arjun");
        AppHost.click(ranks.getWindow().getDecorView(), "All states");
        View sheet = host.settleUntilDialogShows("Sikkim");
        AppHost.click(sheet, "Sikkim");
        sheet.findViewById(AppHost.id(ranks, "btn_end")).performClick();

        ranks = host.settleUntilShown("No results");
        assertNotNull(AppHost.texts(ranks).toString(), AppHost.find(ranks.getWindow().getDecorView(), "No results"));
        assertNull(AppHost.find(ranks.getWindow().getDecorView(), "Arjun"));
    }
}
