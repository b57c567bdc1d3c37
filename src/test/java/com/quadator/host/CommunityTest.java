package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.community.activity.CommunityFeedbackActivity;
import com.quadator.community.activity.CommunityOnboardActivity;
import com.quadator.community.activity.CommunityPostsActivity;
import com.quadator.community.activity.CommunityTopEducatorSearchActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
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
 * The community job: from the home's Community tab a learner goes through the onboarding, follows an educator, finds
 * the educator's community under "You're following", opens its posts and reacts to one; the server keeps the reaction.
 * The tab's menu opens the community settings. The tab's search finds another educator's community by name. A member's community feedback is kept by the server; one that the server refuses leaves its screen open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class CommunityTest {
    private static final String PHONE = "9876543351";
    private static final String POST = "Revise the work-energy theorem before Sunday's class on circular motion.";
    private static final String NEHAS_POST = "Hello learners! Organic chemistry notes for this week are in the batch. Start with reaction mechanisms.";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Community").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Community");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        Activity onboard = host.settleUntilShown("Continue");
        assertEquals(host.route().toString(), CommunityOnboardActivity.class, onboard.getClass());
        AppHost.click(onboard.getWindow().getDecorView(), "Continue");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aFollowedEducatorsCommunityKeepsTheLearnersReaction() throws Exception {
        Activity onboard = host.settleUntilShown("Alok Kumar");
        AppHost.click(onboard.getWindow().getDecorView(), "Follow");
        AppHost.click(host.settleUntilShown("Done").getWindow().getDecorView(), "Done");

        // Back on the home's tab, the followed educator's community stands under "You're following".
        Activity home = host.settleUntilShown("You're following");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.findViewById(AppHost.id(home, "rv_conversations")), "Alok Kumar");
        Activity posts = host.scrollUntilShown(POST);
        assertEquals(host.route().toString(), CommunityPostsActivity.class, posts.getClass());
        assertNotNull(AppHost.find(posts.getWindow().getDecorView(), "18"));

        // A clap on the post: 18 becomes 19, and the community opened again reads it from the server.
        AppHost.click(posts.getWindow().getDecorView(), "18");
        host.settleUntilShown("19");
        posts.finish();
        home = host.settle();
        AppHost.click(home.findViewById(AppHost.id(home, "rv_conversations")), "Alok Kumar");
        posts = host.scrollUntilShown(POST);
        assertEquals(host.route().toString(), CommunityPostsActivity.class, posts.getClass());
        assertNotNull(AppHost.find(posts.getWindow().getDecorView(), "19"));

        // The tab's search finds another educator of the goal by name and opens that educator's community.
        posts.finish();
        home = host.settle();
        View tab = home.findViewById(AppHost.id(home, "rv_conversations"));
        while (tab.findViewById(AppHost.id(home, "menu_icon_secondary")) == null) tab = (View) tab.getParent();
        // The tab's menu opens the community settings sheet.
        tab.findViewById(AppHost.id(home, "menu_icon_primary")).performClick();
        assertNotNull(host.settleUntilDialogShows("Community settings"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        tab.findViewById(AppHost.id(home, "menu_icon_secondary")).performClick();
        Activity search = host.settle();
        assertEquals(host.route().toString(), CommunityTopEducatorSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("neha");
        AppHost.click(host.settleUntilShown("Neha Rao").getWindow().getDecorView(), "Neha Rao");
        posts = host.scrollUntilShown(NEHAS_POST);
        assertEquals(host.route().toString(), CommunityPostsActivity.class, posts.getClass());
    }

    @Test
    public void aMembersCommunityFeedbackIsKeptByTheServer() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        AppHost.click(host.settleUntilShown("Alok Kumar").getWindow().getDecorView(), "Follow");
        AppHost.click(host.settleUntilShown("Done").getWindow().getDecorView(), "Done");

        // A member of a community gets the feedback card on the tab; its fourth star opens the feedback screen.
        Activity home = host.settleUntilShown("How was your experience?");
        home.findViewById(AppHost.id(home, "rv_conversations")).findViewById(AppHost.id(home, "fourth_star")).performClick();
        Activity feedback = host.settleUntilShown("Educators' posts and replies");
        assertEquals(host.route().toString(), CommunityFeedbackActivity.class, feedback.getClass());
        assertNotNull(AppHost.find(feedback.getWindow().getDecorView(), "Good"));
        // Sent with no reason ticked, the server refuses it: the screen stays open and thanks no one.
        AppHost.click(feedback.getWindow().getDecorView(), "Send feedback");
        assertEquals(CommunityFeedbackActivity.class, host.settle().getClass());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        ((ViewGroup) feedback.findViewById(AppHost.id(feedback, "rv_feedback_items"))).getChildAt(0).findViewById(AppHost.id(feedback, "like")).performClick();
        ((EditText) feedback.findViewById(AppHost.id(feedback, "edit_feedback"))).setText("More live polls please");
        AppHost.click(feedback.getWindow().getDecorView(), "Send feedback");

        // The screen thanks the learner and closes; the server keeps the feedback.
        assertEquals(HomeActivity.class, host.settleUntilShown("You're following").getClass());
        assertEquals("Thank you for the feedback", ShadowToast.getTextOfLatestToast());
        String log = serverLog.toString(StandardCharsets.UTF_8);
        assertTrue(log, log.contains("gave reasons on FBCE01") && log.contains("Educators' posts and replies"));
    }

    @Test
    public void doneWithNoEducatorFollowedAsksForOne() throws Exception {
        AppHost.click(host.settleUntilShown("Done").getWindow().getDecorView(), "Done");
        Activity onboard = host.settleUntilShown("Follow at least one educator to continue");
        assertEquals(host.route().toString(), CommunityOnboardActivity.class, onboard.getClass());
    }
}
