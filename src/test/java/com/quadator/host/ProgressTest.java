package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import apiserver.Onboarding;
import apiserver.Planner;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.profile.achievements.AchievementsActivity;
import com.quadator.profile.weeklysummery.WeeklySummaryActivity;
import com.quadator.unacademyhome.HomeActivity;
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

/**
 * The learner's progress on the profile tab of a goal that isn't a platform goal (CA Intermediate): the goal's
 * leaderboard and the achievements from the server, each badge unlocked by what the server keeps of the learner, and,
 * for a learner whose subscription the test's own call grants (payments stay unpaid), the day's activity, the streak
 * calendar and the weekly summary; a subscribed learner's help and support.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class ProgressTest {
    private static final String PHONE = "9876543421";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        host.logInAsANewUser(server, PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLeaderboardAndAchievementsComeFromTheServer() throws Exception {
        openTheProfileTabOfCaIntermediate();
        // The goal's leaderboard of the last 30 days from the server: its learners by watch time, and the learner's own row.
        View board = scrollTheProfileUntilShown("You ");
        assertNotNull(AppHost.texts(host.shown()).toString(), AppHost.find(board, "You "));
        assertNotNull(AppHost.find(board, "Ananya Iyer"));
        assertNotNull(AppHost.find(board, "2,520 mins"));
        AppHost.click(scrollTheProfileUntilShown("See all"), "See all");
        Activity shown = host.settleUntilShown("Knowledge hats");
        assertEquals(host.route().toString(), AchievementsActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "1 / 5 unlocked"));
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "You’ve unlocked 0 badges"));

        // The welcome hat, unlocked when the learner joined, opens its sheet and shares it.
        AppHost.click(shown.getWindow().getDecorView(), "Welcome hat");
        View sheet = host.settleUntilDialogShows("You started learning with us");
        assertNotNull("no sheet of the badge", sheet);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(false);
        AppHost.click(sheet, "Share");
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertNotNull("nothing shared", chooser);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("/static/icons/badge.png\nI started learning today"));
    }

    /** A hat whose image lies elsewhere than the milestones' own folder is dedicated from its sheet all the same. */
    @Test
    public void aSecondGoalsHatOpensThePickEducatorScreenFromDedicate() throws Exception {
        openTheProfileTabOfCaIntermediate();
        Onboarding.registerFollower(server, "IN", PHONE, "JEEIT");
        AppHost.click(scrollTheProfileUntilShown("See all"), "See all");
        Activity shown = host.settleUntilShown("Explorer");
        AppHost.click(shown.getWindow().getDecorView(), "Explorer");
        View sheet = host.settleUntilDialogShows("Follow a second goal from the profile tab");
        assertNotNull("no sheet of the hat", sheet);
        AppHost.click(sheet, "Dedicate");

        assertNotNull("no message that the pick-educator screen can't load", host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
    }

    @Test
    public void aLockedBadgeOpensNothing() throws Exception {
        openTheProfileTabOfCaIntermediate();
        AppHost.click(scrollTheProfileUntilShown("See all"), "See all");
        Activity shown = host.settleUntilShown("First step");
        AppHost.click(shown.getWindow().getDecorView(), "First step");
        host.settle();

        assertNull("a locked badge opened its sheet", ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSubscribedLearnersWeeklySummaryComesFromTheServer() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "CAINT");
        openTheProfileTabOfCaIntermediate();
        // The streak calendar: four weeks of daily tasks from the server, none done yet.
        Activity shown = host.scrollUntilShown("Longest streak");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "This week"));
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "0 days"));
        shown = host.scrollUntilShown("View summary");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "0 / 5"));
        AppHost.click(shown.getWindow().getDecorView(), "View summary");
        shown = host.settleUntilShown("Questions attempted");
        assertEquals(host.route().toString(), WeeklySummaryActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Minutes watched"));

        // The week can't move past the current one; the one before comes from the server.
        TextView week = shown.findViewById(AppHost.id(shown, "tv_week"));
        String current = week.getText().toString();
        shown.findViewById(AppHost.id(shown, "nav_right")).performClick();
        host.settle();
        assertEquals(current, ((TextView) shown.findViewById(AppHost.id(shown, "tv_week"))).getText().toString());
        shown.findViewById(AppHost.id(shown, "nav_left")).performClick();
        host.settleUntilShown("Questions attempted");
        assertNotEquals(current, ((TextView) shown.findViewById(AppHost.id(shown, "tv_week"))).getText().toString());
    }

    @Test
    public void aSubscribedLearnersHelpAndSupportOpens() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Me").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Help and support").getWindow().getDecorView(), "Help and support");
        View message = host.settleUntilDialogShows("Can't load this screen");

        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the help centre can't load", message);
    }

    /** The profile tab's list, scrolled until it shows the text (the home tab's feed, which stays in the window, has "See all"s too). */
    private View scrollTheProfileUntilShown(String text) throws Exception {
        Activity shown = host.settle();
        View profile = shown.findViewById(AppHost.id(shown, "profile_recyclerview"));
        for (int step = 0; step < 60 && AppHost.find(profile, text) == null; step++) {
            profile.scrollBy(0, profile.getHeight() / 2);
            host.settle();
        }
        return profile;
    }

    /** Picks CA Intermediate, learnt in Hindi, skips the notification ask and opens the profile tab. */
    private void openTheProfileTabOfCaIntermediate() throws Exception {
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Intermediate").getWindow().getDecorView(), "CA Intermediate");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "Hindi");
        host.settle();
        Activity shown = host.shown();
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        AppHost.click(host.settleUntilShown("Skip").getWindow().getDecorView(), "Skip");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Me").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
    }
}
