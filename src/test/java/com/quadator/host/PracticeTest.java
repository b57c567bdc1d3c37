package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import apiserver.ApiServer;
import apiserver.Planner;
import apiserver.Practice;
import com.google.gson.JsonObject;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.practice.ui.PracticeActivity;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
 * Practice: from the self study tab's search ("practice") a learner opens the goal's practice, whose topics and
 * chapters come from the server, starts a chapter's free questions and answers them; each answer gets its verdict
 * (a wrong one shows the solution, a right one moves on) and the server keeps it. Next on the last question ends the
 * session with its result and the solutions; a subject's "See all" lists its topics; custom practice leads a free
 * learner to the plans, and a subscriber to the chapters and filters of a practice of their own. A subscriber's
 * session ends in its story (the week's streak) and its solutions; a question that the subscriber saves in it is
 * listed under the Me tab's Saved, opens its details there and can be removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class PracticeTest {
    private static final String PHONE = "9876543270";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
    }

    private void openThePractice() throws Exception {
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("practice");
        AppHost.click(host.settleUntilShown("Questions by topic, with solutions").getWindow().getDecorView(), "Practice");
        Activity welcome = host.settleUntilShown("Check it out");
        assertEquals(host.route().toString(), PracticeActivity.class, welcome.getClass());
        AppHost.click(welcome.getWindow().getDecorView(), "Check it out");
        host.scrollUntilShown("Kinematics");
    }

    private Activity startKinematics() throws Exception {
        openThePractice();
        Activity practice = host.shown();
        assertNotNull(AppHost.texts(practice).toString(), AppHost.find(practice.getWindow().getDecorView(), "3 of 4 questions free"));
        AppHost.click(practice.getWindow().getDecorView(), "Start");
        host.settleUntilShown("Q1 of 3");
        return host.settleUntilShown("10 m");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWrongAnswerShowsTheSolutionAndARightOneMovesOnBothKeptByTheServer() throws Exception {
        AppHost.click(startKinematics().getWindow().getDecorView(), "10 m");
        Activity shown = host.settleUntilShown("Solution");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Solution"));
        assertEquals(Map.of("PQKIN1", List.of("PQKIN1-A")), Practice.answers(server, "IN", PHONE));

        shown.findViewById(AppHost.id(shown, "next_nav_button")).performClick();
        shown = host.settleUntilShown("Q2 of 3");
        AppHost.click(shown.getWindow().getDecorView(), "25 m");
        shown = host.settleUntilShown("Q3 of 3");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Q3 of 3"));
        assertEquals(List.of("PQKIN2-C"), Practice.answers(server, "IN", PHONE).get("PQKIN2"));
    }

    @Test
    public void closingBeforeAnyAnswerAsksFirstAndKeepPractisingStays() throws Exception {
        Activity shown = startKinematics();
        shown.findViewById(AppHost.id(shown, "ivCloseBtn")).performClick();
        View sheet = host.settleUntilDialogShows("Keep practising");
        assertNotNull("no warning before leaving", sheet);
        AppHost.click(sheet, "Keep practising");
        shown = host.settle();
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Q1 of 3"));
        assertTrue(Practice.answers(server, "IN", PHONE).isEmpty());
    }

    @Test
    public void nextOnTheLastQuestionEndsTheSessionWithItsResultAndSolutions() throws Exception {
        AppHost.click(startKinematics().getWindow().getDecorView(), "10 m");
        Activity shown = host.settleUntilShown("Solution");
        shown.findViewById(AppHost.id(shown, "next_nav_button")).performClick();
        AppHost.click(host.settleUntilShown("Q2 of 3").getWindow().getDecorView(), "25 m");
        AppHost.click(host.settleUntilShown("Q3 of 3").getWindow().getDecorView(), "velocity");
        shown = host.settle();
        shown.findViewById(AppHost.id(shown, "next_nav_button")).performClick();
        shown = host.settleUntilShown("Your result");
        List<String> texts = AppHost.texts(shown);
        assertTrue(texts.toString(), texts.containsAll(List.of("66% accuracy", "3 questions practised", "Solutions", "Question 1", "Question 3")));
        assertEquals(List.of("PQKIN1", "PQKIN2", "PQKIN3"), List.copyOf(Practice.answers(server, "IN", PHONE).keySet()));
    }

    @Test
    public void nextWithNoOptionChosenSkipsTheQuestionAndTheServerKeepsTheSkip() throws Exception {
        Activity shown = startKinematics();
        shown.findViewById(AppHost.id(shown, "next_nav_button")).performClick();
        host.settleUntilShown("Q2 of 3");
        assertEquals(Map.of("PQKIN1", List.of()), Practice.answers(server, "IN", PHONE));
    }

    @Test
    public void seeAllListsTheSubjectsTopicsWithTheirChapters() throws Exception {
        openThePractice();
        AppHost.click(host.shown().getWindow().getDecorView(), "See all");
        Activity shown = host.settleUntilShown("Mechanics");
        List<String> texts = AppHost.texts(shown);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 topics", "Mechanics", "Kinematics", "Laws of motion", "Electricity")));
        assertFalse(texts.toString(), texts.contains("Current electricity"));
        AppHost.click(shown.getWindow().getDecorView(), "Electricity");
        shown = host.scrollUntilShown("Current electricity");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Current electricity"));
    }

    @Test
    public void aFreeLearnersCustomPracticeLeadsToThePlans() throws Exception {
        openThePractice();
        Activity shown = host.scrollUntilShown("Create your own practice");
        AppHost.click(shown.getWindow().getDecorView(), "Unlock with a subscription");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the plans can't load", message);
    }

    @Test
    public void aSubscribersSessionEndsInItsStoryWithTheDaysStreakAndTheSolutionsFromTheServer() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        openThePractice();
        // The streak card, and the card that the server offers a subscriber to set a daily reminder.
        host.scrollUntilShown("0/5");
        Activity shown = host.settleUntilShown("Set reminder");
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("0 days", "0/5", "Practice every day", "Set reminder")));
        // "Set reminder" leads through the reminder screens (questions a day, then the time) to a reminder that the server
        // keeps; back on the practice home the card is gone and the menu's settings show the reminder's time from the server.
        AppHost.click(shown.getWindow().getDecorView(), "Set reminder");
        AppHost.click(host.settleUntilShown("20 questions").getWindow().getDecorView(), "10 questions");
        AppHost.click(host.settle().getWindow().getDecorView(), "Next");
        AppHost.click(host.settleUntilShown("When should we remind you?").getWindow().getDecorView(), "Set reminder");
        AppHost.click(host.settleUntilShown("Your reminder is set").getWindow().getDecorView(), "Done");
        JsonObject reminder = Practice.reminder(server, "IN", PHONE, "JEEIT");
        assertEquals(10, reminder.get("daily_goal").getAsInt());
        shown = host.settleBackToPrevious();
        View menu = shown.findViewById(AppHost.id(shown, "menu_icon_primary"));
        for (int round = 0; round < 80 && menu.getVisibility() != View.VISIBLE; round++) host.settle();
        assertNull(AppHost.find(shown.getWindow().getDecorView(), "Set reminder"));
        menu.performClick();
        View sheet = host.settleUntilDialogShows("Daily reminder");
        assertNotNull("no reminder in the settings", AppHost.find(sheet, LocalTime.parse(reminder.get("daily_reminder_at").getAsString())
                .format(DateTimeFormatter.ofPattern("h:mm a", Locale.ROOT))));
        ShadowDialog.getLatestDialog().onBackPressed();
        host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Start");
        AppHost.click(host.settleUntilShown("Q1 of 4").getWindow().getDecorView(), "20 m");
        AppHost.click(host.settleUntilShown("Q2 of 4").getWindow().getDecorView(), "25 m");
        AppHost.click(host.settleUntilShown("Q3 of 4").getWindow().getDecorView(), "velocity");
        AppHost.click(host.settleUntilShown("Q4 of 4").getWindow().getDecorView(), "3 m/s");
        shown = host.settleUntilShown("Solution");
        shown.findViewById(AppHost.id(shown, "next_nav_button")).performClick();
        // The story's streak, and the session's solutions with its accuracy, from the server's record of the answers.
        shown = host.settleUntilShown("Answer 1 more question today to keep your streak");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Answer 1 more question today to keep your streak"));
        assertEquals(Map.of("PQKIN1", List.of("PQKIN1-B"), "PQKIN2", List.of("PQKIN2-C"), "PQKIN3", List.of("PQKIN3-A"), "PQKIN4", List.of("PQKIN4-A")),
                Practice.answers(server, "IN", PHONE));
        AppHost.click(shown.getWindow().getDecorView(), "VIEW SOLUTION");
        shown = host.scrollUntilShown("Question 4");
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(List.of("75% accuracy", "Question 1", "Question 4")));
    }

    /** Taps the check box of the subject's or chapter's row that shows the text. */
    private static void toggle(Activity shown, String text) {
        ((View) AppHost.find(shown.getWindow().getDecorView(), text).getParent()).findViewById(AppHost.id(shown, "toggle_start")).performClick();
    }

    @Test
    public void aSubscribersCustomPracticeOfTwoChosenChaptersStartsWithOneOfTheirQuestions() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        openThePractice();
        AppHost.click(host.scrollUntilShown("Create practice").getWindow().getDecorView(), "Create practice");
        // The first subject's chapters come chosen; with none chosen, Continue asks for one.
        Activity shown = host.settleUntilShown("3 chapters selected");
        toggle(shown, "Physics");
        AppHost.click(host.settle().getWindow().getDecorView(), "Continue");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(host.settle().getWindow().getDecorView(), "Select at least one"));
        AppHost.click(shown.getWindow().getDecorView(), "Physics");
        toggle(host.settleUntilShown("Laws of motion"), "Laws of motion");
        AppHost.click(host.settle().getWindow().getDecorView(), "Chemistry");
        toggle(host.settleUntilShown("Mole concept"), "Mole concept");
        AppHost.click(host.settleUntilShown("2 chapters selected").getWindow().getDecorView(), "Continue");
        AppHost.click(host.settleUntilShown("All levels").getWindow().getDecorView(), "Start practice");
        // The server's session of the two chapters' four questions, the first of them Laws of motion's.
        shown = host.settleUntilShown("Q1 of 4");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "6 N"));
    }

    @Test
    public void aQuestionSavedInASubscribersSessionIsListedUnderSaved() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        openThePractice();
        AppHost.click(host.shown().getWindow().getDecorView(), "Start");
        Activity shown = host.settleUntilShown("Q1 of 4");
        shown.findViewById(AppHost.id(shown, "ivBookmark")).performClick();
        host.settle();
        assertEquals("Question saved", ShadowToast.getTextOfLatestToast());
        // Ending the session leads to its story, whose close (its toolbar's button) leaves practice for the search.
        shown.findViewById(AppHost.id(shown, "ivCloseBtn")).performClick();
        AppHost.click(host.settleUntilDialogShows("End practice"), "End practice");
        ViewGroup bar = host.settleUntilShown("VIEW SOLUTION").findViewById(AppHost.id(host.shown(), "toolbar"));
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        AppHost.click(host.settleUntilShown("Cancel").getWindow().getDecorView(), "Cancel");
        AppHost.click(host.settleUntilShown("Me").getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Saved").getWindow().getDecorView(), "Saved");
        Activity saved = host.settleUntilShown("1 saved");
        assertEquals(host.route().toString(), SavedActivity.class, saved.getClass());
        AppHost.click(saved.getWindow().getDecorView(), "Questions");
        saved = host.settleUntilShown("20 m");
        List<String> texts = AppHost.texts(saved);
        assertTrue(texts.toString(), texts.containsAll(List.of("Physics", "A ball is thrown straight up at 20 m/s. How high does it rise? (g = 10 m/s²)", "20 m")));
        // The saved question opens its details: its subject and topic, options (the right one tagged) and solution.
        AppHost.click(saved.getWindow().getDecorView(), "20 m");
        saved = host.settleUntilShown("At the top v = 0, so h = u² / 2g = 400 / 20 = 20 m.");
        texts = AppHost.texts(saved);
        assertTrue(texts.toString(), texts.containsAll(List.of("Physics", "Mechanics", "10 m", "20 m", "40 m", "5 m", "Correct", "Solution", "Report an error")));
        // Its bookmark takes it out of saved: the server keeps that, and the questions list, reloaded, is empty.
        saved.findViewById(AppHost.id(saved, "bookmark_icon")).performClick();
        AppHost.click(host.settleUntilDialogShows("Remove"), "Remove");
        host.settleUntilShown("Questions you save will appear here");
        assertEquals("Removed from saved", ShadowToast.getTextOfLatestToast());
    }
}
