package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.aimentor.ui.AIMentorActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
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

/**
 * The AI mentor (Una), for a goal whose server constants turn the mentor on (UPSC CSE - GS): the home's Una button opens
 * the mentor's home, whose doubts mode sends the learner's messages to the server, which answers each in the chat (a
 * blank message isn't sent); a subscribed learner's planner class offers Una's quiz, whose questions come from the
 * server and whose answer shows its verdict; the mentor's button on a previous year paper's details (the test series'
 * home of the goal) opens its sheet, whose offer to clear the test's doubts leads to the doubts mode, which answers the
 * opener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class AiMentorTest {
    private static final String PHONE = "9876543511";
    private static final String GOAL = "UPSC CSE - GS";
    private static final String OPENER = "I am stuck in a question. Can you analyze my question and help me understand it?";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void doubtsModeAnswersTheLearnersMessages() throws Exception {
        View mentor = askTheOpenerInTheDoubtsMode();

        // A blank message isn't sent: the chat still counts one message.
        send(mentor, "   ");
        assertTrue(composeTexts(mentor).toString(), composeTexts(mentor).contains("1/20"));

        send(mentor, "What is federalism?");
        awaitText(mentor, "Message 2 of the day in " + GOAL + ": \"What is federalism?\", turn 2 of this chat");
    }

    @Test
    public void quizOnAPlannerClassShowsTheVerdict() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "UPSCG");
        host.pickGoal(GOAL);
        Activity home = host.settleUntilShown("Planner");
        AppHost.click(home.getWindow().getDecorView(), "Planner");
        // The class is tomorrow's, so at any hour it is upcoming and opens its sheet (a live one is joined instead).
        Activity planner = host.settleUntilShown("No sessions on the date");
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH));
        AppHost.composeAction(planner, SemanticsActions.INSTANCE.getOnClick(), tomorrow).invoke();
        String lesson = "Federalism and the Seventh Schedule";
        AppHost.click(host.settleUntilShown(lesson).getWindow().getDecorView(), lesson);
        View sheet = host.settleUntilDialogShows(lesson);
        composeClick(sheet, "Prepare with Una");
        composeClick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Take a quiz on the class");
        assertEquals(host.route().toString(), AIMentorActivity.class, host.settle().getClass());
        View quiz = host.shown().getWindow().getDecorView();
        awaitText(quiz, "Which schedule of the Constitution of India divides powers between the Union and the States?");

        composeClick(quiz, "Seventh Schedule");

        awaitText(quiz, "Correct");
        assertNotEquals(composeTexts(quiz).toString(), -1, Collections.indexOfSubList(composeTexts(quiz), List.of("Seventh Schedule", "Correct")));
    }

    @Test
    public void unaOnAPreviousYearPapersDetailsClearsItsDoubts() throws Exception {
        host.pickGoal(GOAL);
        AppHost.click(host.settleUntilShown("Self study").getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Cancel");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("test");
        AppHost.click(host.settleUntilShown("Mock tests, test series and previous year papers").getWindow().getDecorView(), "Tests");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "English");
        host.settle();
        AppHost.click(host.shown().getWindow().getDecorView(), "Save");
        String paper = "UPSC Prelims 2025 GS paper 1";
        AppHost.click(host.settleUntilShown(paper).getWindow().getDecorView(), paper);
        Activity details = host.settleUntilShown("Instructions");
        View una = details.findViewById(AppHost.id(details, "fabAiMentorUna"));
        for (int round = 0; round < 40 && !una.isShown(); round++) host.settle();
        assertTrue("Una's button is hidden", una.isShown());
        una.performClick();
        host.settle();
        composeClick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clear your doubts on the test's topics");
        assertEquals(host.route().toString(), AIMentorActivity.class, host.settle().getClass());
        askTheOpener(host.shown().getWindow().getDecorView());
    }

    /** From the home's Una button through the mentor's home to its doubts mode, whose opener it sends and answers. */
    private View askTheOpenerInTheDoubtsMode() throws Exception {
        host.pickGoal(GOAL);
        Activity home = host.settleUntilShown("Home");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        View una = home.findViewById(AppHost.id(home, "fabUnaContainer"));
        for (int round = 0; round < 40 && !una.isShown(); round++) host.settle();
        assertTrue("Una's button is hidden", una.isShown());
        una.performClick();
        assertEquals(host.route().toString(), AIMentorActivity.class, host.settle().getClass());
        View mentor = host.shown().getWindow().getDecorView();

        composeClick(mentor, "Clear doubts");
        composeClick(mentor, "Ask a doubt");
        return askTheOpener(mentor);
    }

    /** In the mentor's doubts mode, asks the opener, which the server answers, and goes on with the chat. */
    private View askTheOpener(View mentor) throws Exception {
        composeClick(mentor, "Continue");
        awaitText(mentor, "Message 1 of the day in " + GOAL + ": \"" + OPENER + "\"");
        composeClick(mentor, "Continue Chat");
        return mentor;
    }

    private void send(View screen, String text) throws Exception {
        AppHost.composeAction(host.shown(), SemanticsActions.INSTANCE.getSetText(), null).invoke(new AnnotatedString(text, List.of(), List.of()));
        host.settle();
        composeClick(screen, "Send Icon");
    }

    private void awaitText(View screen, String text) throws Exception {
        for (int round = 0; round < 40 && !composeTexts(screen).contains(text); round++) host.settle();
        assertTrue(composeTexts(screen).toString(), composeTexts(screen).contains(text));
    }

    /** Settles until the Compose content under the view (a screen's or a sheet's) has the text to click, and clicks it. */
    private void composeClick(View screen, String text) throws Exception {
        for (int round = 0; round < 40; round++) {
            for (SemanticsNode node : composeNodes(screen)) {
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null && texts(node).contains(text)) {
                    click.getAction().invoke();
                    host.settle();
                    return;
                }
            }
            host.settle();
        }
        throw new AssertionError("no \"" + text + "\" to click among " + composeTexts(screen));
    }

    private static List<String> composeTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes(view)) texts.addAll(texts(node));
        return texts;
    }

    /**
     * The merged semantics nodes of the Compose content under the view, after a layout pass: on a device a frame's
     * draw lays out content that changed without changing its size (a lazy list's new items); this host draws no
     * frames, so the test lays it out.
     */
    private static List<SemanticsNode> composeNodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            Deque<SemanticsNode> todo = new ArrayDeque<>(List.of(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode()));
            while (!todo.isEmpty()) {
                SemanticsNode node = todo.removeFirst();
                nodes.add(node);
                List<SemanticsNode> children = node.getChildren();
                for (int i = children.size() - 1; i >= 0; i--) todo.addFirst(children.get(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) nodes.addAll(composeNodes(((ViewGroup) view).getChildAt(i)));
        }
        return nodes;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString value : text) texts.add(value.getText());
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) texts.addAll(description);
        return texts;
    }
}
