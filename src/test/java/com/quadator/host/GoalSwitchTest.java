/*
 * Exercises the goal list reached from the home's Me tab, against a server started fresh for each
 * test. The setup logs in a new learner, opens Government exams, picks Bank exams and waits until
 * HomeActivity shows the Home tab. One test adds NEET UG through goal selection, checks that the
 * server follows both goals in order, then picks Bank exams from the list again and checks the
 * home's header. The other taps the goal name a second time while the list is open and expects a
 * single list sheet among the Me tab page's fragments. Each helper looks up its views in the
 * activity shown at the time of the call.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet;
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
 * Switching the goal: the goal name on the home's Me tab opens the learner's goals; another goal is added, then the
 * first one (Bank exams, a platform goal, which the list switches to) is picked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class GoalSwitchTest {
    private static final String PHONE = "9876543220";

    private ApiServer server;
    private AppHost host;

    @Before
    public void reachTheHomeOfBankExams() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("Government exams").getWindow().getDecorView(), "Government exams");
        host.pickGoal("Bank exams");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void goalListAddsAGoalAndSwitchesBack() throws Exception {
        View goals = openTheGoalList();
        assertNotNull(dialogTexts(goals), AppHost.find(goals, "Bank exams"));
        AppHost.click(goals, "Add a goal");
        Activity shown = host.settleUntilShown("NEET UG");
        assertEquals(host.route().toString(), GoalSelectionActivity.class, shown.getClass());
        host.pickGoal("NEET UG");
        assertEquals("NEET UG", homeGoalName("NEET UG"));
        // The added goal follows the first one, so the order is Bank exams first, then NEET UG.
        assertEquals(List.of("BANKX", "NEETU"), server.followedGoals("IN", PHONE));

        goals = openTheGoalList();
        assertNotNull(dialogTexts(goals), AppHost.find(goals, "NEET UG"));
        // Picking the first goal from the list should switch the home back to it.
        AppHost.click(goals, "Bank exams");
        assertEquals("Bank exams", homeGoalName("Bank exams"));
    }

    @Test
    public void secondTapOnTheGoalNameOpensNoSecondList() throws Exception {
        openTheGoalList();
        // The second tap comes while the first sheet is still showing.
        goalName().performClick();
        host.settle();

        // The Me tab's page, whichever place the home's tabs give it.
        long sheets = ((FragmentActivity) host.shown()).getSupportFragmentManager().getFragments().stream()
                .flatMap(page -> page.isAdded() ? page.getChildFragmentManager().getFragments().stream() : java.util.stream.Stream.empty())
                .filter(f -> f instanceof ProfileGoalListBottomSheet).count();
        // Exactly one sheet means the second tap added none.
        assertEquals(1, sheets);
    }

    /** Taps the goal name at the top of the Me tab and returns the goal list sheet that it opens. */
    private View openTheGoalList() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        host.settle();
        goalName().performClick();
        // A missing list gives null here, and the assertion message then lists the texts of the
        // shown activity.
        View goals = host.settleUntilDialogShows("Add a goal");
        assertNotNull("no goal list: " + AppHost.texts(host.shown()), goals);
        return goals;
    }

    /**
     * Gathers the texts of a view tree for failure messages, since the sheet is a view rather than
     * an activity.
     */
    private static String dialogTexts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return texts.toString();
    }

    /**
     * Walks the tree depth first, parents before children; any TextView counts, buttons included,
     * and null text shows as the word null.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) texts.add(String.valueOf(((android.widget.TextView) view).getText()));
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    private View goalName() {
        Activity shown = host.shown();
        // Looked up in the activity shown now, because the goal list and the screens it opens can
        // change what the host shows.
        return shown.findViewById(AppHost.id(shown, "profile_toolbar_goal_name_container"));
    }

    /** Settles on the home tab until its header names the goal (or the rounds run out) and returns the name it shows. */
    private String homeGoalName(String goal) throws Exception {
        Activity shown = host.settleUntilShown("Home");
        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        // Switches to the Home tab, where goal_header is found.
        AppHost.click(shown.getWindow().getDecorView(), "Home");
        shown = host.settle();
        android.widget.TextView header = shown.findViewById(AppHost.id(shown, "goal_header"));
        // The header may still name the previous goal; up to 40 settle rounds give it time, and if
        // they run out the current text is returned so the caller's assertion shows it.
        for (int round = 0; round < 40 && !goal.contentEquals(header.getText()); round++) host.settle();
        return String.valueOf(header.getText());
    }
}
