package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import apiserver.ApiServer;
import apiserver.FeatureActivation;
import apiserver.Planner;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;
import com.quadator.practice.ui.PracticeActivity;
import com.quadator.testfeature.ui.TestSeriesActivity;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.testandpractice.TestPracticeD7Activity;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The feature activation of a learner's first days: the self study tab of a subscribed learner (the test's own call
 * grants the subscription) who joined less than a week ago shows the goal's card of features to try, with what the server counts as tried; the card opens the features, whose
 * practice page leads back to the self study tab, where Practice opens practice's introduction (TestPracticeD7Activity)
 * and its "Get started" the goal's practice. Where the server turns the home's tour on, the planner runs it to its end, then opens the first week's welcome once,
 * and the planner's continue watching lists a class watched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class D7ActivationTest {
    private static final String PHONE = "9876543431";

    private ApiServer server;
    private AppHost host;

    @Before
    public void startTheServer() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
    }

    private void openTheFirstWeeksFeatures() throws Exception {
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Self study").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.scrollUntilShown("Your first week on IIT JEE");
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).containsAll(List.of("Try the features that learners use the most", "0/2 tried")));
        AppHost.click(home.getWindow().getDecorView(), "Your first week on IIT JEE");
        Activity features = host.settleUntilShown("Try practice");
        assertEquals(host.route().toString(), FeatureActivationD7Activity.class, features.getClass());
        assertTrue(AppHost.texts(features).toString(), AppHost.texts(features).containsAll(List.of(
                "Most popular", "Practice questions of every chapter", "2,400 learners practised today", "Takes 5 minutes")));
    }

    /**
     * Where the server turns the home's tour on, the planner runs it (its welcome sheet, a tooltip for each part, the
     * closing sheet), which completes the onboarding that the planner's start of the first week's flow awaits: the
     * planner opens the flow's welcome, whose button leads to the features; the next start runs no tour and no welcome,
     * and the planner's continue watching card shows the planner class that the learner watched, which opens the class player.
     */
    @Test
    public void theHomesTourRunsToItsEndOnce() throws Exception {
        FeatureActivation.turnOnTheHomeTour(server);
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        host.pickGoal("IIT JEE");
        // The first home after the login asks the constants from the server only after it has set up its tooltips, so its
        // tour shows its welcome sheet and no tooltip; the next start's home has them from the start.
        assertNotNull(host.route().toString(), host.settleUntilDialogShows("Welcome to your learning experience"));
        // A planner class that the learner watched (the class player's report, sent through the app's own API client)
        FutureTask<Boolean> watched = new FutureTask<>(() -> QuadatorModelManager.getInstance().getApiService().videoWatched("PLJEEMAT11").execute().isSuccessful());
        new Thread(watched).start();
        while (!watched.isDone()) AppHost.idle();
        assertTrue(watched.get());
        host.start();
        View intro = host.settleUntilDialogShows("Welcome to your learning experience");
        assertNotNull(host.route().toString(), intro);
        // The sheet's button (its word is also the sheet's description)
        intro.findViewById(AppHost.id(host.shown(), "btn_start")).performClick();
        int steps = 0;
        for (int round = 0; round < 60 && !dialogShows("You are all set"); round++) {
            host.settle();
            View tooltip = tooltipShowing();
            // (other screens' tips, such as practice's, are popups too)
            if (tooltip == null || (AppHost.find(tooltip, "Next") == null && AppHost.find(tooltip, "Done") == null)) continue;
            AppHost.click(tooltip, AppHost.find(tooltip, "Done") != null ? "Done" : "Next");
            steps++;
        }
        assertEquals(host.route().toString(), 6, steps);
        View outro = host.settleUntilDialogShows("You are all set");
        assertNotNull(AppHost.find(outro, "Need help? Reach out to us"));
        Activity home = host.shown();
        outro.findViewById(AppHost.id(home, "btn_start")).performClick();
        // The completed onboarding lets the planner open the first week's welcome, which the server keeps as seen.
        Activity welcome = host.settleUntilShown("Your first week on IIT JEE starts here");
        assertEquals(host.route().toString(), FeatureActivationD7Activity.class, welcome.getClass());
        AppHost.click(welcome.getWindow().getDecorView(), "Show me");
        assertEquals(host.route().toString(), FeatureActivationD7Activity.class, host.settleUntilShown("Try practice").getClass());
        // The tour's end tells the planner, whose continue watching card shows the class watched at once.
        assertEquals("Limits and continuity", continueWatching(home).getText().toString());

        // The onboarding is complete and the welcome seen: the next start's planner runs no tour and opens no welcome.
        host.start();
        assertNotNull(AppHost.find(host.settleUntilShown("Limits and continuity").getWindow().getDecorView(), "Limits and continuity"));
        assertEquals(host.route().toString(), HomeActivity.class, host.settle().getClass());
        assertFalse(dialogShows("Welcome to your learning experience"));
        // Its continue watching card shows the class watched, and opens the class player, React Native's, which can't load here.
        TextView title = continueWatching(host.shown());
        assertEquals("Limits and continuity", title.getText().toString());
        View card = title;
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertTrue(host.shown().getIntent().getStringExtra("url"), host.shown().getIntent().getStringExtra("url").contains("/class/open/PLJEEMAT11/"));
    }

    /** The title of the home's planner's continue watching card, settled until it shows. */
    private TextView continueWatching(Activity home) throws Exception {
        TextView title = home.findViewById(AppHost.id(home, "planner_continue_topicTitle"));
        for (int round = 0; round < 40 && (title == null || !title.isShown()); round++) {
            host.settle();
            title = home.findViewById(AppHost.id(home, "planner_continue_topicTitle"));
        }
        assertTrue(AppHost.texts(home).toString(), title != null && title.isShown());
        return title;
    }

    private static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppHost.find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The tour's tooltip shown (a window of its own over the home), or null. */
    private static View tooltipShowing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePracticePageLeadsThroughPracticesIntroductionToTheGoalsPractice() throws Exception {
        openTheFirstWeeksFeatures();
        AppHost.click(host.shown().getWindow().getDecorView(), "Try practice");
        Activity home = host.settleUntilShown("Practice");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), "Practice");
        Activity intro = host.settleUntilShown("Get started");
        assertEquals(host.route().toString(), TestPracticeD7Activity.class, intro.getClass());
        assertTrue(AppHost.texts(intro).toString(), AppHost.texts(intro).containsAll(List.of("Practice to get exam ready",
                "Questions of every chapter of your syllabus", "Know at once whether your answer is right", "A step-by-step solution to every question")));
        AppHost.click(intro.getWindow().getDecorView(), "Get started");
        Activity welcome = host.settleUntilShown("Check it out");
        assertEquals(host.route().toString(), PracticeActivity.class, welcome.getClass());
        AppHost.click(welcome.getWindow().getDecorView(), "Check it out");
        assertNotNull(AppHost.find(host.scrollUntilShown("Kinematics").getWindow().getDecorView(), "Kinematics"));
    }

    /** The features' second page, tests, leads to the self study tab, whose Tests opens the tests' introduction and its "Get started" the goal's tests. */
    @Test
    public void theTestsPageLeadsThroughTheTestsIntroductionToTheGoalsTests() throws Exception {
        openTheFirstWeeksFeatures();
        // A swipe to the second page
        ((ViewPager2) host.shown().findViewById(AppHost.id(host.shown(), "view_pager"))).setCurrentItem(1, false);
        AppHost.click(host.settleUntilShown("Try a test").getWindow().getDecorView(), "Try a test");
        Activity home = host.settleUntilShown("Tests");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), "Tests");
        Activity intro = host.settleUntilShown("Test yourself as in the exam");
        assertEquals(host.route().toString(), TestPracticeD7Activity.class, intro.getClass());
        assertTrue(AppHost.texts(intro).toString(), AppHost.texts(intro).containsAll(List.of("Take tests set by top educators and see where you stand",
                "Tests that cover your whole syllabus", "A detailed report of every attempt", "Compete with learners across the country")));
        AppHost.click(intro.getWindow().getDecorView(), "Get started");
        Activity tests = host.settleUntilShown("Attempt tests by top educators and see where you stand");
        assertEquals(host.route().toString(), TestSeriesActivity.class, tests.getClass());
    }

    @Test
    public void offlineThePracticePageSaysSoAndTryAgainOnlineGoesOn() throws Exception {
        openTheFirstWeeksFeatures();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        AppHost.click(host.shown().getWindow().getDecorView(), "Try practice");
        View sheet = host.settleUntilDialogShows("No internet connection");
        assertNotNull("no word of the missing connection", sheet);
        assertEquals(FeatureActivationD7Activity.class, host.shown().getClass());
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        AppHost.click(sheet, "Try again");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Practice").getClass());
    }
}
