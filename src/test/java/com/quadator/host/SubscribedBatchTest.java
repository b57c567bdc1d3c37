/*
 * Each test starts from a fresh server and host: the setup logs a new user in, has the server
 * grant the CA Intermediate subscription, then walks the goal picker (Commerce, CA Intermediate,
 * Hindi, Next) until the home's Self study tab shows. The helpers share the `host` field and
 * assume the screen left by the previous step: `joinABatch` ends on the joined batch's details,
 * `openTheLeaveForm` expects those details, and two `back` calls return from them to the home.
 * `settleWhileShown` waits for transient confirmations to clear before the next check.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.activity.ComponentActivity;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.browse.batchenrolment.BatchEnrolmentActivity;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.enrollments.EnrollmentsActivity;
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
 * A subscribed learner's batches (the test's own call grants CA Intermediate's subscription; payments stay unpaid): a
 * batch found from the self study tab's search is joined from its details, the server keeps it and the Me tab's
 * Enrollments lists it under Batches, opening as the learner's own; leaving it from its details' menu asks for a reason,
 * and once left for one, Enrollments lists it no more. The planner's batch enrolment card opens the goal's batches, and
 * one joined from there is listed under Enrollments too. The self study tab's Browse lists the goal's courses, and its
 * Batches tab the goal's batch, which opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SubscribedBatchTest {
    /**
     * The learner's phone number, used both to log in and to tell the server whose subscription to
     * grant.
     */
    private static final String PHONE = "9876543861";
    /**
     * The batch's title, used to find it in search results, in Enrollments and in Browse's Batches
     * tab.
     */
    private static final String BATCH = "CA Inter May 2027 costing batch";

    /**
     * Started afresh in each setup and stopped after each test, so no join or leave carries over
     * between tests.
     */
    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        // The server is started before the host logs in, since the login talks to it.
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        // Granted after login and before the goal is picked, so the goal's screens load with the
        // subscription already in place.
        Planner.grantSubscription(server, "IN", PHONE, "CAINT");
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Intermediate").getWindow().getDecorView(), "CA Intermediate");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "Hindi");
        // Settles once more after the language is picked, so that the Next button is in the shown
        // activity before it is looked up by id.
        host.settle();
        Activity shown = host.shown();
        // The button is found by its resource id; `AppHost.click` is then given that view and the
        // word "Next".
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        // Fails with the current route as its message if the Self study tab ends up on any screen
        // other than the home.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Self study").getClass());
    }

    /** From the self study tab's search, joins the batch from its details. */
    private void joinABatch() throws Exception {
        // Search lives under the self study tab, so that tab is opened first.
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        // The search bar is clicked directly by its id.
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        // The search screen counts as open once its "Cancel" text shows; the search field is then
        // filled, and the results come from the server.
        Activity search = host.settleUntilShown("Cancel");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("costing");
        AppHost.click(host.settleUntilShown(BATCH).getWindow().getDecorView(), BATCH);

        Activity shown = host.settleUntilShown("Join batch");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Join batch");
        // The join confirmation must appear at least once, or `settleUntilShown` gives no screen
        // to check.
        assertNotNull(AppHost.find(host.settleUntilShown("You've joined the batch").getWindow().getDecorView(), "You've joined the batch"));
        // Waits for the confirmation to go away first, so the check below reads the details as
        // they stand after the join.
        shown = settleWhileShown("You've joined the batch");
        assertNull("the joined batch still offers to join", AppHost.find(shown.getWindow().getDecorView(), "Join batch"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aJoinedBatchIsListedUnderEnrollments() throws Exception {
        // Joining goes through search and then the details, so the two back presses that follow
        // pop the details and then the search, returning to the home.
        joinABatch();
        back();
        back();
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Enrollments").getWindow().getDecorView(), "Enrollments");
        Activity shown = host.settleUntilShown("Batches");
        assertEquals(host.route().toString(), EnrollmentsActivity.class, shown.getClass());
        // Opens the Batches tab of Enrollments, where the joined batch must be listed to be
        // clicked.
        AppHost.click(shown.getWindow().getDecorView(), "Batches");
        AppHost.click(host.settleUntilShown(BATCH).getWindow().getDecorView(), BATCH);

        shown = host.settleUntilShown("View full schedule");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        // The batch's menu holds "Leave batch" and is the sign that the learner owns the batch.
        View menu = shown.findViewById(AppHost.id(shown, "menu"));
        // The menu shows only after some settling, so this waits up to 40 rounds and then lets the
        // assertion below report a menu that is still hidden.
        for (int round = 0; round < 40 && menu.getVisibility() != View.VISIBLE; round++) host.settle();
        assertNull("the joined batch still offers to join", AppHost.find(shown.getWindow().getDecorView(), "Join batch"));
        assertEquals("the joined batch's menu (leave batch)", View.VISIBLE, menu.getVisibility());
    }

    @Test
    public void aBatchJoinedFromThePlannersEnrolmentCardIsListedUnderEnrollments() throws Exception {
        // Starts from the home's Planner tab, whose batch enrolment card offers "Explore batches".
        AppHost.click(host.shown().getWindow().getDecorView(), "Planner");
        AppHost.click(host.scrollUntilShown("Explore batches").getWindow().getDecorView(), "Explore batches");
        Activity shown = host.settleUntilShown(BATCH);
        assertEquals(host.route().toString(), BatchEnrolmentActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), BATCH);
        AppHost.click(host.settleUntilShown("Join batch").getWindow().getDecorView(), "Join batch");
        // Waits for the confirmation to appear and then to clear before going back.
        host.settleUntilShown("You've joined the batch");
        settleWhileShown("You've joined the batch");

        // Two back presses, one for the batch's details and one for the batch enrolment screen,
        // return to the home.
        back();
        back();
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Enrollments").getWindow().getDecorView(), "Enrollments");
        AppHost.click(host.settleUntilShown("Batches").getWindow().getDecorView(), "Batches");
        assertEquals(host.route().toString(), EnrollmentsActivity.class, host.settleUntilShown(BATCH).getClass());
    }

    @Test
    public void leavingWithNoReasonChosenAsksForOne() throws Exception {
        joinABatch();
        View form = openTheLeaveForm();
        // The id is read from the shown activity, and the form is then searched for it.
        int otherReason = AppHost.id(host.shown(), "feedback_edit_text");
        assertNull("the text field for another reason shows before \"Other\" is ticked", form.findViewById(otherReason));
        // Leaving with no reason ticked must show the prompt and must not reach the "You've left
        // the batch" confirmation.
        AppHost.click(form, "Leave batch");
        Activity shown = host.settleUntilShown("Select at least one option");
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "Select at least one option"));
        assertNull(AppHost.find(shown.getWindow().getDecorView(), "You've left the batch"));

        AppHost.click(shown.getWindow().getDecorView(), "Other");
        // `host.settle()` returns the shown activity, and the reason field is looked up in it.
        assertNotNull("ticking \"Other\" shows no text field for the reason", host.settle().findViewById(otherReason));
    }

    @Test
    public void aBatchLeftForAReasonIsNoLongerListedUnderEnrollments() throws Exception {
        joinABatch();
        // One listed reason is ticked, and the form is settled before "Leave batch" is pressed
        // again.
        AppHost.click(openTheLeaveForm(), "The class timings don't suit me");
        host.settle();
        AppHost.click(host.shown().getWindow().getDecorView(), "Leave batch");
        host.settleUntilShown("You've left the batch");
        // Waits out the confirmation; the learner stays on the batch's details, which then offer
        // to join again.
        Activity shown = settleWhileShown("You've left the batch");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        assertNotNull("the left batch offers to join again", AppHost.find(host.settleUntilShown("Join batch").getWindow().getDecorView(), "Join batch"));

        back();
        back();
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Enrollments").getWindow().getDecorView(), "Enrollments");
        AppHost.click(host.settleUntilShown("Batches").getWindow().getDecorView(), "Batches");
        // The empty Batches tab says so, and the batch's title must be absent from it.
        shown = host.settleUntilShown("No enrolled batches");
        assertNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), BATCH));
    }

    @Test
    public void selfStudysBrowseListsTheGoalsCoursesAndBatches() throws Exception {
        joinABatch();
        back();
        back();
        // Browse is reached from the home, which the two back presses returned to.
        AppHost.click(host.scrollUntilShown("Browse").getWindow().getDecorView(), "Browse");
        Activity shown = host.settleUntilShown("Process accounts and joint products");
        assertEquals(host.route().toString(), BrowseActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Budgets and budgetary control"));

        // Browse's Batches tab lists the goal's batch, which opens its details.
        AppHost.click(shown.getWindow().getDecorView(), "Batches");
        AppHost.click(host.settleUntilShown(BATCH).getWindow().getDecorView(), BATCH);
        assertEquals(host.route().toString(), BatchDetailsActivity.class, host.settleUntilShown("Schedule").getClass());
    }

    /** From the joined batch's details, its menu's "Leave batch": the form of reasons; its view. */
    private View openTheLeaveForm() throws Exception {
        // Assumes the joined batch's details are the screen being shown.
        Activity details = host.settleUntilShown("View full schedule");
        View menu = details.findViewById(AppHost.id(details, "menu"));
        // Bounded like the wait in the Enrollments test: the menu only becomes visible after some
        // settling.
        for (int round = 0; round < 40 && menu.getVisibility() != View.VISIBLE; round++) host.settle();
        menu.performClick();
        AppHost.click(host.settleUntilDialogShows("Leave batch"), "Leave batch");
        // Returns the decor view of the screen that asks for a reason, so that callers can click
        // the form's options by their text.
        return host.settleUntilShown("Why are you leaving this batch?").getWindow().getDecorView();
    }

    /**
     * Settles once before checking, so it always returns a freshly settled activity; then it
     * settles again, up to 60 more times, while the text can still be found. For example, a text
     * that is gone after the third settle returns after three settle calls.
     */
    private Activity settleWhileShown(String text) throws ClassNotFoundException {
        Activity shown = host.settle();
        for (int round = 0; round < 60 && AppHost.find(shown.getWindow().getDecorView(), text) != null; round++) shown = host.settle();
        return shown;
    }

    /**
     * Goes back through the activity's `OnBackPressedDispatcher`, so that callbacks registered
     * with it handle the press, then settles once so the next step sees the resulting screen.
     */
    private void back() throws ClassNotFoundException {
        ((ComponentActivity) host.shown()).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
    }
}
