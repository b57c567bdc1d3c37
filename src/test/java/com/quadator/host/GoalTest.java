package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.ApiServer;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.auth.common.views.OTPInputLayout;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The goal selection job: a new user, logged in through the screens, picks a goal and goes on to the home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class GoalTest {
    private static final String PHONE = "9876543210";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logInAsANewUser() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        // The device is online, as the home checks before it loads.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        host.start();
        this.<CustomEditTextLayout>view("input_login_mobile").editText.setText(PHONE);
        host.settle();
        this.<OTPInputLayout>view("view_otp_container").setOTP(server.lastOtp("IN", PHONE));
        assertEquals(host.route().toString(), GoalSelectionActivity.class, host.settle().getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newUserPicksAGoalAndGoesOnToTheHome() throws Exception {
        // The goals load after the screen opens.
        for (int round = 0; round < 10 && find(host.shown().getWindow().getDecorView(), "IIT JEE") == null; round++) {
            host.settle();
        }
        click(host.shown().getWindow().getDecorView(), "IIT JEE");
        Activity shown = host.settle();
        // The home builds its tabs once the goal and the user's subscriptions have loaded.
        for (int round = 0; round < 10 && find(shown.getWindow().getDecorView(), "Bottom tab home") == null; round++) {
            shown = host.settle();
        }

        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        View firstTab = shown.findViewById(id("viewpager"));
        assertNotNull("the first tab shows no goal: " + AppHost.texts(shown), find(firstTab, "IIT JEE"));
        assertEquals(List.of("JEEIT"), server.followedGoals("IN", PHONE));
    }

    /** Clicks the view that shows the text (or the nearest clickable view around it). */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" on the screen", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(String name) {
        View view = host.shown().findViewById(id(name));
        assertNotNull(name, view);
        return (T) view;
    }

    private int id(String name) {
        Activity activity = host.shown();
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
