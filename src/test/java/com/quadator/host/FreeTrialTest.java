package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import apiserver.ApiServer;
import apiserver.FreeTrials;
import apiserver.Onboarding;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity;
import com.quadator.unacademyhome.HomeActivity;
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
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        Activity home = host.scrollUntilShown("Unlock free trial");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Try Plus free for 7 days"));
        AppHost.click(home.getWindow().getDecorView(), "Unlock free trial");
        // The server keeps the trial, and the app, which reads it in the learner's subscriptions, opens the home anew.
        home = host.settleUntilShown("Top educators");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        assertEquals(host.route().toString(), 2, host.route().stream().filter(HomeActivity.class.getName()::equals).count());
        assertTrue(FreeTrials.trialEnd(server, "IN", PHONE, "JEEIT").isAfter(Instant.now().plus(6, ChronoUnit.DAYS)));
    }

    @Test
    public void aSecondTrialOfTheGoalIsRefused() throws Exception {
        host.logInAsANewUser(server, PHONE);
        FreeTrials.grantTrial(server, "IN", PHONE, "JEEIT", Instant.now().minus(1, ChronoUnit.DAYS));
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        AppHost.click(host.scrollUntilShown("Unlock free trial").getWindow().getDecorView(), "Unlock free trial");
        assertNotNull("no refusal", host.settleUntilDialogShows("You have already used your free trial of this goal"));
        assertEquals(host.route().toString(), 1, host.route().stream().filter(HomeActivity.class.getName()::equals).count());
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
