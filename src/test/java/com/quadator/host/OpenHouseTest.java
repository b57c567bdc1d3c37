package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import com.mibezo.openhouse.OpenHouseActivity;
import com.quadator.openhouse.activity.OpenHouseOnboardActivity;
import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity;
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
 * Open house: the self study tab's Open house (a feature that the server turns on for the goal) leads a new learner
 * through its onboarding to the goal's sessions; "Notify me" on an upcoming session registers the learner, which the
 * server keeps, and a live session's "Join room" opens the live room, whose React Native screen can't load here; a
 * session's card opens its details, whose "Join room" opens the room too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class OpenHouseTest {
    private static final String PHONE = "9876543270";
    private static final String UPCOMING = "Organic chemistry doubts, live";
    private static final String LIVE = "JEE Main: last month strategy";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From the self study tab's Open house through the onboarding's pages to the sessions. */
    private Activity openTheSessions() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.scrollUntilShown("Open house");
        AppHost.click(home.getWindow().getDecorView(), "Open house");
        Activity onboarding = host.settleUntilShown("Welcome to Open House");
        assertEquals(host.route().toString(), OpenHouseOnboardActivity.class, onboarding.getClass());
        AppHost.click(onboarding.getWindow().getDecorView(), "Get started");
        assertNotNull(AppHost.find(host.settleUntilShown("Continue").getWindow().getDecorView(), "Join a live room"));
        AppHost.click(onboarding.getWindow().getDecorView(), "Continue");
        assertNotNull(AppHost.find(host.settleUntilShown("Done").getWindow().getDecorView(), "Get notified before it starts"));
        AppHost.click(onboarding.getWindow().getDecorView(), "Done");
        Activity sessions = host.settleUntilShown(UPCOMING);
        assertEquals(host.route().toString(), OpenHouseSeeAllSessionsActivity.class, sessions.getClass());
        return sessions;
    }

    /** The card (its root) that shows the session's title. */
    private static View card(Activity shown, String title) {
        View view = AppHost.find(shown.getWindow().getDecorView(), title);
        assertNotNull(title + " in " + AppHost.texts(shown), view);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aRegistrationStaysWithTheServerAndALiveSessionOpensItsRoom() throws Exception {
        Activity sessions = openTheSessions();
        AppHost.click(card(sessions, UPCOMING), "Notify me");
        host.settleUntilShown("You'll be notified");
        assertNotNull(AppHost.find(card(sessions, UPCOMING), "You'll be notified"));
        assertNotNull(AppHost.find(card(sessions, "Calculus: where marks are lost"), "Notify me"));

        // Opened again from the self study tab, the sessions read the registration from the server.
        ((androidx.activity.ComponentActivity) sessions).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(host.route().toString(), HomeActivity.class, host.settle().getClass());
        sessions = openTheSessions();
        assertNotNull(AppHost.texts(sessions).toString(), AppHost.find(card(sessions, UPCOMING), "You'll be notified"));

        // The live session's room is the React Native host's, which says that it can't load; OK leaves it.
        AppHost.click(card(sessions, LIVE), "Join room");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), OpenHouseActivity.class, host.shown().getClass());
        assertEquals(LIVE, host.shown().getIntent().getBundleExtra("lessonData").getString("title"));
        assertNotNull("no message that the room can't load", message);
        AppHost.click(message, "OK");
        assertEquals(host.route().toString(), OpenHouseSeeAllSessionsActivity.class, host.settle().getClass());
    }

    @Test
    public void aSessionCardOpensItsDetailsWhoseJoinRoomOpensTheRoom() throws Exception {
        Activity sessions = openTheSessions();
        AppHost.click(card(sessions, LIVE), LIVE);
        View details = host.settleUntilDialogShows("How to plan the last month before JEE Main, with your questions answered live");
        assertNotNull("no details of " + LIVE, details);
        for (String text : new String[] {LIVE, "Alok Kumar", "Neha Rao", "Live"}) assertNotNull(text, AppHost.find(details, text));

        AppHost.click(details, "Join room");
        assertNotNull("no message that the room can't load", host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), OpenHouseActivity.class, host.shown().getClass());
        assertEquals(LIVE, host.shown().getIntent().getBundleExtra("lessonData").getString("title"));
    }

    @Test
    public void backOnAnOnboardingPageStepsBackInsteadOfLeaving() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(host.scrollUntilShown("Open house").getWindow().getDecorView(), "Open house");
        Activity onboarding = host.settleUntilShown("Get started");
        AppHost.click(onboarding.getWindow().getDecorView(), "Get started");
        assertNotNull(AppHost.find(host.settleUntilShown("Continue").getWindow().getDecorView(), "Join a live room"));
        AppHost.click(onboarding.getWindow().getDecorView(), "Continue");
        assertNotNull(AppHost.find(host.settleUntilShown("Done").getWindow().getDecorView(), "Get notified before it starts"));

        // Back, as the system hands the back key to the screen.
        onboarding.onBackPressed();
        assertEquals(host.route().toString(), OpenHouseOnboardActivity.class, host.settleUntilShown("Continue").getClass());
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) onboarding.findViewById(AppHost.id(onboarding, "pager_steps"))).getCurrentItem());
        assertNull(AppHost.find(onboarding.getWindow().getDecorView(), "Done"));
    }
}
