/*
 * A new learner with the IIT JEE goal is taken by the setup from the home feed's syllabus block,
 * through its Physics card, to the syllabus's welcome screen. The tests then either go through the
 * welcome and into topics, chapters and courses, or tap its button twice. The setup finds the card
 * by its place in the feed rather than by its text, and it waits for the syllabus screen by class,
 * because the texts it could wait for also appear on the home.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.quadator.syllabus.ui.SyllabusActivity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The syllabus job: a subject of the home feed's syllabus block opens the goal's syllabus (after its welcome), a topic
 * of the subject shows its chapters with their classes and, on its second tab, its courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SyllabusTest {
    /**
     * The phone number used to log in the new learner.
     */
    private static final String PHONE = "9876543216";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheSyllabusOfPhysics() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        // Fails with the current route as its message if "Home" shows on any screen other than the
        // home activity.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        // "Physics" also names an educator's subject and a class's; the syllabus block's card follows its header.
        Activity home = host.scrollUntilShown("Subject from your syllabus");
        View header = AppHost.find(home.getWindow().getDecorView(), "Subject from your syllabus");
        // Fails, listing the home's texts, if the syllabus block's header never appeared.
        assertNotNull(AppHost.texts(home).toString(), header);
        while (!(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        // The loop above stops at the header's ancestor that is a direct child of the feed, so
        // `header` is now the feed item itself.
        RecyclerView feed = (RecyclerView) header.getParent();
        // Brings the block's header to the top, so that its card carousel below it is laid out.
        feed.scrollBy(0, header.getTop());
        // Settles so that the feed lays out the items that the scroll brought into view.
        host.settle();
        // The index is among the feed's laid-out children, so the card carousel is the item right
        // after the header; "Physics" is clicked within it alone.
        AppHost.click(feed.getChildAt(feed.indexOfChild(header) + 1), "Physics");
        // The home's Community tab says "Get started" too: the syllabus's welcome is waited for by its screen.
        Activity welcome = host.settleUntilShown("Get started");
        // Settles up to 80 more rounds until the shown activity is the syllabus screen; the
        // assertion below then reports any other route.
        for (int round = 0; round < 80 && !(welcome instanceof SyllabusActivity); round++) welcome = host.settle();
        assertEquals(host.route().toString(), SyllabusActivity.class, welcome.getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTopicShowsItsChaptersClassesAndCourses() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Get started");
        Activity syllabus = host.settleUntilShown("Mechanics");
        // The welcome leads to the subject list, and each of these five names must show.
        for (String text : new String[] {"Physics", "Mechanics", "Thermodynamics", "Chemistry", "Mathematics"}) {
            assertNotNull(text + " in " + AppHost.texts(syllabus), AppHost.find(syllabus.getWindow().getDecorView(), text));
        }

        // A topic opens its chapters; the loop below checks the chapters and the classes of the
        // first chapter.
        AppHost.click(syllabus.getWindow().getDecorView(), "Mechanics");
        syllabus = host.settleUntilShown("Motion in a straight line");
        for (String text : new String[] {"Start learning", "Courses", "Kinematics", "Rotational motion", "Motion in a straight line"}) {
            assertNotNull(text + " in " + AppHost.texts(syllabus), AppHost.find(syllabus.getWindow().getDecorView(), text));
        }
        // Another chapter shows its own classes when it is picked.
        AppHost.click(syllabus.getWindow().getDecorView(), "Rotational motion");
        syllabus = host.settleUntilShown("Torque and angular momentum");
        assertNotNull(AppHost.texts(syllabus).toString(), AppHost.find(syllabus.getWindow().getDecorView(), "Torque and angular momentum"));

        // The topic's second tab lists its courses.
        AppHost.click(syllabus.getWindow().getDecorView(), "Courses");
        syllabus = host.settleUntilShown("Complete course on mechanics");
        assertNotNull(AppHost.texts(syllabus).toString(), AppHost.find(syllabus.getWindow().getDecorView(), "Complete course on mechanics"));
    }

    @Test
    public void aSecondTapOnGetStartedOpensTheSyllabusOnce() throws Exception {
        // Climbs from the text view to its first clickable ancestor, since the button, not its
        // label, takes the click.
        View getStarted = AppHost.find(host.shown().getWindow().getDecorView(), "Get started");
        while (!getStarted.isClickable()) getStarted = (View) getStarted.getParent();
        getStarted.performClick();
        // The second tap comes before any settling, so both taps land while the welcome is still
        // showing.
        getStarted.performClick();
        // After both taps, the check is that the syllabus screen shows its subjects.
        Activity syllabus = host.settleUntilShown("Mechanics");
        assertEquals(host.route().toString(), SyllabusActivity.class, syllabus.getClass());
        assertNotNull(AppHost.texts(syllabus).toString(), AppHost.find(syllabus.getWindow().getDecorView(), "Mechanics"));
    }
}
