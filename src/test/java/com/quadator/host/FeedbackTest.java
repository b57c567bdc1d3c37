/*
 * Tests the learner feedback flow for an enrolled batch of the Bank exams goal, reading the
 * server's output to see what was kept. Setup sends the server's output into serverLog and logs in
 * a new user. It then picks Government exams and Bank exams, checks that the home is shown and
 * opens the Me tab. The shared helper enrols through a demo class reminder, reopens the batch and
 * taps its feedback card. Each test then either rates and writes feedback, or submits with no
 * star. Assertions check the screens shown and the lines that do or don't appear in the log.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.activity.ComponentActivity;
import apiserver.ApiServer;
import com.quadator.feedback.learner.LearnerFeedbackActivity;
import com.quadator.platformbatches.view.BatchGroupDetailsActivity;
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

/**
 * The learner's feedback: the feedback card of a platform goal's batch (Bank exams) that the learner is enrolled in leads to the learner feedback
 * screens, whose rating and feedback the server keeps, after which the batch no longer asks; no star chosen sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class FeedbackTest {
    private static final String PHONE = "9876543470";
    private static final String BATCH = "IBPS PO 2027 foundation batch";

    /**
     * JUnit makes a new instance for each test, so each test's log holds only its own run's server
     * output.
     */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        // The output is redirected before logging in so that every request of the run is captured.
        // Autoflush keeps the buffer current when a test reads it.
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("Government exams").getWindow().getDecorView(), "Government exams");
        host.pickGoal("Bank exams");
        // Waits for the "Home" text before the Me tab is tapped, which needs the home's tabs to be
        // drawn.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aBatchsRatingAndFeedbackAreKeptByTheServer() throws Exception {
        Activity shown = openTheBatchsFeedback();
        // Choosing the third star is what makes the later log line read "3 of 5".
        shown.findViewById(AppHost.id(shown, "third_star")).performClick();
        // Submit is pressed only once "Okay" has appeared, which shows the star choice has been
        // taken.
        AppHost.click(host.settleUntilShown("Okay").getWindow().getDecorView(), "Submit");
        shown = host.settleUntilShown("Educators' teaching");
        host.settle();
        ((EditText) shown.findViewById(AppHost.id(shown, "feedback_edit_text"))).setText("The classes move too fast for me");
        AppHost.click(shown.getWindow().getDecorView(), "Send feedback");
        host.settleUntilShown("Thanks for your feedback");

        shown = host.settleUntilShown("Overview");
        host.settle();
        assertEquals(host.route().toString(), BatchGroupDetailsActivity.class, shown.getClass());
        // The card's question being gone shows the batch stopped asking after the feedback was
        // sent.
        assertNull("the batch still asks for a rating", AppHost.find(shown.getWindow().getDecorView(), "How is your batch going?"));
        String log = serverLog.toString(StandardCharsets.UTF_8);
        // Both log lines are matched as exact substrings, including the batch code and the typed
        // text.
        assertTrue(log, log.contains("rated BGBK27: 3 of 5"));
        assertTrue(log, log.contains("sent feedback on BGBK27: The classes move too fast for me"));
    }

    @Test
    public void noStarChosenSendsNothing() throws Exception {
        Activity shown = openTheBatchsFeedback();
        AppHost.click(shown.getWindow().getDecorView(), "Submit");
        shown = host.settleUntilShown("Give a star rating to submit");

        assertEquals(host.route().toString(), LearnerFeedbackActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains("Give a star rating to submit"));
        // No "rated" anywhere in the log means the empty submission never reached the server.
        assertTrue(serverLog.toString(StandardCharsets.UTF_8), !serverLog.toString(StandardCharsets.UTF_8).contains("rated"));
    }

    /** Enrols in the batch's demo classes from the Me tab's Enrollments, reopens the batch from the list and taps its feedback card. */
    private Activity openTheBatchsFeedback() throws Exception {
        AppHost.click(host.scrollUntilShown("Enrollments").getWindow().getDecorView(), "Enrollments");
        AppHost.click(host.settleUntilShown("Explore batches").getWindow().getDecorView(), "Explore batches");
        AppHost.click(host.settleUntilShown(BATCH).getWindow().getDecorView(), BATCH);
        AppHost.click(host.settleUntilShown("Demo classes").getWindow().getDecorView(), "Demo classes");
        Activity shown = host.settleUntilShown("Simplification shortcuts");
        // Tapping the demo class's reminder is the enrolment step that makes the batch offer its
        // feedback card.
        shown.findViewById(AppHost.id(shown, "img_reminder")).performClick();
        host.settle();
        // Going back returns to the batch list, so the batch is reopened fresh below.
        back(shown);
        AppHost.click(host.settleUntilShown(BATCH).getWindow().getDecorView(), BATCH);
        AppHost.click(host.settleUntilShown("Schedule").getWindow().getDecorView(), "Schedule");
        AppHost.click(host.settleUntilShown("How is your batch going?").getWindow().getDecorView(), "How is your batch going?");
        shown = host.settleUntilShown("How was your experience?");
        // Fails here if the card led anywhere other than the learner feedback screen.
        assertEquals(host.route().toString(), LearnerFeedbackActivity.class, shown.getClass());
        return shown;
    }

    /**
     * Declares ClassNotFoundException only because settle is called. The back press goes through
     * the activity's dispatcher, so registered back callbacks handle it as a real press would.
     */
    private void back(Activity shown) throws ClassNotFoundException {
        ((ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
    }
}
