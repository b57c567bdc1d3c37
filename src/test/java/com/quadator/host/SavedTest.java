package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.unacademyhome.HomeActivity;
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
 * Saved items of a learner subscribed to the goal (the test's own call grants the subscription on the server): a class
 * saved from the planner's sheet is listed under Saved (the Me tab's Saved, its Sessions) from the server, and removed
 * there from its sheet, after which the server lists none; a search of the saved classes that matches none says so. A
 * test saved from its details is listed under Saved's Tests and removed there from its sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SavedTest {
    private static final String PHONE = "9876543360";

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
    public void aClassSavedFromThePlannerIsListedUnderSavedUntilRemoved() throws Exception {
        Activity saved = openSavedSessions();
        assertNotNull(AppHost.texts(saved).toString(), AppHost.find(saved.getWindow().getDecorView(), "Vikram Sen"));

        // The class's menu opens its sheet, whose save button asks before it removes the class from the saved ones.
        View card = (View) AppHost.find(saved.getWindow().getDecorView(), "Limits and continuity").getParent();
        card.findViewById(AppHost.id(saved, "img_uls_menu")).performClick();
        openedSheetTapSave("Limits and continuity");
        AppHost.click(host.settleUntilDialogShows("Remove from saved?"), "Remove");
        // The list reloads from the server, which lists none (the screen, its filters loaded, says so as for a filter).
        saved = host.settleUntilShown("No results found");
        assertEquals("Removed from your saved classes", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.find(saved.getWindow().getDecorView(), "Limits and continuity"));
    }

    @Test
    public void aSearchOfTheSavedClassesThatMatchesNoneSaysSo() throws Exception {
        Activity saved = openSavedSessions();
        saved.findViewById(AppHost.id(saved, "search")).performClick();
        ((EditText) saved.findViewById(AppHost.id(saved, "ua_search_text"))).setText("Thermodynamics");
        saved = host.settleUntilShown("No results found");
        assertNotNull(AppHost.texts(saved).toString(), AppHost.find(saved.getWindow().getDecorView(), "Try changing the search term"));
        assertNull(AppHost.find(saved.getWindow().getDecorView(), "Limits and continuity"));
    }

    @Test
    public void aTestSavedFromItsDetailsIsListedUnderSavedTestsUntilRemoved() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity shown = host.settleUntilShown("Search for courses and educators");
        shown.findViewById(AppHost.id(shown, "search_bg")).performClick();
        shown = host.settleUntilShown("Top educators");
        ((EditText) shown.findViewById(AppHost.id(shown, "et_search"))).setText("test");
        AppHost.click(host.settleUntilShown("Mock tests, test series and previous year papers").getWindow().getDecorView(), "Tests");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "English");
        host.settle();
        AppHost.click(host.shown().getWindow().getDecorView(), "Save");
        AppHost.click(host.settleUntilShown("JEE Main mock test 1").getWindow().getDecorView(), "JEE Main mock test 1");
        shown = host.settleUntilShown("Instructions");
        shown.findViewById(AppHost.id(shown, "menu_icon_secondary")).performClick();
        host.settle();
        assertEquals("Test saved", ShadowToast.getTextOfLatestToast());
        // Back through the test home and the search to the home.
        shown.finish();
        host.settle().finish();

        AppHost.click(host.settleUntilShown("Me").getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Saved").getWindow().getDecorView(), "Saved");
        AppHost.click(host.settleUntilShown("1 saved").getWindow().getDecorView(), "Tests");
        shown = host.settleUntilShown("JEE Main mock test 1");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Test 1 on " + new java.text.SimpleDateFormat("d MMM y").format(new java.util.Date())));
        // Its menu opens the test's sheet, whose save button asks before it removes the test from the saved ones.
        View card = AppHost.find(shown.getWindow().getDecorView(), "JEE Main mock test 1");
        while (card.findViewById(AppHost.id(shown, "img_ut_menu")) == null) card = (View) card.getParent();
        card.findViewById(AppHost.id(shown, "img_ut_menu")).performClick();
        // The sheet's details (the subjects of its syllabus, whether the test is saved) come 300 ms after it opens.
        View sheet = host.settleUntilDialogShows("Physics");
        assertNotNull("no sheet of the saved test", sheet);
        sheet.findViewById(AppHost.id(shown, "test_bs_bookmark")).performClick();
        AppHost.click(host.settleUntilDialogShows("Remove from saved?"), "Remove");
        shown = host.settleUntilShown("Nothing saved yet");
        assertEquals("Removed saved tests", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.find(shown.getWindow().getDecorView(), "JEE Main mock test 1"));
    }

    /** Saves a class from its sheet in the planner and opens the Me tab's Saved, then its sessions; the screen shown. */
    private Activity openSavedSessions() throws Exception {
        host.settleUntilShown("Limits and continuity");
        openSheetAndTapSave("Limits and continuity");
        assertEquals("Saved to your classes", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().onBackPressed();
        host.settle();

        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Saved").getWindow().getDecorView(), "Saved");
        Activity saved = host.settleUntilShown("1 saved");
        assertEquals(host.route().toString(), SavedActivity.class, saved.getClass());
        AppHost.click(saved.getWindow().getDecorView(), "Sessions");
        return host.settleUntilShown("Limits and continuity");
    }

    /** Taps the class in the planner's list, waits for its sheet and taps its save button. */
    private void openSheetAndTapSave(String name) throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), name);
        openedSheetTapSave(name);
    }

    private void openedSheetTapSave(String name) throws Exception {
        View sheet = host.settleUntilDialogShows(name);
        assertNotNull("no sheet of " + name, sheet);
        int bookmark = AppHost.id(host.shown(), "session_bs_bookmark");
        for (int round = 0; round < 80 && sheet.findViewById(bookmark).getVisibility() != View.VISIBLE; round++) host.settle();
        sheet.findViewById(bookmark).performClick();
        host.settle();
    }
}
