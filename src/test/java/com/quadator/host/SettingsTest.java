/*
 * Checks signing out, the subscriber's Settings list and the issue report, each test getting a
 * fresh server and app host in setup and stopping the server afterwards. The sign-out tests share
 * askToSignOut, which logs in, keeps the access token and leaves the confirmation sheet in a
 * field, so it must run before either sheet button is tapped. statusOfMe calls the server's "who
 * am I" endpoint directly with that token to tell whether the session still counts. The two CA
 * Intermediate tests log in, choose Commerce, CA Intermediate and Hindi by hand and then reach
 * Settings from the Me tab.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import apiserver.Planner;
import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.consumption.unacademyapp.SignUpWallActivity;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity;
import com.quadator.settings.SettingsActivity;
import com.quadator.settings.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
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
 * The settings job: the profile tab's Settings list the settings of the learner's goal, and their "Sign out" asks to confirm;
 * signing out ends the session on the server and leads through the sign-up wall to the login screen, at the next
 * start too. A subscribed learner of a goal outside the platform (CA Intermediate; the test's own call grants the
 * subscription) finds Settings on the profile tab, which lists the account's settings with a subscriber's
 * notification settings, whose React Native screen says it can't load. A free learner of that goal reports an issue
 * from Settings with the server's form: the options chosen and the text are kept by the server; none chosen and a text
 * under ten characters send nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SettingsTest {
    private static final String PHONE = "9876543214";
    private static final String CA_PHONE = "9876543284";
    /**
     * One login number per kind of learner: the sign-out user, the subscriber and the free
     * learner.
     */
    private static final String CA_FREE_PHONE = "9876543285";

    private ApiServer server;
    private AppHost host;
    /**
     * Set by askToSignOut while logged in, so the sign-out tests can ask the server about that
     * session after the app has signed out.
     */
    private String accessToken;
    /**
     * The sign-out confirmation sheet, kept so a test can tap either of its buttons.
     */
    private View sheet;

    @Before
    public void startServer() throws Exception {
        // Login and goal differ by test, so setup only starts the server and creates the host.
        server = AppHost.startServer();
        host = new AppHost();
    }

    private void askToSignOut() throws Exception {
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        // Read while the session is live; it is the token statusOfMe later presents to the server.
        accessToken = AuthUtil.getInstance().getAccessToken().getAccessToken();
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Settings").getWindow().getDecorView(), "Settings");
        Activity shown = host.scrollUntilShown("Sign out");
        AppHost.click(shown.getWindow().getDecorView(), "Sign out");
        sheet = host.settleUntilDialogShows("Are you sure?");
        // The failure message lists the texts of the Settings screen behind the sheet, showing
        // what was on screen when the sheet did not appear.
        assertNotNull(AppHost.texts(shown).toString(), sheet);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        askToSignOut();
        AppHost.click(sheet, "Sign out");
        // Tapping Sign out inside the sheet confirms it, unlike the Settings item of the same text
        // that opened the sheet.
        Activity shown = host.settle();
        // The sign-out call runs on a background thread; on a busy machine its answer can take a few rounds.
        for (int round = 0; round < 80 && !(shown instanceof LoginActivity); round++) shown = host.settle();

        List<String> route = host.route();
        // Only the route from Home onward is searched, so a visit to the sign-up wall before login
        // does not count; the wall must come after Home.
        assertTrue(route.toString(), route.subList(route.indexOf(HomeActivity.class.getName()), route.size()).contains(SignUpWallActivity.class.getName()));
        assertEquals(route.toString(), LoginActivity.class, shown.getClass());
        // A 401 from the server shows the session was ended there, not only dropped by the app.
        assertEquals("the server still accepts the old session", 401, statusOfMe(accessToken));
        // A new start must still land on login, so the signed-out state holds across starts too.
        assertEquals(route.toString(), LoginActivity.class, host.start().getClass());
    }

    @Test
    public void goingBackKeepsTheSession() throws Exception {
        askToSignOut();
        AppHost.click(sheet, "Back");
        Activity shown = host.settle();

        // Back closes the sheet without signing out: Settings stays shown and the same token still
        // gets 200 from the server.
        assertEquals(host.route().toString(), SettingsActivity.class, shown.getClass());
        assertEquals(200, statusOfMe(accessToken));
    }

    @Test
    public void settingsListTheSubscribersSettings() throws Exception {
        host.logInAsANewUser(server, CA_PHONE);
        // The subscription is granted on the server after login but before the goal is chosen, so
        // the app loads the goal as a subscriber's.
        Planner.grantSubscription(server, "IN", CA_PHONE, "CAINT");
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Intermediate").getWindow().getDecorView(), "CA Intermediate");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "Hindi");
        host.settle();
        Activity shown = host.shown();
        // The click is limited to the next button's own view and its Next text.
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        AppHost.click(host.settleUntilShown("Me").getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Settings").getWindow().getDecorView(), "Settings");
        // Rate the app appearing is the sign that the Settings list has loaded.
        shown = host.settleUntilShown("Rate the app");

        assertEquals(host.route().toString(), SettingsActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Terms and conditions"));
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Refer and earn"));
        // Notifications opens a React Native screen, which can't load here, so a dialog saying so
        // is expected and OK must return to Settings.
        AppHost.click(shown.getWindow().getDecorView(), "Notifications");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the notification settings can't load", message);
        AppHost.click(message, "OK");
        shown = host.settleUntilShown("Rate the app");
        assertEquals(host.route().toString(), SettingsActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Profile");
        // The profile editor is recognised by its Mobile number item.
        assertEquals(host.route().toString(), EditProfileActivity.class, host.settleUntilShown("Mobile number").getClass());
    }

    @Test
    public void anIssueReportedFromSettingsIsKeptByTheServer() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // The server's output goes to memory from the start, so the log holds what the server
        // printed for both submits.
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        host.logInAsANewUser(server, CA_FREE_PHONE);
        AppHost.click(host.scrollUntilShown("Commerce").getWindow().getDecorView(), "Commerce");
        AppHost.click(host.scrollUntilShown("CA Intermediate").getWindow().getDecorView(), "CA Intermediate");
        AppHost.click(host.settleUntilShown("Hindi").getWindow().getDecorView(), "Hindi");
        host.settle();
        Activity shown = host.shown();
        AppHost.click(shown.findViewById(AppHost.id(shown, "next_button")), "Next");
        AppHost.click(host.settleUntilShown("Me").getWindow().getDecorView(), "Me");
        AppHost.click(host.settleUntilShown("Settings").getWindow().getDecorView(), "Settings");
        AppHost.click(host.settleUntilShown("Report issue").getWindow().getDecorView(), "Report issue");
        Activity report = host.settleUntilShown("What went wrong?");
        assertEquals(host.route().toString(), PreSubscriptionFeedBackActivity.class, report.getClass());

        EditText text = report.findViewById(AppHost.id(report, "report_edit_text"));
        // "Too slow" is 8 characters, under the 10 the form asks for, and no option is chosen, so
        // both errors below must show.
        text.setText("Too slow");
        report.findViewById(AppHost.id(report, "submitReport")).performClick();
        host.settle();
        assertNotNull(AppHost.texts(report).toString(), AppHost.find(report.getWindow().getDecorView(), "Choose at least one option"));
        assertNotNull(AppHost.texts(report).toString(), AppHost.find(report.getWindow().getDecorView(), "Write at least 10 characters"));

        View option = AppHost.find(report.getWindow().getDecorView(), "The app is slow or stops");
        ((View) option.getParent()).findViewById(AppHost.id(report, "toggle_view")).performClick();
        text.setText("The planner takes a minute to open");
        // One option is now on and the text is well over ten characters, so this submit goes
        // through and the form closes back to Settings.
        report.findViewById(AppHost.id(report, "submitReport")).performClick();
        shown = host.settleUntilShown("Report issue");

        assertEquals(host.route().toString(), SettingsActivity.class, shown.getClass());
        assertEquals("Thanks for reporting the issue", ShadowToast.getTextOfLatestToast());
        String log = serverLog.toString(StandardCharsets.UTF_8);
        // The log line holds the chosen options as a bracketed list of quoted labels followed by
        // the text.
        assertTrue(log, log.contains("reported an issue [\"The app is slow or stops\"]: The planner takes a minute to open"));
        // The short first text never appearing in the log shows the first submit sent nothing.
        assertTrue(log, !log.contains("Too slow"));
    }

    /** The status of the server's answer to "who am I" with the access token. */
    private int statusOfMe(String token) throws Exception {
        // The endpoint is built on the server's base URL; the token goes in as a bearer header.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "v2/user/me/").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        try {
            // getResponseCode gives the status for an error answer such as 401 too, rather than
            // throwing, so both outcomes can be compared; the connection is released in finally
            // either way.
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
