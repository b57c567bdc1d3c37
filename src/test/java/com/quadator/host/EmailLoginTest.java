/*
 * Robolectric tests for logging in by email against a local API server. Setup starts the server
 * and registers one learner with the email. It then starts the app host, checks that the login
 * screen is shown and taps the email option. Each test then types an email and submits it, and
 * next enters the server's OTP, a changed OTP, or nothing for an unknown email. The tests check
 * the shown activity, the error texts and the user that AuthUtil holds, and the server is stopped
 * after every test.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import apiserver.EmailLogin;
import com.quadator.auth.common.views.OTPInputLayout;
import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.consumption.basestylemodule.UaEditText;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The login screen's email option: a learner whose account has an email enters it, gets a one-time password there
 * from the server and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class EmailLoginTest {
    private static final String EMAIL = "asha@example.com";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheEmailOption() throws Exception {
        server = AppHost.startServer();
        // The learner is registered before the app starts, so the email that the tests submit
        // already belongs to an account on the server.
        EmailLogin.registerLearner(server, "IN", "9876543210", EMAIL);
        host = new AppHost();
        host.start();
        // The route string is the failure message, so a wrong screen reports how the app got
        // there.
        assertEquals(host.route().toString(), LoginActivity.class, host.shown().getClass());
        view("btn_email_login").performClick();
        host.settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void learnerLogsInWithTheEmailAndItsOtp() throws Exception {
        submitEmail(EMAIL);
        // lastOtp gives the OTP the server recorded for this email, and null means none was sent,
        // which the next assertion reports.
        String otp = server.lastOtp(EMAIL);
        assertNotNull("the server sent no OTP to the email", otp);
        this.<OTPInputLayout>view("view_otp_container").setOTP(otp);
        Activity next = host.settle();

        assertEquals(host.route().toString(), GoalSelectionActivity.class, next.getClass());
        assertEquals(EMAIL, AuthUtil.getInstance().getPrivateUser().getEmail());
    }

    @Test
    public void wrongOtpShowsTheErrorAndLogsNobodyIn() throws Exception {
        submitEmail(EMAIL);
        String otp = server.lastOtp(EMAIL);
        // Keeps the first five characters and sets the last to "1" if the OTP ends in "0", or to
        // "0" otherwise, so a six-character code always differs from the sent one: "482910"
        // becomes "482911", and "482917" becomes "482910". A null OTP or one shorter than five
        // characters fails here with an exception.
        this.<OTPInputLayout>view("view_otp_container").setOTP(otp.endsWith("0") ? otp.substring(0, 5) + "1" : otp.substring(0, 5) + "0");
        host.settle();

        assertEquals(LoginActivity.class, host.shown().getClass());
        assertTrue(this.<TextView>view("tv_otp_error").getText().length() > 0);
        // A null private user means the wrong OTP logged nobody in.
        assertNull(AuthUtil.getInstance().getPrivateUser());
    }

    @Test
    public void unregisteredEmailIsRefusedOnTheEmailScreen() throws Exception {
        this.<UaEditText>view("edit_text_email").getEditText().setText("nobody@example.com");
        view("btn_login").performClick();
        host.settle();

        assertEquals("This email is not registered", this.<UaEditText>view("edit_text_email").getErrorMessage());
        // No OTP container on the shown screen means the flow stopped at the email step.
        assertNull(host.shown().findViewById(AppHost.id(host.shown(), "view_otp_container")));
    }

    /**
     * Fails at once if the OTP screen never appears, so the tests that follow don't look up views
     * that are missing.
     */
    private void submitEmail(String email) throws Exception {
        this.<UaEditText>view("edit_text_email").getEditText().setText(email);
        view("btn_login").performClick();
        host.settle();
        assertNotNull("no OTP screen", host.shown().findViewById(AppHost.id(host.shown(), "view_otp_container")));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(String name) {
        View view = host.shown().findViewById(AppHost.id(host.shown(), name));
        assertNotNull(name, view);
        return (T) view;
    }
}
