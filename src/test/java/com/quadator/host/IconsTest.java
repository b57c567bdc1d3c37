package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.icons.course.CourseActivity;
import com.quadator.icons.course.VideoIconsActivity;
import com.quadator.icons.home.IconsHomeActivity;
import com.quadator.icons.home.anyfeed.AnyFeedCourseViewAllActivity;
import com.quadator.icons.lesson.LessonActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The icons goal (Icons, whose data has is_ua_icon_goal): picking it leads to the icons home, whose feed comes from the
 * server; a course lists its lessons, and a subscriber's lesson opens in the lesson player, the place in it kept by the
 * server for the feed's continue watching.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class IconsTest {
    private static final String PHONE = "9876543838";
    private static final String COURSE = "Storytelling for the screen";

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

    private Activity pickIcons() throws ClassNotFoundException {
        AppHost.click(host.scrollUntilShown("Masterclasses").getWindow().getDecorView(), "Masterclasses");
        AppHost.click(host.scrollUntilShown("Icons").getWindow().getDecorView(), "Icons");
        Activity home = host.settleUntilShown("Popular masterclasses");
        assertEquals(host.route().toString(), IconsHomeActivity.class, home.getClass());
        return home;
    }

    @Test
    public void aSubscribersLessonOpensAndIsContinuedOnTheHome() throws Exception {
        Planner.grantSubscription(server, "IN", PHONE, "OUUJV");
        Activity home = pickIcons();
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), COURSE));

        AppHost.click(home.getWindow().getDecorView(), COURSE);
        Activity course = host.scrollUntilShown("A character who wants");
        assertEquals(host.route().toString(), CourseActivity.class, course.getClass());
        AppHost.click(course.getWindow().getDecorView(), "A character who wants");

        Activity lesson = host.settleUntilShown("L1: A character who wants");
        assertEquals(host.route().toString(), LessonActivity.class, lesson.getClass());

        // Leaving the lesson (the app started again over it) keeps its place: the home lists it under continue watching.
        host.start();
        Activity again = host.scrollUntilShown("Continue watching");
        assertEquals(host.route().toString(), IconsHomeActivity.class, again.getClass());
        assertNotNull(AppHost.texts(again).toString(), AppHost.find(again.getWindow().getDecorView(), "L1: A character who wants"));
    }

    /** A learner without the subscription finds every course through "View all", but a lesson asks for the subscription; the trailer plays. */
    @Test
    public void aLessonWithoutTheSubscriptionAsksForIt() throws Exception {
        Activity home = pickIcons();
        AppHost.click(home.getWindow().getDecorView(), "View all");
        Activity all = host.scrollUntilShown("Photography in natural light");
        assertEquals(host.route().toString(), AnyFeedCourseViewAllActivity.class, all.getClass());
        AppHost.click(all.getWindow().getDecorView(), "Photography in natural light");

        Activity course = host.scrollUntilShown("The golden hour");
        assertEquals(host.route().toString(), CourseActivity.class, course.getClass());
        AppHost.click(course.getWindow().getDecorView(), "The golden hour");
        assertEquals(course, host.settle());
        assertEquals("Please purchase the subscription", ShadowToast.getTextOfLatestToast());
        // The cover's trailer button, which only a learner without the subscription gets, plays the course's trailer.
        course.findViewById(AppHost.id(course, "watch_trailer")).performClick();
        Activity trailer = host.settleUntilShown("Photography in natural light");
        assertEquals(host.route().toString(), VideoIconsActivity.class, trailer.getClass());
    }
}
