package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.recorded.ui.RecordedContinueWatchingActivity;
import com.quadator.syllabus.ui.SyllabusActivity;
import com.quadator.syllabus.ui.SyllabusSearchActivity;
import com.quadator.syllabus.ui.SyllabusSeeAllActivity;
import com.quadator.unacademyhome.HomeActivity;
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
 * A recorded goal (Class 9, whose data has is_recorded_goal): its home shows the goal's lessons to start watching and
 * its popular courses from the server; a lesson opens the class player and a course its page, React Native screens
 * that can't load here. A lesson that the learner watched (the player's report, which the test sends as the player
 * would, through the app's own API client) is listed under continue watching, on the home and in its list. The Lessons
 * tab lists the goal's subjects from the server, the first opened on its topics, and a topic opens its chapters. Its
 * search finds the syllabus's topics, chapters and lessons from the server; a topic found opens its chapters, a
 * lesson (for subscribers) nothing, and a block's "See all" lists all its chapters, one of which opens its topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class RecordedTest {
    private static final String PHONE = "9876543735";
    private static final String LESSON = "Rational and irrational numbers";

    private ApiServer server;
    private AppHost host;

    @Before
    public void pickClass9() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.scrollUntilShown("School").getWindow().getDecorView(), "School");
        AppHost.click(host.scrollUntilShown("Class 9").getWindow().getDecorView(), "Class 9");
        // The language to learn in.
        AppHost.click(host.settleUntilShown("English").getWindow().getDecorView(), "English");
        host.settle();
        AppHost.click(host.shown().findViewById(AppHost.id(host.shown(), "next_button")), "Next");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWatchedLessonIsListedUnderContinueWatching() throws Exception {
        Activity home = host.scrollUntilShown(LESSON);
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), LESSON);
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertTrue(host.shown().getIntent().getStringExtra("url"), host.shown().getIntent().getStringExtra("url").contains("/class/open/LS9M01/"));

        // The class player's report once the lesson has played for ten seconds.
        FutureTask<Boolean> watched = new FutureTask<>(() -> QuadatorModelManager.getInstance().getApiService().videoWatched("LS9M01").execute().isSuccessful());
        new Thread(watched).start();
        while (!watched.isDone()) AppHost.idle();
        assertTrue(watched.get());

        host.start();
        home = host.scrollUntilShown("Continue watching");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        home.findViewById(AppHost.id(home, "see_all_text")).performClick();
        Activity list = host.settleUntilShown(LESSON);
        assertEquals(host.route().toString(), RecordedContinueWatchingActivity.class, list.getClass());
        AppHost.click(list.getWindow().getDecorView(), LESSON);
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertTrue(host.shown().getIntent().getStringExtra("url"), host.shown().getIntent().getStringExtra("url").contains("/class/open/LS9M01/"));
    }

    /** Before the learner has watched anything, the home has no continue watching block. */
    @Test
    public void nothingWatchedYetShowsNoContinueWatching() throws Exception {
        Activity home = host.settleUntilShown(LESSON);
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Start watching"));
        assertNull(AppHost.find(home.getWindow().getDecorView(), "Continue watching"));

        home = host.scrollUntilShown("Number systems and polynomials");
        AppHost.click(home.getWindow().getDecorView(), "Number systems and polynomials");
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertTrue(host.shown().getIntent().getStringExtra("url"), host.shown().getIntent().getStringExtra("url").endsWith("/plus/course/slug/CR9MAT"));

        AppHost.click(host.settleUntilDialogShows("Can't load this screen"), "OK");
        home = host.settle();
        AppHost.click(home.getWindow().getDecorView(), "Lessons");
        host.settleUntilShown("Number systems");
        View lessons = home.findViewById(AppHost.id(home, "rv_lessons"));
        for (String text : new String[] {"Mathematics", "Number systems", "Polynomials", "Science"}) {
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(lessons, text));
        }
        assertNull(AppHost.find(lessons, "Motion"));
        AppHost.click(lessons, "Science");
        host.settleUntilShown("Motion");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(lessons, "Motion"));
        AppHost.click(lessons, "Number systems");
        // The syllabus's welcome, the first time.
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        Activity topic = host.settleUntilShown("Real numbers");
        assertEquals(host.route().toString(), SyllabusActivity.class, topic.getClass());
        assertNotNull(AppHost.texts(topic).toString(), AppHost.find(topic.getWindow().getDecorView(), "Rational and irrational numbers"));
    }

    @Test
    public void theSyllabusSearchFindsATopicThatOpens() throws Exception {
        Activity home = host.settleUntilShown(LESSON);
        AppHost.click(home.getWindow().getDecorView(), "Lessons");
        host.settleUntilShown("Number systems");
        View search = home.findViewById(AppHost.id(home, "img_search"));
        for (int round = 0; round < 40 && search.getVisibility() != View.VISIBLE; round++) host.settle();
        search.performClick();
        Activity page = host.settleUntilShown("No recent searches");
        assertEquals(host.route().toString(), SyllabusSearchActivity.class, page.getClass());
        EditText query = page.findViewById(AppHost.id(page, "et_search"));

        query.setText("number");
        page = host.settleUntilShown("Topics");
        assertNotNull(AppHost.texts(page).toString(), AppHost.find(page.getWindow().getDecorView(), "Number systems"));
        // A lesson found is for subscribers: a free learner's tap opens nothing.
        int opened = host.route().size();
        AppHost.click(page.getWindow().getDecorView(), "Rational and irrational numbers");
        assertEquals(host.route().toString(), SyllabusSearchActivity.class, host.settle().getClass());
        assertEquals(opened, host.route().size());
        AppHost.click(page.getWindow().getDecorView(), "Number systems");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        Activity topic = host.settleUntilShown("Real numbers");
        assertEquals(host.route().toString(), SyllabusActivity.class, topic.getClass());

        // Three chapters found or more: the block's "See all" lists them from the server, and one opens its topic.
        ((androidx.activity.ComponentActivity) topic).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        query.setText("o");
        page = host.settleUntilShown("Describing motion");
        View block = AppHost.find(page.getWindow().getDecorView(), "Chapters");
        while (AppHost.find(block, "See all") == null) block = (View) block.getParent();
        AppHost.click(block, "See all");
        Activity seeAll = host.settleUntilShown("Zeroes of a polynomial");
        assertEquals(host.route().toString(), SyllabusSeeAllActivity.class, seeAll.getClass());
        for (String text : new String[] {"Chapters", "States of matter", "Describing motion"}) {
            assertNotNull(text + " in " + AppHost.texts(seeAll), AppHost.find(seeAll.getWindow().getDecorView(), text));
        }
        assertNull(AppHost.find(seeAll.getWindow().getDecorView(), "Real numbers"));
        AppHost.click(seeAll.getWindow().getDecorView(), "Describing motion");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        topic = host.settleUntilShown("Motion: distance, displacement and speed");
        assertEquals(host.route().toString(), SyllabusActivity.class, topic.getClass());
    }
}
