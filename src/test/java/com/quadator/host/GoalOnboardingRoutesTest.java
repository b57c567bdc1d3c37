package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import apiserver.ApiServer;
import apiserver.GoalSetup;
import apiserver.Onboarding;
import apiserver.Planner;
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity;
import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The goal onboarding's other routes (notifications are off on this device, so each ends with the notification ask): a
 * learner who follows a goal whose onboarding is not done (chosen elsewhere) is stopped on the home by the blocker,
 * whose "Begin setup" takes them through the goal's questions to its home; a goal without questions asks for the
 * language to learn in, which the server keeps; a subscriber (the test's own call grants the subscription) goes on from
 * the questions through their recap, the delivery address of the goal's printed notes and the recommended courses,
 * which the server keeps, to the home, where the Me tab's Enrollments lists those courses, one that has ended among
 * the past courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
// The home reads the learner's purchases from the app's database, which outlives a test within the class (a static of
// the app's), so the subscriber's test, whose purchase would stand for the next learner's, runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GoalOnboardingRoutesTest {
    private static final String PHONE = "9876543231";

    private ApiServer server;
    private AppHost host;

    @Before
    public void startTheServer() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homesBlockerLeadsThroughTheQuestionsToTheHome() throws Exception {
        Onboarding.registerFollower(server, "IN", PHONE, "CAFND");
        host.logInAsANewUser(server, PHONE);
        Activity shown = host.settleUntilShown("Begin setup");
        assertEquals(host.route().toString(), GLOBlockerActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Change goal"));
        AppHost.click(shown.getWindow().getDecorView(), "Begin setup");
        shown = host.settleUntilShown("Where are you in your preparation?");
        assertEquals(host.route().toString(), GLOActivity.class, shown.getClass());

        answer("Taking the exam this year");
        String subjects = "Which subjects do you want help with?";
        // "Next" is ignored while the preferences load, and a choice made before they came is asked for again.
        for (int tap = 0; tap < 3 && AppHost.find(host.settleUntilShown(subjects).getWindow().getDecorView(), subjects) == null; tap++) {
            shown = host.shown();
            if (shown.findViewById(AppHost.id(shown, "cant_proceed_error")).getVisibility() == View.VISIBLE) answer("Taking the exam this year");
            else next();
        }
        answer("Business laws");
        skipTheNotificationAsk();

        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("CA Foundation").getClass());
        assertEquals(Map.of("CAQ01", List.of("CAQ01C"), "CAQ02", List.of("CAQ02B")), Onboarding.answers(server, "IN", PHONE, "CAFND"));
    }

    @Test
    public void goalWithoutQuestionsAsksForTheLanguage() throws Exception {
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Intermediate").getWindow().getDecorView(), "CA Intermediate");
        Activity shown = host.settleUntilShown("Which language would you prefer to learn in?");
        assertEquals(host.route().toString(), GLOActivity.class, shown.getClass());
        next();
        assertEquals(View.VISIBLE, host.shown().findViewById(AppHost.id(host.shown(), "cant_proceed_error")).getVisibility());
        assertNull(Onboarding.language(server, "IN", PHONE, "CAINT"));

        answer("Hindi");
        skipTheNotificationAsk();

        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("CA Intermediate").getClass());
        assertEquals(Integer.valueOf(2), Onboarding.language(server, "IN", PHONE, "CAINT"));
        assertEquals(List.of("CAINT"), server.followedGoals("IN", PHONE));
    }

    @Test
    public void subscribersSetupKeepsTheAddressAndCourses() throws Exception {
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "CAFND");
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Foundation").getWindow().getDecorView(), "CA Foundation");
        answer("Just starting");
        String subjects = "Which subjects do you want help with?";
        for (int tap = 0; tap < 3 && AppHost.find(host.settleUntilShown(subjects).getWindow().getDecorView(), subjects) == null; tap++) {
            Activity shown = host.shown();
            if (shown.findViewById(AppHost.id(shown, "cant_proceed_error")).getVisibility() == View.VISIBLE) answer("Just starting");
            else next();
        }
        answer("Accounting");
        // The questions took the learner for a free one (the subscription came after the login).
        skipTheNotificationAsk();

        // The home sends the subscriber, not yet enrolled in the goal's courses, to the recap of the answers.
        Activity shown = host.settleUntilShown("Looks good");
        assertEquals(host.route().toString(), GLOActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Just starting"));
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Looks good");
        shown = host.settleUntilShown("Set up address");
        assertEquals(host.route().toString(), AddressCaptureActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Set up address");
        ViewGroup form = host.settleUntilShown("Pincode").findViewById(AppHost.id(host.shown(), "list_view"));
        String[] values = {"Asha Rao", "9876543232", "12 Marine Drive", "", "400002", "Mumbai"};
        for (int field = 0; field < values.length; field++) {
            EditText input = editText(form.getChildAt(field));
            input.setText(values[field]);
        }
        // The postcode's region gives the state.
        shown = host.settleUntilShown("Maharashtra");
        // The header, its back disabled, shows its subtitle over its title.
        View header = shown.findViewById(AppHost.id(shown, "header"));
        int[] subtitleAt = new int[2], titleAt = new int[2];
        header.findViewById(AppHost.id(shown, "tv_subHeader")).getLocationOnScreen(subtitleAt);
        header.findViewById(AppHost.id(shown, "tv_header")).getLocationOnScreen(titleAt);
        assertTrue(subtitleAt[1] < titleAt[1]);
        AppHost.click(shown.findViewById(AppHost.id(shown, "continue_button")), "Continue");
        shown = host.settleUntilShown("Confirm");
        AppHost.click(shown.getWindow().getDecorView(), "Confirm");
        AppHost.click(host.settleUntilShown("Next").getWindow().getDecorView(), "Next");

        shown = host.settleUntilShown("Begin setup");
        assertEquals(host.route().toString(), RecommendationActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Begin setup");
        // Three of the goal's courses, added to the plan one by one (each card then says it is added).
        for (int course = 0; course < 3; course++) AppHost.click(host.scrollUntilShown("Add to plan").getWindow().getDecorView(), "Add to plan");
        AppHost.click(host.settleUntilShown("Done").getWindow().getDecorView(), "Done");

        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("CA Foundation").getClass());
        assertEquals("400002", GoalSetup.address(server, "IN", PHONE, "CAFND").get("pincode").getAsString());
        assertEquals("MH", GoalSetup.address(server, "IN", PHONE, "CAFND").getAsJsonObject("state").get("code").getAsString());

        // The Me tab's Enrollments lists the courses enrolled in, one that has ended among the past courses, whose page
        // (React Native's) can't load here.
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Enrollments").getWindow().getDecorView(), "Enrollments");
        shown = host.settleUntilShown("Principles and practice of accounting");
        assertEquals(host.route().toString(), EnrollmentsActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Principles and practice of accounting"));
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Past courses and tests"));
        AppHost.click(shown.getWindow().getDecorView(), "Quantitative aptitude");
        assertNotNull("no message that the course's page can't load", host.settleUntilDialogShows("Can't load this screen"));
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void skipTheNotificationAsk() throws Exception {
        Activity shown = host.settleUntilShown("Skip");
        assertEquals(host.route().toString(), AskNotifyPermissionActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Skip");
    }

    private void answer(String option) throws Exception {
        AppHost.click(host.settleUntilShown(option).getWindow().getDecorView(), option);
        host.settle();
        next();
    }

    private void next() throws Exception {
        Activity shown = host.shown();
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        host.settle();
    }
}
