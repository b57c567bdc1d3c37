package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.globaltestprep.ui.GoalNotAvailableActivity;
import com.quadator.globaltestprep.ui.GtpLandingActivity;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.testfeature.ui.GtpTestSeriesActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A test-prep (GTP) goal (IELTS, whose data has is_gtp_goal): after its landing, the goal's home tab shows its feed
 * from the server; a free class there is the goal's, which an unpaid learner can't open: the goal isn't available.
 * The home's tests block lists the goal's tests from the server, and a test opens the goal's test intro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class GtpGoalTest {
    private static final String PHONE = "9876543610";
    private static final String CLASS = "IELTS Writing Task 2: the opinion essay";

    private ApiServer server;
    private AppHost host;

    @Before
    public void pickIelts() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("Study abroad").getWindow().getDecorView(), "Study abroad");
        AppHost.click(host.scrollUntilShown("IELTS").getWindow().getDecorView(), "IELTS");
        // The language to learn in.
        AppHost.click(host.settleUntilShown("English").getWindow().getDecorView(), "English");
        host.settle();
        AppHost.click(host.shown().findViewById(AppHost.id(host.shown(), "next_button")), "Next");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aFreeClassOfTheGoalsHomeIsNotAvailableToAnUnpaidLearner() throws Exception {
        Activity landing = host.settleUntilShown("Crack IELTS with the best educators");
        assertEquals(host.route().toString(), GtpLandingActivity.class, landing.getClass());
        AppHost.click(landing.getWindow().getDecorView(), "Try for free");

        Activity home = host.scrollUntilShown("See all free classes");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        for (String text : new String[] {"IELTS", "Browse IELTS courses by module", CLASS}) {
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }
        assertNotNull(AppHost.find(host.scrollUntilShown("1200+ questions · 40+ topics").getWindow().getDecorView(), "1200+ questions · 40+ topics"));
        assertNotNull(AppHost.find(host.scrollUntilShown("Talk to our team").getWindow().getDecorView(), "Talk to our team"));

        AppHost.click(host.scrollUntilShown("See all free classes").getWindow().getDecorView(), "See all free classes");
        Activity list = host.settleUntilShown(CLASS);
        assertEquals(host.route().toString(), SpecialClassActivity.class, list.getClass());
        AppHost.click(list.getWindow().getDecorView(), CLASS);
        Activity blocked = host.settleUntilShown("IELTS is no longer available");
        assertEquals(host.route().toString(), GoalNotAvailableActivity.class, blocked.getClass());
    }

    /** A test of the home's tests block opens the goal's test intro, React Native's, which says it can't load. */
    @Test
    public void aTestOfTheGoalsHomeOpensItsTestIntro() throws Exception {
        AppHost.click(host.settleUntilShown("Try for free").getWindow().getDecorView(), "Try for free");
        Activity home = host.scrollUntilShown("IELTS Academic Reading mock test 1");
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("Take a test", "FREE TEST", "1 hr · 4 questions", "Attempt", "Start your attempt now")));

        AppHost.click(home.getWindow().getDecorView(), "IELTS Academic Reading mock test 1");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertNotNull("no message that the test intro can't load", message);
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        String url = host.shown().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/gtp_test_intro_screen/QIEL1/"));
    }

    /**
     * "See all" of the home's tests opens the goal's tests from the server: those to attempt now and those coming soon;
     * a test there opens the goal's test intro, React Native's, which says it can't load.
     */
    @Test
    public void theHomesTestsSeeAllListsTheGoalsTests() throws Exception {
        AppHost.click(host.settleUntilShown("Try for free").getWindow().getDecorView(), "Try for free");
        Activity home = host.scrollUntilShown("IELTS Academic Reading mock test 1");
        AppHost.click(home.getWindow().getDecorView(), "See all");
        Activity tests = host.settleUntilShown("Attempt now");
        assertEquals(host.route().toString(), GtpTestSeriesActivity.class, tests.getClass());
        assertNotNull(AppHost.texts(tests).toString(), AppHost.find(tests.getWindow().getDecorView(), "IELTS Academic Reading mock test 1"));
        tests = host.scrollUntilShown("IELTS General Training full mock test");
        List<String> texts = AppHost.texts(tests);
        assertTrue(texts.toString(), texts.containsAll(List.of("Coming soon", "COMING SOON", "IELTS General Training full mock test")));

        AppHost.click(host.scrollUntilShown("IELTS Listening mock test 1").getWindow().getDecorView(), "IELTS Listening mock test 1");
        assertNotNull("no message that the test intro can't load", host.settleUntilDialogShows("Can't load this screen"));
        String url = host.shown().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/gtp_test_intro_screen/QIEL2/"));
    }

    /**
     * The tests screen's See all of Attempt now (five tests there) lists that section's tests from the server; on the
     * tests screen opened again from the home, Coming soon's See all (five tests there too) lists those, each to view
     * (View details), none to attempt.
     */
    @Test
    public void theTestsScreensSeeAllListsTheSectionsTests() throws Exception {
        AppHost.click(host.settleUntilShown("Try for free").getWindow().getDecorView(), "Try for free");
        AppHost.click(host.scrollUntilShown("IELTS Academic Reading mock test 1").getWindow().getDecorView(), "See all");
        AppHost.click(host.settleUntilShown("Attempt now").getWindow().getDecorView(), "See all");
        Activity list = host.settleUntilShown("IELTS Academic Reading mock test 1");
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Attempt now", "IELTS Academic Reading mock test 1", "Attempt")) && !texts.contains("Coming soon"));
        list = host.scrollUntilShown("IELTS Listening mock test 2");
        assertNotNull(AppHost.texts(list).toString(), AppHost.find(list.getWindow().getDecorView(), "IELTS Listening mock test 2"));

        list.finish();
        AppHost.click(host.settleBackToPrevious().getWindow().getDecorView(), "See all");
        Activity tests = host.scrollUntilShown("Coming soon");
        View header = AppHost.find(tests.getWindow().getDecorView(), "Coming soon");
        while (AppHost.find(header, "See all") == null) header = (View) header.getParent();
        AppHost.click(header, "See all");
        list = host.settleUntilShown("IELTS General Training full mock test");
        texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Coming soon", "IELTS General Training full mock test", "View details")) && !texts.contains("Attempt"));
        list = host.scrollUntilShown("IELTS General Training Writing mock test");
        assertNotNull(AppHost.texts(list).toString(), AppHost.find(list.getWindow().getDecorView(), "IELTS General Training Writing mock test"));
    }

    /** The bell of a free class on the landing registers the learner once; a second tap sends nothing. */
    @Test
    public void aSecondReminderTapOnTheLandingSendsNothing() throws Exception {
        Activity landing = host.scrollUntilShown(CLASS);
        assertEquals(host.route().toString(), GtpLandingActivity.class, landing.getClass());
        View card = AppHost.find(landing.getWindow().getDecorView(), CLASS);
        while (card.findViewById(AppHost.id(landing, "img_reminder")) == null) card = (View) card.getParent();
        card.findViewById(AppHost.id(landing, "img_reminder")).performClick();
        host.settle();
        assertEquals("We'll notify you before the class starts", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        card.findViewById(AppHost.id(landing, "img_reminder")).performClick();
        host.settle();
        assertNull("a second registration was sent", ShadowToast.getLatestToast());
    }
}
