/*
 * Covers the IIT JEE feed's See all links under Robolectric, with its own ApiServer and login for
 * each test. One test opens the batch list and a batch's About, Schedule and FAQs. Two tests open
 * the full schedule from the Schedule tab, the second with a double tap. One test lists the
 * educators. openScheduleTabOf and seeAllOf share the path from the feed, and every check waits
 * for a text, then compares the shown activity's class, reporting the host's route on failure.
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
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The browse job: the feed's "See all" of its batches lists the goal's batches from the server and a batch opens its
 * details, whose FAQs tab scrolls past its educators, syllabus and testimonials to its questions, and whose schedule tab
 * opens the batch's full schedule; the "See all" of its educators lists the goal's educators.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class BrowseTest {
    /**
     * Login number of this class, distinct from those of the other test classes.
     */
    private static final String PHONE = "9876543215";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        // Waiting for Top educators means the feed has loaded the blocks that seeAllOf looks for.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Top educators").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void batchesSeeAllListsTheGoalsBatchesAndOneOpensItsDetails() throws Exception {
        seeAllOf("Batches");
        Activity shown = host.settleUntilShown("JEE Main Crash Course");
        assertEquals(host.route().toString(), BrowseActivity.class, shown.getClass());
        // The list must hold the header and all three of the goal's batches, not only the one
        // waited for.
        assertTrue(AppHost.texts(shown).toString(),
                AppHost.texts(shown).containsAll(List.of("All batches", "Arjuna JEE 2027", "Lakshya JEE 2028", "JEE Main Crash Course")));

        AppHost.click(shown.getWindow().getDecorView(), "Lakshya JEE 2028");
        shown = host.settleUntilShown("Schedule");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("Lakshya JEE 2028", "About", "Schedule")));

        AppHost.click(shown.getWindow().getDecorView(), "FAQs");
        shown = host.settleUntilShown("How do I join a batch?");
        // After the FAQs tab, the educator's name, the subject and the testimonials header are
        // still in the view tree alongside the question.
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("Vikram Sen", "Mathematics", "What our learners say")));
    }

    @Test
    public void scheduleTabOpensTheBatchsFullSchedule() throws Exception {
        View viewFullSchedule = openScheduleTabOf("Arjuna JEE 2027");
        viewFullSchedule.performClick();
        Activity shown = host.settleUntilShown("Units, dimensions and errors");
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(
                List.of("Units, dimensions and errors", "Atomic structure: Bohr's model", "Sets, relations and functions")));
        // The full schedule screen no longer holds the link that opened it.
        assertNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "View full schedule"));
    }

    @Test
    public void aSecondTapOnViewFullScheduleOpensItOnce() throws Exception {
        View viewFullSchedule = openScheduleTabOf("Arjuna JEE 2027");
        viewFullSchedule.performClick();
        // Two taps with no settling between them; one back press must then return to the details.
        viewFullSchedule.performClick();
        Activity shown = host.settleUntilShown("Units, dimensions and errors");
        ((ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        // If the double tap had stacked two schedule screens, this back press would land on the
        // other schedule, and the next two checks require the details screen with no lesson text.
        shown = host.settleUntilShown("View full schedule");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        assertNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Units, dimensions and errors"));
    }

    @Test
    public void educatorsSeeAllListsTheGoalsEducators() throws Exception {
        seeAllOf("Top educators");
        Activity shown = host.settleUntilShown("Vikram Sen");
        assertEquals(host.route().toString(), BrowseActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("Alok Kumar", "Neha Rao", "Vikram Sen")));
    }

    /** From the feed's batches, opens the batch's details and its schedule tab; its "View full schedule". */
    private View openScheduleTabOf(String batch) throws ClassNotFoundException {
        seeAllOf("Batches");
        AppHost.click(host.settleUntilShown(batch).getWindow().getDecorView(), batch);
        Activity shown = host.settleUntilShown("Schedule");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Schedule");
        shown = host.settleUntilShown("View full schedule");
        View viewFullSchedule = AppHost.find(shown.getWindow().getDecorView(), "View full schedule");
        assertNotNull(AppHost.texts(shown).toString(), viewFullSchedule);
        while (!viewFullSchedule.isClickable()) viewFullSchedule = (View) viewFullSchedule.getParent();
        return viewFullSchedule;
    }

    /** Taps the "See all" beside the feed block's header. */
    private void seeAllOf(String header) throws ClassNotFoundException {
        // scrollUntilShown brings the header into view, and the title's own view is then looked up
        // so its parent can be searched.
        View title = AppHost.find(host.scrollUntilShown(header).getWindow().getDecorView(), header);
        assertNotNull(header, title);
        // Searching only the title's parent picks the See all of this block, since both blocks
        // used here have a See all with the same text.
        AppHost.click((View) title.getParent(), "See all");
    }
}
