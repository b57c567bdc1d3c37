package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.planner.buildplanner.ui.BuildPlannerActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The planner of a learner subscribed to the goal (the test's own call grants the subscription on the server; nothing
 * in the app buys one): the planner tab lists the day's classes of the goal's courses from the server, a class opens
 * its sheet, and a class saved there stays saved with the server; a day with no class says so. The planner's card
 * to build the planner opens the goal's educators, and one followed there (the server keeps it) adds their classes;
 * its search finds an educator, whose sheet shows their details and stats from the server, and a query that matches
 * none lists none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class PlannerTest {
    private static final String PHONE = "9876543241";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openThePlanner() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        host.pickGoal("IIT JEE");
        Activity home = host.settleUntilShown("Planner");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), "Planner");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aClassOfTheDaySavedFromItsSheetStaysSaved() throws Exception {
        Activity planner = host.settleUntilShown("Limits and continuity");
        assertNotNull(AppHost.texts(planner).toString(), AppHost.find(planner.getWindow().getDecorView(), "Kinematics in one dimension"));
        assertNull(AppHost.find(planner.getWindow().getDecorView(), "Newton's laws of motion"));

        View sheet = openSheet("Limits and continuity");
        sheet.findViewById(AppHost.id(planner, "session_bs_bookmark")).performClick();
        host.settle();
        assertEquals("Saved to your classes", ShadowToast.getTextOfLatestToast());

        // The sheet opened again reads the saved class from the server: a tap now removes it.
        ShadowDialog.getLatestDialog().onBackPressed();
        host.settle();
        sheet = openSheet("Limits and continuity");
        sheet.findViewById(AppHost.id(planner, "session_bs_bookmark")).performClick();
        host.settle();
        assertEquals("Removed from your saved classes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDayWithNoClassSaysSo() throws Exception {
        Activity planner = host.settleUntilShown("Limits and continuity");
        String day = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH));
        AppHost.composeAction(planner, SemanticsActions.INSTANCE.getOnClick(), day).invoke();
        planner = host.settleUntilShown("No sessions on the date");
        assertNotNull(AppHost.texts(planner).toString(), AppHost.find(planner.getWindow().getDecorView(), "No sessions on the date"));
        assertNull(AppHost.find(planner.getWindow().getDecorView(), "Limits and continuity"));
    }

    @Test
    public void aPlannerBuiltByFollowingAnEducatorListsTheirClasses() throws Exception {
        Activity planner = host.scrollUntilShown("Browse educators");
        assertNull(AppHost.find(planner.getWindow().getDecorView(), "Hydrocarbons and their reactions"));
        AppHost.click(planner.getWindow().getDecorView(), "Browse educators");
        Activity build = host.settleUntilShown("All educators");
        assertEquals(host.route().toString(), BuildPlannerActivity.class, build.getClass());

        View name = AppHost.find(build.getWindow().getDecorView(), "Neha Rao");
        assertNotNull(AppHost.texts(build).toString(), name);
        ((View) name.getParent()).findViewById(AppHost.id(build, "btn_follow")).performClick();
        host.settle();
        assertEquals("Their classes will be added to your planner", ShadowToast.getTextOfLatestToast());

        // Back on the planner, the day's classes from the server now hold those of the educator followed.
        AppHost.click(build.getWindow().getDecorView(), "View planner");
        planner = host.settleBackToPrevious();
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH));
        AppHost.composeAction(planner, SemanticsActions.INSTANCE.getOnClick(), tomorrow).invoke();
        planner = host.settleUntilShown("Isomerism");
        assertNotNull(AppHost.texts(planner).toString(), AppHost.find(planner.getWindow().getDecorView(), "Isomerism"));
        assertNotNull(AppHost.find(planner.getWindow().getDecorView(), "Newton's laws of motion"));
    }

    @Test
    public void aBuildPlannerSearchThatMatchesNoEducatorListsNone() throws Exception {
        AppHost.click(host.scrollUntilShown("Browse educators").getWindow().getDecorView(), "Browse educators");
        Activity build = host.settleUntilShown("All educators");
        build.findViewById(AppHost.id(build, "menu_icon_primary")).performClick();
        host.settle();
        android.widget.EditText query = build.findViewById(AppHost.id(build, "et_search"));
        query.setText("vikram");
        host.settleUntilShown("Vikram Sen");
        assertNull(AppHost.texts(build).toString(), AppHost.find(build.getWindow().getDecorView(), "Neha Rao"));

        // The educator's sheet shows their details and stats from the server.
        AppHost.click(build.getWindow().getDecorView(), "Vikram Sen");
        View sheet = host.settleUntilDialogShows("Teaching since 20 Aug, 2018");
        assertNotNull("no educator sheet", sheet);
        assertNotNull(AppHost.find(sheet, "Works at Delhi Maths Forum"));
        assertNotNull(AppHost.find(sheet, "64100 active followers"));
        ShadowDialog.getLatestDialog().onBackPressed();

        // A query that matches no educator lists none, not even the header.
        query.setText("zzz");
        for (int round = 0; round < 80 && AppHost.find(build.getWindow().getDecorView(), "Vikram Sen") != null; round++) host.settle();
        assertNull(AppHost.texts(build).toString(), AppHost.find(build.getWindow().getDecorView(), "Vikram Sen"));
        assertNull(AppHost.find(build.getWindow().getDecorView(), "All educators"));
    }

    /** Taps the class in the planner's list and waits for its sheet, whose view it returns. */
    private View openSheet(String name) throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), name);
        View sheet = host.settleUntilDialogShows(name);
        assertNotNull("no sheet of " + name, sheet);
        for (int round = 0; round < 80 && sheet.findViewById(AppHost.id(host.shown(), "session_bs_bookmark")).getVisibility() != View.VISIBLE; round++) host.settle();
        return sheet;
    }
}
