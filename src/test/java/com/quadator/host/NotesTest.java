/*
 * Robolectric tests of the notes screens. Before each test, a server is started, a new user logs
 * in, picks IIT JEE and reaches the home. Only after that is the server's output redirected into
 * serverLog, so the log holds just what the test body caused. openTheNotes opens the notes page.
 * openTheErrorForm builds on it: from a topic to a concept, to a note in the PDF reader, then
 * through the reader's report menu and its sheet to the error form. The tests judge a report by
 * searching the log for the server's line.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.consumption.unacademyapp.PdfReaderActivity;
import com.quadator.documentreader.reader.ui.ReaderActivity;
import com.quadator.documentreader.ui.DocumentReaderActivity;
import com.quadator.notes.ui.activity.NotesActivity;
import com.quadator.notes.ui.activity.NotesErrorActivity;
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
 * The notes job: from the self study tab, the goal's notes by topic, a topic's concepts and a concept's notes; a free
 * note opens in the PDF reader, from which an error in it is reported (the server keeps the report); an EPUB note opens
 * through the document reader in the e-book reader (whose renderer is a stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class NotesTest {
    private static final String PHONE = "9876543231";

    private ApiServer server;
    private AppHost host;
    /**
     * Autoflush is on, so each line the server prints is in the buffer by the time the assertions
     * read it.
     */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();

    @Before
    public void openTheHome() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        // Set after the login and goal choice, so their requests never show up in the log searched
        // below.
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The goal's notes, from the self study tab. */
    private Activity openTheNotes() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(host.scrollUntilShown("Notes").getWindow().getDecorView(), "Notes");
        // Waiting for a topic's name makes sure the list has loaded before the screen's class is
        // checked.
        Activity shown = host.settleUntilShown("Mechanics");
        assertEquals(host.route().toString(), NotesActivity.class, shown.getClass());
        return shown;
    }

    /** The error form of the note "Friction", reached from the notes' topics through the PDF reader. */
    private Activity openTheErrorForm() throws Exception {
        Activity shown = openTheNotes();
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(java.util.List.of("Physics", "Electrostatics")));
        assertFalse("a topic group without notes is listed", AppHost.texts(shown).contains("Mathematics"));

        AppHost.click(shown.getWindow().getDecorView(), "Mechanics");
        shown = host.settleUntilShown("Laws of motion");
        AppHost.click(shown.getWindow().getDecorView(), "Laws of motion");
        shown = host.settleUntilShown("Friction");
        AppHost.click(shown.getWindow().getDecorView(), "Friction");
        // A plain settle is enough here: the reader is checked by its class, not by a text.
        shown = host.settle();
        assertEquals(host.route().toString(), PdfReaderActivity.class, shown.getClass());

        View report = shown.findViewById(AppHost.id(shown, "menu_report"));
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue("the reader offers no error report", report.isShown());
        report.performClick();
        // The report opens a sheet in a dialog rather than an activity; the returned view is the
        // sheet's root, or null.
        View sheet = host.settleUntilDialogShows("Report an error");
        assertNotNull(AppHost.texts(shown).toString(), sheet);
        // The id is resolved through the reader's resources but looked up inside the sheet's view.
        sheet.findViewById(AppHost.id(shown, "button_report_ripple")).performClick();
        shown = host.settleUntilShown("Spelling or grammar");
        assertEquals(host.route().toString(), NotesErrorActivity.class, shown.getClass());
        return shown;
    }

    @Test
    public void anErrorInAFreeNoteIsReported() throws Exception {
        Activity shown = openTheErrorForm();
        AppHost.click(shown.getWindow().getDecorView(), "Spelling or grammar");
        host.settle();
        ((EditText) shown.findViewById(AppHost.id(shown, "feedback_edit_text"))).setText("Friction is spelt wrongly on the first line");
        host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Submit");
        Activity after = host.settle();

        // The server logs a line naming the note when it accepts the report; the whole log is the
        // failure message.
        assertTrue(serverLog.toString(StandardCharsets.UTF_8), serverLog.toString(StandardCharsets.UTF_8).contains("reported an error in note 7103"));
        // Once submitted, the form closes back to the PDF reader.
        assertEquals(host.route().toString(), PdfReaderActivity.class, after.getClass());
    }

    @Test
    public void aReportWithNothingChosenIsNotSent() throws Exception {
        Activity shown = openTheErrorForm();
        AppHost.click(shown.getWindow().getDecorView(), "Submit");
        host.settle();

        assertEquals(host.route().toString(), NotesErrorActivity.class, host.shown().getClass());
        // The prompt shows on the form itself, which stays open.
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).contains("Select what is wrong"));
        // The log shows no report at all, not just none for this note.
        assertFalse(serverLog.toString(StandardCharsets.UTF_8).contains("reported an error"));
    }

    @Test
    public void anEpubNoteOpensInTheDocumentReader() throws Exception {
        Activity shown = openTheNotes();
        AppHost.click(shown.getWindow().getDecorView(), "Electrostatics");
        AppHost.click(host.settleUntilShown("Electric field").getWindow().getDecorView(), "Electric field");
        // The concept and its note share a title, so the same text is waited for again, this time
        // on the screen the tap opened.
        shown = host.settleUntilShown("Electric field");

        // The document reader is passed through on the way, and is kept in the route even though
        // the reader is what ends up shown.
        assertTrue(host.route().toString(), host.route().contains(DocumentReaderActivity.class.getName()));
        assertEquals(host.route().toString(), ReaderActivity.class, shown.getClass());
    }
}
