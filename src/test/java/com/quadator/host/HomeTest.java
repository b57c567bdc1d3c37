package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import apiserver.ApiServer;
import apiserver.Plans;
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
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
 * The home shell job: a learner with a goal switches from the home tab to the self study tab. NEET UG's feed shows the
 * talk-to block that the server turns on for the goal, whose button opens the team's call-back screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class HomeTest {
    private static final String PHONE = "9876543212";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHomeOfANewUser() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        // The constants turn the plus tab on for IIT JEE's, NEET UG's and CA Intermediate's free learners (the test's own
        // calls), before the login reads them.
        Plans.turnOnThePlusTab(server, "JEEIT");
        Plans.turnOnThePlusTab(server, "NEETU");
        Plans.turnOnThePlusTab(server, "CAINT");
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void selfStudyTabShowsItsSearch() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity shown = host.settleUntilShown("Search for courses and educators");

        assertEquals(HomeActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Search for courses and educators"));
    }

    /**
     * NEET UG (added from the Me tab): its feed's talk-to block, which the server's call-back state turns on for the goal,
     * offers a call; "Request a call" opens the team's call-back screen, React Native's, which can't load here.
     */
    @Test
    public void theTalkToBlockOpensTheCallBackScreen() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        Activity shown = host.settle();
        shown.findViewById(AppHost.id(shown, "profile_toolbar_goal_name_container")).performClick();
        AppHost.click(host.settleUntilDialogShows("Add a goal"), "Add a goal");
        host.pickGoal("NEET UG");
        AppHost.click(host.settleUntilShown("Home").getWindow().getDecorView(), "Home");
        Activity home = host.scrollUntilShown("Request a call");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "How subscription works"));
        AppHost.click(home.getWindow().getDecorView(), "Request a call");
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
    }

    /**
     * The plus tab, which the server's constants turn on for IIT JEE's free learners: it promotes the goal's batch from
     * the server, and the card's info opens the batch's details.
     */
    @Test
    public void thePlusTabPromotesTheGoalsBatch() throws Exception {
        AppHost.click(host.settleUntilShown("Plus").getWindow().getDecorView(), "Plus");
        Activity shown = host.settleUntilShown("Watch a free class");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Get subscription"));

        shown.findViewById(AppHost.id(shown, "img_info")).performClick();
        assertEquals(host.route().toString(), BatchDetailsActivity.class, host.settleUntilShown("Arjuna JEE 2027").getClass());
    }

    /**
     * CA Intermediate (added from the Me tab) promotes its batch with a subscription button that the server gives no
     * colour: the card shows with the button's own colour.
     */
    @Test
    public void thePlusTabShowsAPromotedBatchWhoseButtonHasNoColour() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        Activity shown = host.settle();
        shown.findViewById(AppHost.id(shown, "profile_toolbar_goal_name_container")).performClick();
        AppHost.click(host.settleUntilDialogShows("Add a goal"), "Add a goal");
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        host.pickGoal("CA Intermediate");
        AppHost.click(host.settleUntilShown("Plus").getWindow().getDecorView(), "Plus");
        Activity plus = host.settleUntilShown("Get subscription");
        assertNotNull(AppHost.texts(plus).toString(), plus.findViewById(AppHost.id(plus, "img_info")));
    }

    /**
     * NEET UG (added from the Me tab) promotes no batch, so its plus tab shows the goal's welcome feed from the server:
     * what a batch of the goal gives, and the subscription's button.
     */
    @Test
    public void thePlusTabOfAGoalWithoutAPromotedBatchShowsItsWelcomeFeed() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        Activity shown = host.settle();
        shown.findViewById(AppHost.id(shown, "profile_toolbar_goal_name_container")).performClick();
        AppHost.click(host.settleUntilDialogShows("Add a goal"), "Add a goal");
        host.pickGoal("NEET UG");
        AppHost.click(host.settleUntilShown("Plus").getWindow().getDecorView(), "Plus");
        Activity plus = host.settleUntilShown("Weekly mock tests");
        assertNotNull(AppHost.texts(plus).toString(), AppHost.find(plus.getWindow().getDecorView(), "Why learn NEET UG in a batch"));
        assertNotNull(AppHost.texts(plus).toString(), AppHost.find(plus.getWindow().getDecorView(), "Live classes every day"));
        assertNotNull(AppHost.texts(plus).toString(), AppHost.find(plus.getWindow().getDecorView(), "Get subscription"));
    }
}
