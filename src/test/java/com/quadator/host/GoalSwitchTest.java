package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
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

/** Switching the goal: the goal name on the home's Me tab opens the learner's goals, where another goal is added. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class GoalSwitchTest {
    private static final String PHONE = "9876543210";

    private ApiServer server;
    private AppHost host;

    @Before
    public void reachTheHomeOfIitJee() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void goalNameOpensTheGoalsAndTheHomeShowsTheNewGoal() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        Activity shown = host.settleUntilShown("IIT JEE");
        AppHost.click(shown.findViewById(AppHost.id(shown, "profile_toolbar")), "IIT JEE");
        View goals = host.settleUntilDialogShows("Add a goal");
        assertNotNull("no goal list: " + AppHost.texts(host.shown()), goals);
        assertNotNull(AppHost.find(goals, "IIT JEE"));

        AppHost.click(goals, "Add a goal");
        shown = host.settleUntilShown("NEET UG");
        assertEquals(host.route().toString(), GoalSelectionActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "NEET UG");
        host.settleUntilShown("Home");
        shown = host.settleUntilShown("NEET UG");

        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        assertEquals(List.of("JEEIT", "NEETU"), server.followedGoals("IN", PHONE));
        View firstTab = shown.findViewById(AppHost.id(shown, "viewpager"));
        assertNotNull("the home shows no NEET UG: " + AppHost.texts(shown), AppHost.find(firstTab, "NEET UG"));
    }
}
