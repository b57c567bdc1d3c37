package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The login job through the real screens against the API server stand-in: from the start to the phone number
 * screen, the OTP that the server sends, the OTP screen, and where a new user goes after it (goal selection); a
 * cold start with the kept session skips the login. The device is online (a Wi-Fi network with internet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class LoginTest {
    private static final String PHONE = "9876543210";

    @Test
    public void aNewUserLogsInWithThePhoneNumberAndOtpAndChoosesAGoal() throws Exception {
        ApiServer server = AppHost.startServer();
        AppHost host = online(new AppHost());
        Activity login = host.start();
        assertEquals(LoginActivity.class, login.getClass());

        view(login, "btn_login").performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(login).toString(), AppHost.texts(login).contains("Enter a valid phone number"));
        assertNull(server.lastOtp("IN", PHONE));

        String otp = enterPhone(server, host);
        typeOtp(host.shown(), otp);
        assertEquals(GoalSelectionActivity.class, settleOn(host, GoalSelectionActivity.class, 30).getClass());
        PrivateUser user = AuthUtil.getInstance().getPrivateUser();
        assertNotNull(user);
        assertEquals(PHONE, user.getPhone());
        assertNotNull(AuthUtil.getInstance().getAccessToken().getAccessToken());
        assertTrue(AuthUtil.getInstance().isLoggedIn());

        AppHost coldStart = online(new AppHost());
        coldStart.start();
        assertEquals(GoalSelectionActivity.class, settleOn(coldStart, GoalSelectionActivity.class, 30).getClass());
        assertFalse(coldStart.route().toString(), coldStart.route().contains(LoginActivity.class.getName()));
    }

    @Test
    public void aWrongOtpShowsTheErrorAndStaysOnTheOtpScreen() throws Exception {
        ApiServer server = AppHost.startServer();
        AppHost host = online(new AppHost());
        host.start();
        String otp = enterPhone(server, host);
        Activity screen = host.shown();
        typeOtp(screen, otp.equals("000000") ? "111111" : "000000");
        TextView error = (TextView) view(screen, "tv_otp_error");
        waitFor(() -> error.getVisibility() == View.VISIBLE, 20);
        assertEquals("The OTP you entered is incorrect", error.getText().toString());
        assertEquals(LoginActivity.class, host.settle().getClass());
        assertTrue(AppHost.texts(host.shown()).contains("We've sent an OTP to +91 " + PHONE));
        assertNull(AuthUtil.getInstance().getPrivateUser());
        assertFalse(AuthUtil.getInstance().isLoggedIn());
    }

    /** Gives the device an active Wi-Fi network with internet, which the app checks before it goes online. */
    private static AppHost online(AppHost host) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return host;
    }

    /** Types the number on the phone number screen (ten digits submit it) and waits for the OTP the server sends. */
    private static String enterPhone(ApiServer server, AppHost host) throws Exception {
        Activity login = host.shown();
        ((EditText) view(view(login, "input_login_mobile"), "edit_text")).setText(PHONE);
        waitFor(() -> server.lastOtp("IN", PHONE) != null, 20);
        String otp = server.lastOtp("IN", PHONE);
        assertNotNull("no OTP was sent", otp);
        waitFor(() -> otpBoxes(host.shown()).size() == otp.length(), 20);
        return otp;
    }

    /** Types one digit into each box of the OTP screen, as the user does. */
    private static void typeOtp(Activity screen, String otp) {
        List<EditText> boxes = otpBoxes(screen);
        assertEquals(otp.length(), boxes.size());
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).requestFocus();
            boxes.get(i).setText(String.valueOf(otp.charAt(i)));
        }
    }

    private static List<EditText> otpBoxes(Activity screen) {
        List<EditText> boxes = new ArrayList<>();
        collectOtpBoxes(screen.getWindow().getDecorView(), boxes);
        return boxes;
    }

    private static void collectOtpBoxes(View view, List<EditText> boxes) {
        if (view instanceof EditText && view.getClass().getSimpleName().startsWith("AnimatedEditTextView")) {
            boxes.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectOtpBoxes(((ViewGroup) view).getChildAt(i), boxes);
        }
    }

    /** Launches the activities that the app starts until the given one is shown, or the time is up. */
    private static Activity settleOn(AppHost host, Class<? extends Activity> type, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        Activity shown = host.settle();
        while (!type.isInstance(shown) && System.currentTimeMillis() < end) shown = host.settle();
        return shown;
    }

    private static View view(Activity activity, String id) {
        return view(activity.getWindow().getDecorView(), id);
    }

    private static View view(View root, String id) {
        View view = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
        assertNotNull("no view #" + id, view);
        return view;
    }

    /** Runs the main looper until the condition holds (the app's calls to the server run on other threads). */
    private static void waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) AppHost.idle();
        AppHost.idle();
    }
}
