package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import apiserver.ApiServer;
import apiserver.TestSeries;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.search.ui.activity.SearchActivity;
import com.quadator.testfeature.test_report.TestReportActivity;
import com.quadator.testfeature.test_report.data.local.GraphDataModel;
import com.quadator.testfeature.test_report.data.remote.TestPerformanceResponse;
import com.quadator.testfeature.ui.TestSeriesActivity;
import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity;
import com.quadator.testfeature.util.GraphUtilsKt;
import com.quadator.unacademyhome.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The test series job: from the self study tab's search ("test") a learner opens the goal's tests, picks the tests'
 * language, sees the live tests and test series from the server, opens a test's details and joins it, up to the
 * test engine's React Native screen (which can't run here); a test series opens its details, and enrolling in it is
 * kept by the server; a finished test's attempt, listed in My tests, opens its
 * report, whose solutions open the test engine's screen, and back leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestSeriesTest {
    private static final String PHONE = "9876543250";
    private static final String SERIES = "JEE Main 2027 full mock series";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheTests() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        assertEquals(host.route().toString(), SearchActivity.class, search.getClass());
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("test");
        AppHost.click(host.settleUntilShown("Mock tests, test series and previous year papers").getWindow().getDecorView(), "Tests");
        Activity intro = host.settleUntilShown("Get started");
        assertEquals(host.route().toString(), TestSeriesActivity.class, intro.getClass());
        AppHost.click(intro.getWindow().getDecorView(), "Get started");
        Activity languages = host.settleUntilShown("Hindi");
        AppHost.click(languages.getWindow().getDecorView(), "English");
        host.settle();
        AppHost.click(host.shown().getWindow().getDecorView(), "Save");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void liveTestsDetailsOpenAndJoiningStartsTheTestEngine() throws Exception {
        Activity shown = host.settleUntilShown("Live tests");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "JEE Main 2027 full mock series"));

        AppHost.click(shown.getWindow().getDecorView(), "JEE Main mock test 1");
        shown = host.settleUntilShown("Instructions");
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains("6 questions · 24 marks"));
        AppHost.click(shown.getWindow().getDecorView(), "Join");
        AppHost.idle();
        Intent engine = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("joining started no screen", engine);
        assertEquals(QuadatorReactActivity.class.getName(), engine.getComponent().getClassName());
        assertTrue(engine.getStringExtra("url"), engine.getStringExtra("url").endsWith("/test/open/QJEE101/1"));
    }

    @Test
    public void beforeAnyAttemptMyTestsSaysNoAttemptsYet() throws Exception {
        Activity shown = host.settleUntilShown("Live tests");
        AppHost.click(shown.getWindow().getDecorView(), "My tests");
        shown = host.settle();
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "No attempts yet"));
    }

    @Test
    public void aFinishedTestsAttemptOpensItsReportWithItsScoreAndSubjects() throws Exception {
        // The attempt itself is the test engine's (React Native, which can't run here): the test sends its answers
        // as the engine does at the end of an attempt, one right (+4) and one wrong (-1).
        TestSeries.finishAttempt(server, "IN", PHONE, "QJEE201", "A", "C");
        Activity shown = host.settleUntilShown("Live tests");
        AppHost.click(shown.getWindow().getDecorView(), "My tests");
        shown = host.settleUntilShown("Attempted tests");
        AppHost.click(shown.getWindow().getDecorView(), "JEE Main 2026 paper (January)");
        // The test's details list the attempt (its score) under My attempts; the attempt opens its report.
        shown = host.settleUntilShown("Scored 3/8");
        AppHost.click(shown.getWindow().getDecorView(), "Scored 3/8");
        shown = host.settleUntilShown("Overall performance");
        assertEquals(host.route().toString(), TestReportActivity.class, shown.getClass());
        shown = host.scrollUntilShown("JEE Main 2026 paper (January)");
        List<String> texts = AppHost.texts(shown);
        assertTrue(texts.toString(), texts.containsAll(List.of("JEE Main 2026 paper (January)", "3 marks", "+4", "-1", "2/2", "50%")));
        shown = host.scrollUntilShown("You got 1 of 1 questions right in Physics");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "You got 1 of 1 questions right in Physics"));
        // Its solutions are the test engine's screen (React Native, which can't run here), opened at this attempt.
        AppHost.click(shown.getWindow().getDecorView(), "View solutions");
        AppHost.idle();
        Intent solutions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the solutions opened no screen", solutions);
        assertEquals(QuadatorReactActivity.class.getName(), solutions.getComponent().getClassName());
        assertTrue(solutions.getStringExtra("url"), solutions.getStringExtra("url").contains("/QJEE201/solutions/"));
        // Back leaves the report, the first time through the test's feedback screen (React Native, which can't load here).
        ((androidx.activity.ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        assertNotNull("no feedback screen", host.settleUntilDialogShows("Can't load this screen"));
        assertTrue(shown.isFinishing() || shown.isDestroyed());
    }

    /** Seven tests taken are seven points on the report's graph, one slot each, none blank before them. */
    @Test
    public void sevenTestsTakenFillTheReportsGraph() {
        List<TestPerformanceResponse.PerformanceGraph.Data> points = new ArrayList<>();
        for (int i = 0; i < 7; i++) points.add(new TestPerformanceResponse.PerformanceGraph.Data(2.0, null, "Q" + i, 4.0, 3.0));
        GraphDataModel graph = GraphUtilsKt.toGraphData(points, null, false);
        assertEquals(7, graph.getDateList().size());
        assertEquals(0, graph.getPlottingDelta());
    }

    /** A test series of the home opens its details, whose schedule lists its tests in full; enrolling there is kept by the server. */
    @Test
    public void enrollingInATestSeriesIsKeptByTheServer() throws Exception {
        AppHost.click(host.scrollUntilShown(SERIES).getWindow().getDecorView(), SERIES);
        Activity details = host.settleUntilShown("Enroll");
        assertEquals(host.route().toString(), TestSeriesDetailActivity.class, details.getClass());
        assertTrue(AppHost.texts(details).toString(), AppHost.texts(details).containsAll(List.of(SERIES, "Alok Kumar")));
        AppHost.click(details.getWindow().getDecorView(), "Schedule");
        AppHost.click(host.settleUntilShown("See full schedule").getWindow().getDecorView(), "See full schedule");
        Activity schedule = host.settleUntilShown("JEE Main mock test 2");
        assertTrue(AppHost.texts(schedule).toString(), AppHost.texts(schedule).contains("JEE Main mock test 1"));
        ((androidx.activity.ComponentActivity) schedule).getOnBackPressedDispatcher().onBackPressed();
        AppHost.click(host.settleUntilShown("Enroll").getWindow().getDecorView(), "Enroll");
        host.settle();
        assertEquals("Enrolled successfully", ShadowToast.getTextOfLatestToast());

        assertTrue("the server keeps the enrolment", TestSeries.enrolled(server, "IN", PHONE, "TSJEE1"));
    }
}
