/*
 * Drives the app under Robolectric against a locally started API server to check the account jobs
 * reached from the Me tab. Before each test a new user logs in with a fixed number, picks a goal
 * and lands on the Me tab, and the server is stopped after each test, so every test begins from
 * the same place. The editor tests go through openTheSettings and then openTheEditor, fill custom
 * fields with type, and read the one-time password back from the server to hand to
 * enterOtpAndVerify. Two tests redirect the server's printed output into memory to show that
 * nothing was sent.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.consumption.unacademyapp.TermsActivity;
import com.quadator.settings.common.views.CustomEditTextLayout;
import com.quadator.settings.common.views.OTPInputLayout;
import com.quadator.settings.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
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
 * The profile tab's account jobs: the learner's email and mobile number changed in the profile editor with the
 * one-time password that the server sends to the new address, "Rate the app", the updates screen (React Native's
 * host, which can't load here) and the terms in the app's web view; the editor, "Rate the app" and the terms are in the
 * tab's Settings, as for every goal outside the platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class Settings2Test {
    /**
     * Login number of the new user; the mobile number test later asserts that the server no longer
     * finds a name under it.
     */
    private static final String PHONE = "9876543215";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheProfileTab() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        // Setup fails here, with the route of activities so far as its message, so a broken login
        // or goal pick does not show up later as a missing text inside a test.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        // Every test starts on the Me tab; the tests that need Settings open it from here through
        // openTheSettings.
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void emailChangesWithTheOtpSentToIt() throws Exception {
        Activity shown = openTheEditor("Add email");
        type(shown, "edit_custom_text", "ada@example.com");
        shown.findViewById(AppHost.id(shown, "btn_continue")).performClick();
        shown = host.settleUntilShown("We've sent an OTP to ada@example.com");
        // The code is the one the server recorded for the new address, not a fixed value, so the
        // test follows whatever code the server issued.
        enterOtpAndVerify(shown, server.lastOtp("ada@example.com"));

        shown = host.settleUntilShown("ada@example.com");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "ada@example.com"));
        // The profile screen showing the address with no "unverified" label is taken as proof that
        // the OTP check went through.
        assertNull("the email is still unverified", AppHost.find(shown.getWindow().getDecorView(), "unverified"));
    }

    @Test
    public void mobileNumberChangesWithTheOtpSentToIt() throws Exception {
        Activity shown = openTheEditor("Mobile number");
        // Changing the number first raises a confirmation dialog; only its Continue leads on to
        // the number entry screen with its Send OTP button.
        View warning = host.settleUntilDialogShows("Change your mobile number?");
        assertNotNull("no warning before the change", warning);
        AppHost.click(warning, "Continue");
        shown = host.settleUntilShown("Send OTP");
        type(shown, "input_mobile", "9876543298");
        shown.findViewById(AppHost.id(shown, "btn_continue")).performClick();
        shown = host.settleUntilShown("We've sent an OTP to 9876543298");
        // For a phone number the server's OTP lookup takes the country code as well as the number.
        enterOtpAndVerify(shown, server.lastOtp("IN", "9876543298"));

        shown = host.settleUntilShown("+91 9876543298");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "+91 9876543298"));
        // The old login number must no longer name an account on the server, so the change is
        // checked on the server side and not only on screen.
        assertNull("the old number still has the account", server.fullName("IN", PHONE));
    }

    @Test
    public void anEmptyEmailIsNotSent() throws Exception {
        Activity shown = openTheEditor("Add email");
        // Continue is tapped with the field left untouched, so the email sent would be empty.
        shown.findViewById(AppHost.id(shown, "btn_continue")).performClick();
        shown = host.settleUntilShown("You can't leave your email address empty");

        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "You can't leave your email address empty"));
        // An OTP recorded under the empty address would mean the empty email reached the server.
        assertNull("an OTP went out", server.lastOtp(""));
    }

    /** A saved bio's result is the bio screen's alone: the email screen opened next waits for an address. */
    @Test
    public void aSavedBioDoesNotSendTheEmailScreenOn() throws Exception {
        Activity shown = openTheEditor("Add few words about yourself");
        ((EditText) shown.findViewById(AppHost.id(shown, "bio_text_box"))).setText("Learning physics");
        // Submitting the bio returns to the editor, which must show its Add email item before it
        // is tapped.
        shown.findViewById(AppHost.id(shown, "submit_button")).performClick();
        shown = host.settleUntilShown("Add email");
        AppHost.click(shown.getWindow().getDecorView(), "Add email");
        shown = host.settle();

        // The email entry field present and the verify button absent tell the email screen apart
        // from the OTP screen it would reach if the bio's result were passed on.
        assertNotNull(AppHost.texts(shown).toString(), shown.findViewById(AppHost.id(shown, "edit_custom_text")));
        assertNull("the OTP screen opened", shown.findViewById(AppHost.id(shown, "btn_verify_otp")));
    }

    /** A username of 30 characters, which its field already calls over the limit, is not sent on submit either. */
    @Test
    public void aThirtyCharacterUsernameIsNotSent() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // The server's output is redirected before the editor opens, so whatever it prints during
        // the submit can be searched afterwards.
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        // The username set below, learner_of_physics_and_maths_1, counts 7+1+2+1+7+1+3+1+5+1+1 =
        // 30 characters, the length at which the field shows its limit message.
        Activity shown = openTheEditor("Username");
        ((EditText) shown.findViewById(AppHost.id(shown, "user_name_text_box"))).setText("learner_of_physics_and_maths_1");
        shown.findViewById(AppHost.id(shown, "submit_button")).performClick();
        shown = host.settle();

        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "You're over the 30 characters limit"));
        String log = serverLog.toString(StandardCharsets.UTF_8);
        // No " updated " in the captured server output is taken to mean the submit made no update
        // call.
        assertFalse(log, log.contains(" updated "));
    }

    @Test
    public void rateTheAppSaysThatNoStoreCanOpen() throws Exception {
        openTheSettings();
        AppHost.click(host.scrollUntilShown("Rate the app").getWindow().getDecorView(), "Rate the app");
        host.settle();

        // Robolectric has no app store installed, so the app's fallback toast is the result seen
        // here.
        assertEquals("No app store on this device can open the app's page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updatesSayTheyCantLoad() throws Exception {
        // Updates sits on the Me tab itself, so unlike the Settings tests this one does not open
        // Settings first.
        AppHost.click(host.scrollUntilShown("Updates").getWindow().getDecorView(), "Updates");
        View message = host.settleUntilDialogShows("Can't load this screen");

        // The React Native host stays the shown activity while its dialog is up; OK must then take
        // the app back to Home.
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the screen can't load", message);
        AppHost.click(message, "OK");
        assertEquals(host.route().toString(), HomeActivity.class, host.settle().getClass());
    }

    @Test
    public void termsOpenInTheWebView() throws Exception {
        openTheSettings();
        AppHost.click(host.scrollUntilShown("Terms and conditions").getWindow().getDecorView(), "Terms and conditions");
        Activity shown = host.settleUntilShown("Terms & Conditions");

        assertEquals(host.route().toString(), TermsActivity.class, shown.getClass());
        WebView page = shown.findViewById(AppHost.id(shown, "web_view"));
        // Nothing is rendered here, so the check reads the URL last loaded through Robolectric's
        // WebView shadow; String.valueOf turns a missing URL into "null", which fails the check
        // with that as its message.
        assertTrue(String.valueOf(shadowOf(page).getLastLoadedUrl()), String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("/terms?"));
    }

    /** The Me tab's Settings, which list the account's settings for a goal outside the platform. */
    private void openTheSettings() throws Exception {
        // The returned activity is the one on which the text is shown, and the click searches its
        // whole view tree.
        AppHost.click(host.scrollUntilShown("Settings").getWindow().getDecorView(), "Settings");
    }

    /** Opens the profile editor from the Me tab's Settings and taps its item that shows the text. */
    private Activity openTheEditor(String item) throws Exception {
        openTheSettings();
        // Profile sits further down Settings, so it is scrolled to before the tap.
        AppHost.click(host.scrollUntilShown("Profile").getWindow().getDecorView(), "Profile");
        Activity shown = host.settleUntilShown(item);
        // The editor must show the requested item before it is tapped; the activity after settling
        // is returned for the caller to fill in.
        assertEquals(host.route().toString(), EditProfileActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), item);
        return host.settle();
    }

    private static void type(Activity shown, String field, String text) {
        CustomEditTextLayout input = shown.findViewById(AppHost.id(shown, field));
        assertNotNull(AppHost.texts(shown).toString(), input);
        // The ids name custom layouts that wrap an EditText, so the text is set on the inner
        // field; a missing id fails above with the screen's texts as the message.
        input.getEditText().setText(text);
    }

    private void enterOtpAndVerify(Activity shown, String otp) throws Exception {
        ((OTPInputLayout) shown.findViewById(AppHost.id(shown, "inc_otp_view"))).setOTP(otp);
        // The code is set on the OTP layout in one call rather than typed digit by digit; callers
        // then wait for the profile to show the change.
        shown.findViewById(AppHost.id(shown, "btn_verify_otp")).performClick();
    }
}
