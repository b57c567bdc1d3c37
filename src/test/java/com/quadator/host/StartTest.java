/*
 * Starts the server and a fresh app with no login, then checks the Application class, the exact
 * route from the splash to login and that the login button is visible. The server is stopped in
 * finally, since this class has no @After to do it.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.quadator.app.ReleaseApplication;
import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.consumption.unacademyapp.SignUpWallActivity;
import com.quadator.consumption.unacademyapp.SplashActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The start: a fresh install's Application and component, the splash, and a logged-out user's route to login. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {
    @Test
    public void loggedOutUserIsRoutedFromTheSplashThroughTheSignUpWallToLogin() throws Exception {
        apiserver.ApiServer server = AppHost.startServer();
        try {
            AppHost host = new AppHost();
            Activity shown = host.start();

            // RuntimeEnvironment gives the Application Robolectric created, which must be the
            // release one.
            assertTrue(RuntimeEnvironment.getApplication() instanceof ReleaseApplication);
            // The route must be exactly these three activities in this order, with nothing before,
            // between or after.
            assertEquals(Arrays.asList(SplashActivity.class.getName(), SignUpWallActivity.class.getName(),
                    LoginActivity.class.getName()), host.route());
            int button = shown.getResources().getIdentifier("btn_login", "id", shown.getPackageName());
            // isShown also needs every parent of the button to be visible.
            assertTrue(shown.findViewById(button).isShown());
        } finally {
            server.stop();
        }
    }
}
