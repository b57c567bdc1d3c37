package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import androidx.compose.ui.semantics.SemanticsActions;
import apiserver.ApiServer;
import apiserver.OfflineCentres;
import apiserver.Onboarding;
import com.quadator.consumption.setup.glo.GLOActivity;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline centres: a goal whose data has centres (GATE & ESE) gives the free learner a Centre tab, which its onboarding
 * opens for a learner who chooses to learn at a centre (the server keeps the answer). On its first visit
 * the goal's centres from the server are offered; the chosen centre is kept by the server and its page shows its
 * details and educators, shares it, and books a visit that the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class OfflineCentreTest {
    private static final String PHONE = "9876543280";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheCentreTab() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.settleUntilShown("Search for your goal").getWindow().getDecorView(), "Search for your goal");
        host.settle();
        ((EditText) host.shown().findViewById(AppHost.id(host.shown(), "goal_search_edt"))).setText("gate");
        AppHost.click(host.settleUntilShown("GATE & ESE").getWindow().getDecorView(), "GATE & ESE");
        // The goal's onboarding asks how the learner wants to learn: at a centre opens the home on its Centre tab.
        Activity question = host.settleUntilShown("How would you like to learn?");
        assertEquals(host.route().toString(), GLOActivity.class, question.getClass());
        AppHost.click(host.settleUntilShown("At a centre").getWindow().getDecorView(), "At a centre");
        host.settle();
        AppHost.click(question.findViewById(AppHost.id(question, "next_button")), "Next");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Centre").getClass());
        assertEquals(Map.of("GTQ01", List.of("GTQ01B")), Onboarding.answers(server, "IN", PHONE, "GATEE"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The centre chosen from the goal's list opens with its educators; a visit booked there stays with the server. */
    @Test
    public void aChosenCentreShowsItsEducatorsAndBooksAVisit() throws Exception {
        View sheet = host.settleUntilDialogShows("Delhi - Kalu Sarai");
        assertNotNull("no list of centres", sheet);
        assertNotNull(AppHost.find(sheet, "Hyderabad - Ameerpet"));
        AppHost.click(sheet, "Delhi - Kalu Sarai");

        Activity shown = host.scrollUntilShown("Meet your educators");
        View screen = shown.getWindow().getDecorView();
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(screen, "14 Kalu Sarai, near Hauz Khas metro, New Delhi 110016"));
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(screen, "Alok Kumar"));
        assertEquals("OCDEL1", OfflineCentres.selectedCentre(server, "IN", PHONE, "GATEE"));

        AppHost.click(screen, "Book a free visit");
        shown = host.settle();
        for (int round = 0; round < 80 && !AppHost.composeTexts(shown).contains("Delhi - Kalu Sarai"); round++) shown = host.settle();
        assertTrue(AppHost.composeTexts(shown).toString(), AppHost.composeTexts(shown).contains("GATE & ESE"));
        AppHost.composeAction(shown, SemanticsActions.INSTANCE.getOnClick(), "Book my visit").invoke();

        // The booked screen's animation loops for as long as it shows, and this host's looper never idles past it:
        // the booking is read from the server, which it reaches on a background thread.
        List<String> visits = OfflineCentres.bookedVisits(server, "IN", PHONE);
        for (int round = 0; round < 100 && visits.isEmpty(); round++) {
            Thread.sleep(100);
            visits = OfflineCentres.bookedVisits(server, "IN", PHONE);
        }
        assertEquals(1, visits.size());
        assertTrue(visits.toString(), visits.get(0).startsWith("OCDEL1, GATEE, "));
    }

    /** The centre page's share button hands the centre's text and link to the device's share sheet. */
    @Test
    public void theCentrePageSharesTheCentre() throws Exception {
        // The list of centres offered on the first visit is closed, which keeps the goal's default centre.
        assertNotNull("no list of centres", host.settleUntilDialogShows("Hyderabad - Ameerpet"));
        ShadowDialog.getLatestDialog().onBackPressed();
        Activity shown = host.settleUntilShown("Meet your educators");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Hyderabad - Ameerpet"));
        View share = shown.findViewById(AppHost.id(shown, "profile_toolbar_share_icon"));
        assertTrue("no share button", share.isShown());

        // A device answers a share with its system share sheet, which this host lacks: it is registered here.
        Application application = RuntimeEnvironment.getApplication();
        ResolveInfo systemSheet = new ResolveInfo();
        systemSheet.activityInfo = new ActivityInfo();
        systemSheet.activityInfo.packageName = "android";
        systemSheet.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), systemSheet);
        shadowOf(application).checkActivities(false);
        share.performClick();
        Intent chooser = shadowOf(application).getNextStartedActivity();

        assertNotNull("no share sheet", chooser);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Visit the Hyderabad - Ameerpet centre") && text.endsWith("/centre/GATEE/OCHYD1"));

        // The Home tab, a centre learner's intro home, shows the stories of the goal's achievers from the server (their
        // header shows only with stories).
        AppHost.click(shown.getWindow().getDecorView(), "Home");
        shown = host.settleUntilShown("Success stories of our\nGATE & ESE learners");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Success stories of our\nGATE & ESE learners"));
    }

    /** A search that matches no centre says so, and the learner's centre stays unchosen. */
    @Test
    public void aSearchThatMatchesNoCentreSaysSo() throws Exception {
        View sheet = host.settleUntilDialogShows("Delhi - Kalu Sarai");
        assertNotNull("no list of centres", sheet);
        EditText search = sheet.findViewById(AppHost.id(host.shown(), "et_search"));
        search.setText("Mumbai");
        for (int round = 0; round < 40 && AppHost.find(sheet, "No results found") == null; round++) host.settle();

        assertNotNull("no empty state", AppHost.find(sheet, "No results found"));
        assertNull(AppHost.find(sheet, "Delhi - Kalu Sarai"));
        assertNull(OfflineCentres.selectedCentre(server, "IN", PHONE, "GATEE"));
    }
}
