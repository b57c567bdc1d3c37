package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.quadator.app.ReleaseApplication;
import com.quadator.consumption.unacademyapp.SignUpWallActivity;
import com.quadator.consumption.unacademyapp.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The start: from a fresh install, the launcher routes a logged-out user to the sign-up wall. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {
    @Test
    public void aFreshInstallShowsTheSignUpWall() throws Exception {
        AppHost.startServer();
        AppHost host = new AppHost();
        host.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ReleaseApplication);
        assertEquals(SplashActivity.class.getName(), host.route().get(0));
        assertTrue(host.route().toString(), host.route().contains(SignUpWallActivity.class.getName()));
    }
}
