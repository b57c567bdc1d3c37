/*
 * Robolectric tests that drive the login screens against a local ApiServer, which is created
 * before each test and stopped after it. Every test begins with a fresh app start that must land
 * on LoginActivity. A test types a phone number, reads back the OTP the server recorded for "IN"
 * and that number, and fills it into the OTP input. It then checks AuthUtil's private user and the
 * activities the host recorded in its route. The view and id helpers always resolve names against
 * whichever activity is shown at the time of the call, so they follow each screen change.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.auth.common.views.OTPInputLayout;
import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.unacademyapp.SignUpWallActivity;
import com.quadator.consumption.unacademyapp.SplashActivity;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The login job: from the start, a phone number and the OTP that the stand-in server sends, through the real screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class LoginTest {
    private static final String PHONE = "9876543210";

    private ApiServer server;
    private AppHost host;

    @Before
    public void startAtTheLoginScreen() throws Exception {
        // The server is started before the app so that the first screen's requests reach it.
        server = AppHost.startServer();
        host = new AppHost();
        Activity shown = host.start();
        assertEquals(host.route().toString(), LoginActivity.class, shown.getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newUserLogsInWithTheOtpAndGoesOnToGoalSelection() throws Exception {
        enterPhone(PHONE);
        // lastOtp is the latest code the server sent for this country and number; null means the
        // number never reached it.
        String otp = server.lastOtp("IN", PHONE);
        assertNotNull("the server sent no OTP", otp);
        // Filling the code is enough to submit it: no button is clicked, and the settle runs the
        // check and the move to the next screen.
        this.<OTPInputLayout>view("view_otp_container").setOTP(otp);
        Activity next = host.settle();

        // A private user exists only once the server has accepted the code.
        assertNotNull(AuthUtil.getInstance().getPrivateUser());
        assertEquals(host.route().toString(), GoalSelectionActivity.class, next.getClass());
    }

    @Test
    public void keptSessionSkipsTheLoginOnTheNextStart() throws Exception {
        enterPhone(PHONE);
        this.<OTPInputLayout>view("view_otp_container").setOTP(server.lastOtp("IN", PHONE));
        host.settle();
        // The route keeps growing across starts. For example, if five activities were launched so
        // far, subList(5, size) holds only those of the second start.
        int launched = host.route().size();
        // A second start in the same process, with the session kept from the login above.
        host.start();

        List<String> next = host.route().subList(launched, host.route().size());
        assertEquals(SplashActivity.class.getName(), next.get(0));
        assertFalse(next.toString(), next.contains(SignUpWallActivity.class.getName()));
        assertFalse(next.toString(), next.contains(LoginActivity.class.getName()));
    }

    @Test
    public void wrongOtpShowsTheErrorAndKeepsTheOtpScreen() throws Exception {
        enterPhone(PHONE);
        String otp = server.lastOtp("IN", PHONE);
        // Only the last digit is changed, so the length stays the same and the code always
        // differs: a code ending in 7 ends in 0 instead, and one ending in 0 ends in 1.
        String wrong = otp.substring(0, otp.length() - 1) + (otp.endsWith("0") ? "1" : "0");
        this.<OTPInputLayout>view("view_otp_container").setOTP(wrong);
        host.settle();

        assertEquals(LoginActivity.class, host.shown().getClass());
        TextView error = view("tv_otp_error");
        assertTrue(error.getText().length() > 0);
        // A refused code leaves no user behind.
        assertNull(AuthUtil.getInstance().getPrivateUser());

        // Once the countdown has run out the learner asks for a new OTP; after the "resent" note the countdown runs again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppHost.click(host.shown().getWindow().getDecorView(), "Resend OTP");
        host.settleUntilShown("We've resent the OTP");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        host.settle();
        String shown = AppHost.texts(host.shown()).toString();
        // The screen's texts are the failure message; the resend button is hidden again while the
        // new countdown runs.
        assertEquals(shown, View.GONE, view("btn_resend_otp").getVisibility());
        assertTrue(shown, this.<TextView>view("tv_resend_otp_info").getText().toString().startsWith("Resend OTP in"));
    }

    @Test
    public void emptyNumberIsRefusedOnTheMobileScreen() throws Exception {
        // The login button is tapped with nothing typed.
        view("btn_login").performClick();
        host.settle();

        CustomEditTextLayout input = view("input_login_mobile");
        assertEquals(CustomEditTextLayout.getMODE_ERROR(), input.getMode());
        // No OTP screen shows that nothing was submitted.
        assertNull(host.shown().findViewById(id("view_otp_container")));
    }

    /** Types the number into the mobile screen, which submits it at ten digits, and waits for the OTP screen. */
    private void enterPhone(String phone) throws Exception {
        // No click follows this: the settle lets the screen submit the number and waits for the
        // server's reply.
        this.<CustomEditTextLayout>view("input_login_mobile").editText.setText(phone);
        host.settle();
        assertNotNull("no OTP screen", host.shown().findViewById(id("view_otp_container")));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(String name) {
        // The lookup runs on the currently shown activity, so a call made after a screen change
        // sees the new screen. A missing id fails with its name.
        View view = host.shown().findViewById(id(name));
        assertNotNull(name, view);
        // The cast is unchecked, so a wrong type argument only fails where the caller uses the
        // view.
        return (T) view;
    }

    private int id(String name) {
        Activity activity = host.shown();
        // The name is resolved in the shown activity's package resources; getIdentifier gives 0
        // when no such id exists.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
