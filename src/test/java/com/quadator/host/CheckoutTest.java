/*
 * Runs under Robolectric with a new ApiServer and login for the test, on Bank exams reached
 * through Government exams. The test goes from View all offers to the offers list, then taps Claim
 * now and waits for the React Native screen's dialog. It checks the activity class at both steps,
 * with the host's route as the failure message.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import apiserver.ApiServer;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.presubscription.ui.SubscriptionOffersActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Choosing a plan from the feed (Bank exams): an offer's "Claim now" on the goal's offers leads to the plans of the
 * offer, whose React Native screen says it can't load; no payment is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class CheckoutTest {
    /**
     * Login number of this class, not shared with the other test classes.
     */
    private static final String PHONE = "9876543410";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHomeOfANewUser() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("Government exams").getWindow().getDecorView(), "Government exams");
        host.pickGoal("Bank exams");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anOffersClaimLeadsToItsPlans() throws Exception {
        AppHost.click(host.scrollUntilShown("View all offers").getWindow().getDecorView(), "View all offers");
        // Waiting for Claim now means the offers have arrived, and it yields the activity whose
        // class is checked.
        Activity offers = host.settleUntilShown("Claim now");
        assertEquals(host.route().toString(), SubscriptionOffersActivity.class, offers.getClass());

        AppHost.click(offers.getWindow().getDecorView(), "Claim now");
        // The assertion fails with this message when settleUntilDialogShows yields null.
        assertNotNull("no message that the plans can't load", host.settleUntilDialogShows("Can't load this screen"));
        // The dialog sits over the React Native activity, which must still be the one shown.
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
    }
}
