package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import apiserver.ClassRating;
import apiserver.Planner;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.consumption.unacademyapp.PdfReaderActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The class rating of a subscribed learner (the test's own calls grant the subscription and, as the class player
 * would, record a doubt asked in the class): the planner's class sheet lists the learner's doubts of the class, which
 * open the class's summary in ask a doubt, where the goal's class rating asks how the class was; a choice and its
 * reasons are kept by the server, and the summary opened again asks no more. Reasons sent with none chosen ask for one;
 * one chosen and not sent is not sent when the screen is recreated.
 * The sheet of the recorded lesson opens its slides in the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class ClassRatingTest {
    private static final String PHONE = "9876543527";
    private static final String CLASS = "Limits and continuity";

    private ApiServer server;
    private AppHost host;
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();

    @Before
    public void openThePlanner() throws Exception {
        server = AppHost.startServer();
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        ClassRating.askInClass(server, "IN", PHONE, "PLJEEMAT11", "Why is the limit of sin x over x one?");
        host.pickGoal("IIT JEE");
        AppHost.click(host.settleUntilShown("Planner").getWindow().getDecorView(), "Planner");
        host.settleUntilShown(CLASS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRatingOfTheClassIsKeptAndNotAskedAgain() throws Exception {
        Activity rating = openTheClassSummary("How was the class?");
        AppHost.click(rating.getWindow().getDecorView(), "Loved it");
        rating = host.settleUntilShown("What did you like?");
        AppHost.click(rating.getWindow().getDecorView(), "Clear explanations");
        AppHost.click(rating.getWindow().getDecorView(), "Submit");
        rating = host.settleUntilShown("Thanks for rating the class");
        assertEquals("Thanks for rating the class", ShadowToast.getTextOfLatestToast());
        String log = serverLog.toString(StandardCharsets.UTF_8);
        assertTrue(log, log.contains("rated class PLJEEMAT11: Loved it (Clear explanations)"));

        // The summary opened again from the planner's sheet asks no more: the server has the learner's rating.
        rating.finish();
        host.settle();
        rating = openTheClassSummary("Practice what you've learnt");
        assertNull(AppHost.texts(rating).toString(), AppHost.find(rating.getWindow().getDecorView(), "Loved it"));
    }

    @Test
    public void reasonsSentWithNoneChosenAskForOne() throws Exception {
        Activity rating = openTheClassSummary("How was the class?");
        AppHost.click(rating.getWindow().getDecorView(), "Not good");
        rating = host.settleUntilShown("What went wrong?");
        AppHost.click(rating.getWindow().getDecorView(), "Submit");
        host.settle();
        assertNotNull(AppHost.texts(rating).toString(), AppHost.find(rating.getWindow().getDecorView(), "Choose at least one option"));
        assertTrue(!serverLog.toString(StandardCharsets.UTF_8).contains("rated class"));

        // A reason chosen but not submitted is not sent when the screen is recreated (the phone turned, say): it stays.
        AppHost.click(rating.getWindow().getDecorView(), "Hard to follow");
        rating.recreate();
        rating = host.settleUntilShown("What went wrong?");
        assertNotNull(AppHost.texts(rating).toString(), AppHost.find(rating.getWindow().getDecorView(), "Submit"));
        String log = serverLog.toString(StandardCharsets.UTF_8);
        assertTrue(log, !log.contains("rated class"));
    }

    @Test
    public void theLessonsSlidesOpenFromItsSheetInThePdfReader() throws Exception {
        openTheSheet("session_bs_class_pdf_download").performClick();
        Activity reader = host.settle();
        assertEquals(host.route().toString(), PdfReaderActivity.class, reader.getClass());
        String url = reader.getIntent().getStringExtra("pdf_url");
        assertTrue(url, url.endsWith("/static/lessons/limits-and-continuity-annotated.pdf"));
    }

    /** Taps the class in the planner and waits for its sheet to show the view named so; that view. */
    private View openTheSheet(String name) throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), CLASS);
        View sheet = host.settleUntilDialogShows(CLASS);
        assertNotNull("no sheet of " + CLASS, sheet);
        View view = sheet.findViewById(AppHost.id(host.shown(), name));
        for (int round = 0; round < 80 && !view.isShown(); round++) host.settle();
        assertTrue(name + " not shown", view.isShown());
        return view;
    }

    /** Opens the class's sheet in the planner and taps its doubts; the class summary, once it shows the text. */
    private Activity openTheClassSummary(String text) throws Exception {
        View doubts = openTheSheet("session_bs_class_doubt_container");
        assertNotNull(AppHost.find(doubts, "1 doubt asked in the class"));
        doubts.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        Activity summary = host.settleUntilShown(text);
        assertEquals(host.route().toString(), AskADoubtActivity.class, summary.getClass());
        assertNotNull(AppHost.texts(summary).toString(), AppHost.find(summary.getWindow().getDecorView(), CLASS));
        return summary;
    }
}
