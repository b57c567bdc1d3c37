package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.crashcourse.ui.CrashCourseActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The crash course: a Lite learner of IIT JEE (the test's own call grants the Lite subscription; the constants list
 * IIT JEE among the recorded content goals) finds the goal's crash course on the home's self study tab; it opens
 * with its subjects as tabs, each listing its recorded lessons from the server, and a lesson opens the class player,
 * whose React Native screen says it can't load. A free learner of the goal gets no crash course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
// The app's database outlives each test of the class (its instance is kept in a static field), so the Lite learner's
// subscription would stay for a learner after it: the free learner goes first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CrashCourseTest {
    private static final String PHONE = "9876543653";
    private static final String COURSE = "JEE Main crash course";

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
    public void aLiteLearnersCourseListsEachSubjectsLessonsAndALessonOpensTheClassPlayer() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT_LITE");
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        Activity home = host.scrollUntilShown(COURSE);
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("Every chapter of Physics, Chemistry and Mathematics, recorded"));
        // The card's container takes the tap under its texts.
        ((View) AppHost.find(home.getWindow().getDecorView(), COURSE).getParent()).findViewById(AppHost.id(home, "container")).performClick();

        Activity course = host.settleUntilShown("Motion in a straight line");
        assertEquals(host.route().toString(), CrashCourseActivity.class, course.getClass());
        assertTrue(AppHost.texts(course).toString(), AppHost.texts(course).containsAll(List.of(COURSE,
                "Recorded lessons of the whole syllabus, subject by subject, to watch at your pace", "Watch preview",
                "Physics", "Chemistry", "Mathematics", "58 min", "Projectile motion", "1 hr 4 min")));
        AppHost.click(course.getWindow().getDecorView(), "Chemistry");
        host.settleUntilShown("Shapes of molecules");
        ViewPager2 pager = course.findViewById(AppHost.id(course, "view_pager_2"));
        assertEquals(1, pager.getCurrentItem());

        AppHost.click(course.getWindow().getDecorView(), "Shapes of molecules");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        String url = host.shown().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/class/open/LSVSE1/"));
        assertNotNull("no message that the player can't load", message);
    }

    @Test
    public void aFreeLearnerOfTheGoalGetsNoCrashCourse() throws Exception {
        host.pickGoal("IIT JEE");
        AppHost.click(host.settleUntilShown("Self study").getWindow().getDecorView(), "Self study");
        Activity home = host.scrollUntilShown("Free live classes");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        assertNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), COURSE));
    }
}
