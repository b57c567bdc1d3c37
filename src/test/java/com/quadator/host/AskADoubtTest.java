/*
 * Robolectric tests drive the ask-a-doubt chat through AppHost. Before each test, the local API
 * server starts, a new user logs in, the IIT JEE goal is picked, and the home screen is awaited;
 * the server stops after each test. Each test then opens the chat from the home's floating button.
 * Input goes through Compose semantics actions (set text, click), and results are read back as
 * Compose texts.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.AnnotatedString;
import apiserver.ApiServer;
import com.quadator.askadoubt.ui.AskADoubtActivity;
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

/** The ask-a-doubt job: from the home of a goal with AI doubts, the doubt chat answers a typed question, a rotation while its leave sheet shows keeps it open, and a blank one can't be sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class AskADoubtTest {
    /**
     * The OTP and the created user are looked up on the server under country "IN" and this number.
     */
    private static final String PHONE = "9876543211";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHomeOfANewUser() throws Exception {
        // Must come before new AppHost(): its constructor creates the lazily loaded Application,
        // which has to find the URL preferences already written.
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        // The route of launched activities serves as the failure message.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity openTheDoubtChat() throws Exception {
        Activity home = host.shown();
        View chat = home.findViewById(AppHost.id(home, "fabAiDoubtChat"));
        // The button can appear only after the home has loaded on background threads, so this
        // settles up to 40 times before asserting.
        for (int round = 0; round < 40 && !chat.isShown(); round++) host.settle();
        assertTrue("the doubt chat button is hidden", chat.isShown());
        chat.performClick();
        Activity shown = host.settle();
        assertEquals(host.route().toString(), AskADoubtActivity.class, shown.getClass());
        return shown;
    }

    @Test
    public void blankQuestionCannotBeSent() throws Exception {
        Activity shown = openTheDoubtChat();
        // With a null text, the first node that has a set-text action receives the three spaces.
        AppHost.composeAction(shown, SemanticsActions.INSTANCE.getSetText(), null).invoke(new AnnotatedString("   ", List.of(), List.of()));
        host.settle();
        // composeAction throws when no node shows "Send Icon" with a click action, so this passes
        // only if blank input leaves none.
        assertThrows(AssertionError.class, () -> AppHost.composeAction(shown, SemanticsActions.INSTANCE.getOnClick(), "Send Icon"));
    }

    @Test
    public void typedQuestionGetsTheTutorsAnswer() throws Exception {
        Activity shown = openTheDoubtChat();

        AppHost.composeAction(shown, SemanticsActions.INSTANCE.getSetText(), null).invoke(new AnnotatedString("What is a vector?", List.of(), List.of()));
        host.settle();
        AppHost.composeAction(shown, SemanticsActions.INSTANCE.getOnClick(), "Send Icon").invoke();
        String answer = "Doubt 1 of the day in IIT JEE: \"What is a vector?\"";
        for (int round = 0; round < 40 && !AppHost.composeTexts(shown).contains(answer); round++) host.settle();

        assertTrue(AppHost.composeTexts(shown).toString(), AppHost.composeTexts(shown).contains(answer));

        // Back asks whether to leave the chat; a rotation while the sheet shows keeps the chat open.
        ((androidx.activity.ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        assertTrue("no sheet asks to leave", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // recreate() rebuilds the activity in place; if the chat had finished instead, settle()
        // would show the screen beneath.
        shown.recreate();
        assertEquals(host.route().toString(), AskADoubtActivity.class, host.settle().getClass());
    }
}
