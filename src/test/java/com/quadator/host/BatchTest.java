/*
 * Runs the app under Robolectric against an ApiServer started before each test and stopped after
 * it. Setup logs in with a phone number and picks Bank exams. The test walks from enrollments to
 * the batch list, a batch's details and its demo classes, then back to enrollments. Each step taps
 * a view by text or id and waits for an expected text. It then checks the shown activity's class,
 * with the host's route as the failure message.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.activity.ComponentActivity;
import apiserver.ApiServer;
import com.quadator.platformbatches.view.BatchGroupActivity;
import com.quadator.platformbatches.view.BatchGroupDetailsActivity;
import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity;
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
 * The batches job: a platform goal's (Bank exams) learner with no enrolment goes from the profile tab's enrollments to the goal's batches, opens a
 * batch's details, enrols in its free demo classes, and then finds the batch under enrollments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class BatchTest {
    /**
     * Phone the setup logs in with; the other test classes use different numbers.
     */
    private static final String PHONE = "9876543214";
    private static final String BATCH = "IBPS PO 2027 foundation batch";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        // Bank exams is reached through the Government exams group, whereas BrowseTest picks IIT
        // JEE without it.
        AppHost.click(host.scrollUntilShown("Government exams").getWindow().getDecorView(), "Government exams");
        host.pickGoal("Bank exams");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void enrolledBatchIsListedUnderEnrollments() throws Exception {
        // A learner with no enrolment sees this empty text, and the same screen's Explore batches
        // leads to the goal's batches.
        Activity shown = openEnrollments("No enrollments yet");
        assertEquals(host.route().toString(), EnrollmentBatchGroupActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Explore batches");

        shown = host.settleUntilShown(BATCH);
        assertEquals(host.route().toString(), BatchGroupActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), BATCH);
        shown = host.settleUntilShown("Demo classes");
        assertEquals(host.route().toString(), BatchGroupDetailsActivity.class, shown.getClass());
        // Join batch shows here before enrolment; the last assertion of the test requires it to be
        // gone afterwards.
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(java.util.List.of(BATCH, "Overview", "Schedule", "Join batch")));

        AppHost.click(shown.getWindow().getDecorView(), "Demo classes");
        shown = host.settleUntilShown("Simplification shortcuts");
        // The reminder is found by id rather than by text, and its view is clicked directly.
        View notifyMe = shown.findViewById(AppHost.id(shown, "img_reminder"));
        assertTrue(AppHost.texts(shown).toString(), notifyMe != null && notifyMe.isShown());
        notifyMe.performClick();
        // Settles so the work started by the click runs before the screens are left.
        host.settle();

        // Three back presses, each on whatever screen is then shown, leave the batch screens so
        // that openEnrollments can tap Me again.
        back(shown);
        back(host.shown());
        back(host.shown());
        shown = openEnrollments(BATCH);
        assertEquals(host.route().toString(), EnrollmentBatchGroupActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), BATCH);
        shown = host.settleUntilShown("Demo classes");
        assertEquals(host.route().toString(), BatchGroupDetailsActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), BATCH));
        // assertNull passes only if no view with that text exists on the details of the batch just
        // enrolled in.
        assertNull("an enrolled learner is still offered to join", AppHost.find(shown.getWindow().getDecorView(), "Join batch"));
    }

    /**
     * Precondition: the shown activity has a view with the text Me. Scrolls Enrollments into view
     * and taps it, then returns the activity once expected is shown.
     */
    private Activity openEnrollments(String expected) throws ClassNotFoundException {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Enrollments").getWindow().getDecorView(), "Enrollments");
        return host.settleUntilShown(expected);
    }

    private void back(Activity shown) throws ClassNotFoundException {
        ((ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
    }
}
