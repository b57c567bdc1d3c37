package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import apiserver.ApiServer;
import apiserver.Discover;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.discover.continuewatching.ContinueWatchingActivity;
import com.quadator.discover.flashcards.FlashCardActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The discovery home, which the server's constants turn on for SSC exams: its flashcards block from the server; a
 * chapter's card opens the flashcards, which turn card by card to the chapter's end, whose Next goes on to the next
 * chapter of the subject; the page that the learner reached is kept by the server; the chapter sheet preselects the
 * open chapter. A card reported with no reason chosen sends nothing; one reported for a reason is kept by the server
 * and says so. The classes that the learner watched are listed under the home's continue watching, whose "See all"
 * lists them and opens a class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class DiscoverTest {
    private static final String PHONE = "9876543620";
    private static final String FIRST_CARD = "Who appoints the Chief Election Commissioner of India?";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheDiscoveryHomeOfSscExams() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("Government exams").getWindow().getDecorView(), "Government exams");
        host.pickGoal("SSC exams");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void flashcardsTurnToTheChaptersEndAndGoOnToTheNextChapter() throws Exception {
        Activity home = host.scrollUntilShown(FIRST_CARD);
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        for (String text : new String[] {"SSC exams", "Flashcards", "Revise a chapter in a few minutes", "General Awareness", "Indian Polity", FIRST_CARD}) {
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }

        AppHost.click(home.getWindow().getDecorView(), FIRST_CARD);
        Activity cards = host.settleUntilShown("Indian Polity");
        assertEquals(host.route().toString(), FlashCardActivity.class, cards.getClass());
        assertEquals("1/4", page(cards));
        // The cover, then the chapter's three cards, then its end.
        for (String next : new String[] {"2/4", "3/4", "4/4"}) assertEquals(next, turn(cards));
        turn(cards);
        assertNotNull("no chapter's end in " + AppHost.texts(cards), AppHost.find(host.settleUntilShown("Completed").getWindow().getDecorView(), "Completed"));

        AppHost.click(cards.getWindow().getDecorView(), "Next");
        host.settleUntilShown("Modern History");
        assertEquals("Modern History", text(cards, "title_goal"));
        assertEquals("1/3", page(cards));
        turn(cards);
        assertEquals("3/3", turn(cards));
        cards.findViewById(AppHost.id(cards, "iv_cross")).performClick();
        host.settle();
        for (int round = 0; round < 20 && Discover.progress(server, "IN", PHONE, "FCSSC02") == 0; round++) host.settle();
        assertEquals(1, Discover.progress(server, "IN", PHONE, "FCSSC02"));
    }

    /** Submit on the report sheet with no reason chosen only closes it; a reason chosen reports the card. */
    @Test
    public void aReportWithNoReasonChosenSendsNothing() throws Exception {
        AppHost.click(host.scrollUntilShown(FIRST_CARD).getWindow().getDecorView(), FIRST_CARD);
        Activity cards = host.settleUntilShown("Indian Polity");
        assertEquals("2/4", turn(cards));

        cards.findViewById(AppHost.id(cards, "menu_icon_primary")).performClick();
        View sheet = host.settleUntilDialogShows("There is a typo");
        assertNotNull("no report sheet", sheet);
        AppHost.click(sheet, "Submit");
        host.settle();
        assertTrue(Discover.reports(server, "IN", PHONE).isEmpty());
        assertTrue(cards.findViewById(AppHost.id(cards, "recycler_view")).isShown());

        cards.findViewById(AppHost.id(cards, "menu_icon_primary")).performClick();
        sheet = host.settleUntilDialogShows("There is a typo");
        AppHost.click(sheet, "There is a typo");
        AppHost.click(sheet, "Submit");
        host.settleUntilShown("You reported this card");
        assertEquals(Map.of("FCSSC0101", List.of("There is a typo")), Discover.reports(server, "IN", PHONE));
    }

    /** The chapter sheet preselects the chapter whose flashcards are open. */
    @Test
    public void theChapterSheetPreselectsTheOpenChapter() throws Exception {
        AppHost.click(host.scrollUntilShown(FIRST_CARD).getWindow().getDecorView(), FIRST_CARD);
        Activity cards = host.settleUntilShown("Indian Polity");
        cards.findViewById(AppHost.id(cards, "iv_dropdown")).performClick();
        View sheet = host.settleUntilDialogShows("Modern History");
        assertNotNull("no chapter sheet", sheet);
        assertTrue(checked(cards, sheet, "Indian Polity"));
        assertFalse(checked(cards, sheet, "Modern History"));
    }

    /**
     * Six of the goal's classes that the learner watched (the class player's reports, which the test sends through the
     * app's own API client as the player would) are listed, latest first, under the next start's continue watching;
     * its "See all" opens the list, whose class opens the class player, React Native's, which can't load here.
     */
    @Test
    public void watchedClassesAreListedUnderContinueWatching() throws Exception {
        host.scrollUntilShown(FIRST_CARD);
        for (int lesson = 1; lesson <= 6; lesson++) {
            String uid = "LSSSC" + lesson;
            FutureTask<Boolean> watched = new FutureTask<>(() -> QuadatorModelManager.getInstance().getApiService().videoWatched(uid).execute().isSuccessful());
            new Thread(watched).start();
            while (!watched.isDone()) AppHost.idle();
            assertTrue(watched.get());
        }

        host.start();
        Activity home = host.scrollUntilShown("Continue watching");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), "See all");
        Activity list = host.settleUntilShown("Fundamental rights in one class");
        assertEquals(host.route().toString(), ContinueWatchingActivity.class, list.getClass());
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.indexOf("Budget and fiscal policy basics") < texts.indexOf("Fundamental rights in one class"));
        AppHost.click(list.getWindow().getDecorView(), "Budget and fiscal policy basics");
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertTrue(host.shown().getIntent().getStringExtra("url"), host.shown().getIntent().getStringExtra("url").contains("/class/open/LSSSC6/"));
    }

    /** Taps the card stack's right arrow and settles until the page changes; the page then shown ("2/4"). */
    private String turn(Activity cards) throws Exception {
        String before = page(cards);
        cards.findViewById(AppHost.id(cards, "iv_right")).performClick();
        for (int round = 0; round < 20 && page(cards).equals(before); round++) host.settle();
        return page(cards);
    }

    /** Whether the toggle of the sheet's row that shows the text is on. */
    private static boolean checked(Activity cards, View sheet, String text) {
        View row = AppHost.find(sheet, text);
        while (row.findViewById(AppHost.id(cards, "toggle_end")) == null) row = (View) row.getParent();
        return ((Checkable) row.findViewById(AppHost.id(cards, "toggle_end"))).isChecked();
    }

    private static String page(Activity cards) {
        return text(cards, "tv_current_page") + text(cards, "tv_total_page");
    }

    private static String text(Activity activity, String id) {
        return ((TextView) activity.findViewById(AppHost.id(activity, id))).getText().toString();
    }
}
