/*
 * Runs the CA Foundation goal's onboarding against an API server started fresh for each test, with
 * the app driven through the host helper. The setup logs in a new learner, picks Commerce and then
 * CA Foundation, and waits until the first preference question shows, so both tests begin on that
 * question. One test answers both questions, skips the notification ask and checks the home, the
 * followed goal and the answers the server keeps. The other taps Next with nothing chosen and
 * checks that the screen refuses it and the server stores nothing. The answer and next helpers act
 * on whichever activity the host shows at the moment of the call.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;
import apiserver.ApiServer;
import apiserver.Onboarding;
import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Goal onboarding: a goal whose data asks for it takes the learner through its learning-preference questions, whose
 * answers the server keeps, and the notification ask (notifications are off on this device) to the goal's home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class GoalOnboardingTest {
    private static final String PHONE = "9876543221";

    private ApiServer server;
    private AppHost host;

    @Before
    public void pickTheGoal() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        // Set before the login starts the app's flow, so that the questions are followed by the
        // notification ask screen that the first test expects and skips.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // A new learner without a goal must land on goal selection, since the clicks below look
        // for the category and goal names there.
        assertEquals(host.route().toString(), GoalSelectionActivity.class, host.logInAsANewUser(server, PHONE).getClass());
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Foundation").getWindow().getDecorView(), "CA Foundation");
        Activity shown = host.settleUntilShown("Where are you in your preparation?");
        assertEquals(host.route().toString(), GLOActivity.class, shown.getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void questionsAndTheNotificationAskLeadToTheGoalsHome() throws Exception {
        answer("Just starting");
        // The code ignores "Next" while the preferences are still loading, and a choice made before they came is asked
        // for again: the learner chooses again where asked, and taps it again.
        String subjects = "Which subjects do you want help with?";
        // Each round waits for the subjects question and stops once it is found; otherwise, if the
        // error is shown the dropped choice is made again, else Next is tapped again. After three
        // rounds the loop gives up and the test goes on to the subjects answer regardless.
        for (int tap = 0; tap < 3 && AppHost.find(host.settleUntilShown(subjects).getWindow().getDecorView(), subjects) == null; tap++) {
            Activity shown = host.shown();
            if (shown.findViewById(AppHost.id(shown, "cant_proceed_error")).getVisibility() == View.VISIBLE) answer("Just starting");
            else next();
        }
        answer("Accounting");
        Activity shown = host.settleUntilShown("Skip");
        assertEquals(host.route().toString(), AskNotifyPermissionActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Skip");
        shown = host.settleUntilShown("CA Foundation");

        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        // The goal chosen during setup is the only one the learner follows.
        assertEquals(List.of("CAFND"), server.followedGoals("IN", PHONE));
        // The server keys the answers by question code, each with the list of chosen option codes;
        // the two choices above are expected to come back as CAQ01A and CAQ02A.
        assertEquals(Map.of("CAQ01", List.of("CAQ01A"), "CAQ02", List.of("CAQ02A")), Onboarding.answers(server, "IN", PHONE, "CAFND"));
    }

    @Test
    public void nextWithNoOptionChosenAsksForOne() throws Exception {
        next();

        Activity shown = host.shown();
        assertEquals(GLOActivity.class, shown.getClass());
        View error = shown.findViewById(AppHost.id(shown, "cant_proceed_error"));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "Select one option"));
        // An empty map shows that the refused Next sent no answer to the server.
        assertTrue(Onboarding.answers(server, "IN", PHONE, "CAFND").isEmpty());
        // The label is looked up only inside next_button; a zero width or height would mean it was
        // never laid out while the error shows.
        View label = AppHost.find(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        assertTrue("the button's label is not laid out", label.getWidth() > 0 && label.getHeight() > 0);
    }

    /**
     * Settling between the choice and Next lets the choice register before the tap.
     */
    private void answer(String option) throws Exception {
        AppHost.click(host.settleUntilShown(option).getWindow().getDecorView(), option);
        host.settle();
        next();
    }

    /**
     * The Next label is searched for only within next_button, and the settle afterwards lets the
     * tap's effects, such as the next question or the error, reach the screen.
     */
    private void next() throws Exception {
        Activity shown = host.shown();
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        host.settle();
    }
}
