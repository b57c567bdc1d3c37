package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import apiserver.ApiServer;
import apiserver.FreeTrials;
import apiserver.Onboarding;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity;
import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The free trial: the feed's free trial card starts the goal's trial, which the server keeps, and the app opens the
 * home anew; a second trial of the goal is refused. A learner whose trial has ended (the test's own call gives
 * it on the server) meets the trial's expiry screen on the goal's home, whose button leads to the plans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class FreeTrialTest {
    private static final String PHONE = "9876543290";

    private ApiServer server;
    private AppHost host;

    @Before
    public void startTheServer() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theFeedsCardStartsTheTrial() throws Exception {
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        Activity home = host.scrollUntilShown("Unlock free trial");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Try Plus free for 7 days"));
        AppHost.click(home.getWindow().getDecorView(), "Unlock free trial");
        // The server keeps the trial, and the app, which reads it in the learner's subscriptions, opens the home anew.
        home = host.settleUntilShown("Top educators");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        assertEquals(host.route().toString(), 2, host.route().stream().filter(HomeActivity.class.getName()::equals).count());
        assertTrue(FreeTrials.trialEnd(server, "IN", PHONE, "JEEIT").isAfter(Instant.now().plus(6, ChronoUnit.DAYS)));
    }

    /**
     * A learner on the goal's free trial, a plan that counts as paid, meets the previous year papers of the test
     * series home as a Plus learner does: the Iconic paper shows the lock in place of its educator, the Plus paper not.
     */
    @Test
    public void aTrialLearnerFindsTheIconicPaperLockedAndThePlusPaperOpen() throws Exception {
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        AppHost.click(host.scrollUntilShown("Unlock free trial").getWindow().getDecorView(), "Unlock free trial");
        AppHost.click(host.settleUntilShown("Self study").getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Cancel");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("test");
        AppHost.click(host.settleUntilShown("Mock tests, test series and previous year papers").getWindow().getDecorView(), "Tests");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "English");
        host.settle();
        AppHost.click(host.shown().getWindow().getDecorView(), "Save");
        assertEquals("ic_test_lock_icon", educatorImageOf("JEE Advanced 2025 paper 1"));
        assertNotEquals("ic_test_lock_icon", educatorImageOf("JEE Main 2025 paper (April)"));
    }

    /** The name of the drawable resource that the test card of this title shows in its educator's place, if any. */
    private String educatorImageOf(String title) throws Exception {
        Activity tests = host.scrollUntilShown(title);
        View card = AppHost.find(tests.getWindow().getDecorView(), title);
        assertNotNull(AppHost.texts(tests).toString(), card);
        while (card.findViewById(AppHost.id(tests, "educator_avatar")) == null) card = (View) card.getParent();
        ImageView avatar = card.findViewById(AppHost.id(tests, "educator_avatar"));
        int resource = avatar.getDrawable() == null ? 0 : shadowOf(avatar.getDrawable()).getCreatedFromResId();
        return resource == 0 ? "" : avatar.getResources().getResourceEntryName(resource);
    }

    @Test
    public void aSecondTrialOfTheGoalIsRefused() throws Exception {
        host.logInAsANewUser(server, PHONE);
        FreeTrials.grantTrial(server, "IN", PHONE, "JEEIT", Instant.now().minus(1, ChronoUnit.DAYS));
        host.pickGoal("IIT JEE");
        AppHost.click(host.scrollUntilShown("Unlock free trial").getWindow().getDecorView(), "Unlock free trial");
        assertNotNull("no refusal", host.settleUntilDialogShows("You have already used your free trial of this goal"));
        assertEquals(host.route().toString(), 1, host.route().stream().filter(HomeActivity.class.getName()::equals).count());
    }

    /**
     * A learner whose free trial of a school goal (Class 10; the test's own call gives it on the server) ended is asked
     * on the goal's home how the trial went; the feedback screen's form comes from the server, which keeps what the
     * learner liked. Submit with nothing liked or written is refused by the server and the screen stays.
     */
    @Test
    public void aSchoolGoalsTrialAsksForFeedbackWhichTheServerKeeps() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        Onboarding.registerFollower(server, "IN", PHONE, "CLS10");
        FreeTrials.grantTrial(server, "IN", PHONE, "CLS10", Instant.now().minus(1, ChronoUnit.DAYS));
        host.logInAsANewUser(server, PHONE);
        View sheet = host.settleUntilDialogShows("How is your free trial going?");
        assertNotNull("no feedback request on the home", sheet);
        AppHost.click(sheet, "Share now");
        Activity shown = host.settleUntilShown("Study planner");
        assertEquals(host.route().toString(), FreeTrialFeedbackActivity.class, shown.getClass());

        AppHost.click(shown.getWindow().getDecorView(), "Submit");
        host.settle();
        assertNull("thanks for nothing given", AppHost.find(host.shown().getWindow().getDecorView(), "Thank you for your feedback"));

        View option = AppHost.find(shown.getWindow().getDecorView(), "Study planner");
        while (option.findViewById(AppHost.id(shown, "like")) == null) option = (View) option.getParent();
        option.findViewById(AppHost.id(shown, "like")).performClick();
        AppHost.click(host.settle().getWindow().getDecorView(), "Submit");
        assertNotNull(AppHost.find(host.settleUntilShown("Thank you for your feedback").getWindow().getDecorView(), "Thank you for your feedback"));
        String log = serverLog.toString(StandardCharsets.UTF_8);
        assertTrue(log, log.contains("gave reasons on FBTR01 for \"CLS10\": [{\"name\":\"Study planner\",\"value\":1}]"));
    }

    @Test
    public void anEndedTrialLeadsToTheExpiryScreenAndThePlans() throws Exception {
        Onboarding.registerFollower(server, "IN", PHONE, "CAFNL");
        FreeTrials.grantTrial(server, "IN", PHONE, "CAFNL", Instant.now().minus(1, ChronoUnit.DAYS));
        host.logInAsANewUser(server, PHONE);
        Activity shown = host.settleUntilShown("Your free trial has ended");
        assertEquals(host.route().toString(), FreeTrialExpiryInfoActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Starts from \u20b91,499/mo"));
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "Fully organized study planner"));

        AppHost.click(shown.getWindow().getDecorView(), "Get subscription");
        assertNotNull("no message that the plans can't load", host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
    }
}
