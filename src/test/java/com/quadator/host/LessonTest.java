/*
 * Robolectric tests that log a new user in against a local ApiServer, pick IIT JEE and reach the
 * home before each test. Every test then calls openDetails to reach an ended class's details, and
 * from there checks the class player, the notes sheet or the toast for missing notes. The server
 * and host fields are set in the setup and shared by the helper, which starts its clicks from
 * whatever host.shown() returns. The setup must therefore have left the home on screen.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import com.quadator.consumption.unacademyapp.PdfReaderActivity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.specialclass.ui.activity.SpecialClassDetailActivity;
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
 * The recorded class job: from the self study tab's free live classes, a class that has ended (among an upcoming
 * class's similar classes) opens its details with its lesson; "Watch class" opens the class player (a React Native
 * screen, which says here that it can't load), and the class notes open, with the educator's annotations, in the PDF
 * reader. A class whose notes the server doesn't have yet says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class LessonTest {
    private static final String PHONE = "9876543231";
    /**
     * The ended class's name is clicked to open it and must also come back as the reader's
     * pdf_name.
     */
    private static final String RECORDED = "Units and dimensions: a recap";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRecordedClassOpensInTheClassPlayer() throws Exception {
        Activity details = openDetails("Thermodynamics: laws and problems", RECORDED);
        AppHost.click(details.getWindow().getDecorView(), "Watch class");
        View message = host.settleUntilDialogShows("Can't load this screen");

        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        String url = host.shown().getIntent().getStringExtra("url");
        // A substring check fixes only the class-open path and lesson code, not the server's host
        // or port.
        assertTrue(url, url.contains("/class/open/LSJEE7/"));
        assertNotNull("no message that the player can't load", message);
        // Dismissing the message must return to the class details, not drop back further.
        AppHost.click(message, "OK");
        assertEquals(host.route().toString(), SpecialClassDetailActivity.class, host.settle().getClass());
    }

    @Test
    public void theClassNotesOpenInTheReader() throws Exception {
        Activity details = openDetails("Thermodynamics: laws and problems", RECORDED);
        // The notes button has no text, so it is found by id and clicked directly.
        details.findViewById(AppHost.id(details, "iv_download_pdf")).performClick();
        View sheet = host.settleUntilDialogShows("With annotations");
        // A null sheet means no dialog showed that text; the details' texts go in the message for
        // diagnosis.
        assertNotNull(AppHost.texts(details).toString(), sheet);
        assertNotNull(AppHost.find(sheet, "Without annotations"));
        AppHost.click(sheet, "With annotations");

        Activity reader = host.settle();
        assertEquals(host.route().toString(), PdfReaderActivity.class, reader.getClass());
        assertEquals(RECORDED, reader.getIntent().getStringExtra("pdf_name"));
        String url = reader.getIntent().getStringExtra("pdf_url");
        // Choosing "With annotations" must pass the annotated file; endsWith leaves the server's
        // address open.
        assertTrue(url, url.endsWith("/static/lessons/units-and-dimensions-annotated.pdf"));
    }

    @Test
    public void aClassWithoutNotesSaysTheyComeLater() throws Exception {
        Activity details = openDetails("Limits and continuity in sixty minutes", "Quadratic equations: a recap");
        // Dialogs opened earlier in the walk are cleared, so a null latest dialog below proves
        // this click opened no sheet.
        ShadowDialog.reset();
        details.findViewById(AppHost.id(details, "iv_download_pdf")).performClick();
        host.settle();

        assertEquals("The class PDF will be available shortly", ShadowToast.getTextOfLatestToast());
        assertNull("a notes sheet opened", ShadowDialog.getLatestDialog());
        // The click must leave the learner on the details screen.
        assertEquals(host.route().toString(), SpecialClassDetailActivity.class, host.shown().getClass());
    }

    /**
     * The details of an ended class, from the self study tab's free live classes: an upcoming class ("via") lists it
     * among its similar classes. They come once the class's lesson has loaded.
     */
    private Activity openDetails(String via, String name) throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(host.scrollUntilShown("Free live classes").getWindow().getDecorView(), "Free live classes");
        Activity classes = host.scrollUntilShown(via);
        assertEquals(host.route().toString(), SpecialClassActivity.class, classes.getClass());
        AppHost.click(classes.getWindow().getDecorView(), via);
        // This is the upcoming class's details screen, which lists the ended class among its
        // similar classes.
        Activity similar = host.scrollUntilShown(name);
        assertEquals(host.route().toString(), SpecialClassDetailActivity.class, similar.getClass());
        AppHost.click(similar.getWindow().getDecorView(), name);

        Activity details = host.settleUntilShown("Similar Classes");
        // Both screens are SpecialClassDetailActivity and both show "Similar Classes", so this is
        // what proves a new details screen opened rather than the old one staying.
        assertNotEquals(similar, details);
        // Each text is reported with the screen's texts if missing, so a failed lookup shows what
        // was there instead.
        for (String text : new String[] {name, "Watch class", "Educator"}) {
            assertNotNull(text + " in " + AppHost.texts(details), AppHost.find(details.getWindow().getDecorView(), text));
        }
        return details;
    }
}
