package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import apiserver.Practice;
import com.quadator.practice.ui.PracticeActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Practice: from the self study tab's search ("practice") a learner opens the goal's practice, whose topics and
 * chapters come from the server, starts a chapter's free questions and answers them; each answer gets its verdict
 * (a wrong one shows the solution, a right one moves on) and the server keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class PracticeTest {
    private static final String PHONE = "9876543270";

    private ApiServer server;
    private AppHost host;

    @Before
    public void startAChapter() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("practice");
        AppHost.click(host.settleUntilShown("Questions by topic, with solutions").getWindow().getDecorView(), "Practice");
        Activity welcome = host.settleUntilShown("Check it out");
        assertEquals(host.route().toString(), PracticeActivity.class, welcome.getClass());
        AppHost.click(welcome.getWindow().getDecorView(), "Check it out");
        Activity practice = host.scrollUntilShown("Kinematics");
        assertNotNull(AppHost.texts(practice).toString(), AppHost.find(practice.getWindow().getDecorView(), "3 of 4 questions free"));
        AppHost.click(practice.getWindow().getDecorView(), "Start");
        host.settleUntilShown("Q1 of 3");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWrongAnswerShowsTheSolutionAndARightOneMovesOnBothKeptByTheServer() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "10 m");
        Activity shown = host.settleUntilShown("Solution");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Solution"));
        assertEquals(Map.of("PQKIN1", List.of("PQKIN1-A")), Practice.answers(server, "IN", PHONE));

        shown.findViewById(AppHost.id(shown, "next_nav_button")).performClick();
        shown = host.settleUntilShown("Q2 of 3");
        AppHost.click(shown.getWindow().getDecorView(), "25 m");
        shown = host.settleUntilShown("Q3 of 3");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Q3 of 3"));
        assertEquals(List.of("PQKIN2-C"), Practice.answers(server, "IN", PHONE).get("PQKIN2"));
    }

    @Test
    public void closingBeforeAnyAnswerAsksFirstAndKeepPractisingStays() throws Exception {
        Activity shown = host.shown();
        shown.findViewById(AppHost.id(shown, "ivCloseBtn")).performClick();
        View sheet = host.settleUntilDialogShows("Keep practising");
        assertNotNull("no warning before leaving", sheet);
        AppHost.click(sheet, "Keep practising");
        shown = host.settle();
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Q1 of 3"));
        assertTrue(Practice.answers(server, "IN", PHONE).isEmpty());
    }
}
