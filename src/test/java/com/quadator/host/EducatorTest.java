/*
 * Drives the app under Robolectric against a local API server to check an educator's profile: the
 * search finds an educator, a follow from the profile is read back on reopening and then undone,
 * and the profile's about sheet, report and share are used. Each test gets a fresh server and a
 * newly logged-in learner on the IIT JEE goal's Self study tab, and stops the server afterwards.
 * openProfile is the shared path from the home's search box to a profile, and it waits until given
 * Compose text is shown. The report test captures the server's output and checks the line the
 * server prints for a report.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * The educator job: a learner finds an educator through the search, follows them from the profile (the follow stays with
 * the server), and unfollows; the profile's about sheet, its report, which the server keeps, and its share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class EducatorTest {
    /**
     * The learner's phone number for logInAsANewUser; the other test classes here use numbers of
     * their own.
     */
    private static final String PHONE = "9876543241";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        // The server starts first because logInAsANewUser talks to it; openProfile later expects
        // the Self study tab that the last step opens.
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
    }

    @After
    public void stopServer() {
        // Each test starts its own server in logIn, so this stops it after every test, passed or
        // failed.
        server.stop();
    }

    /** Opens the profile of the educator that the search finds for the query, once the profile shows the given text. */
    private Activity openProfile(String query, String name, String shows) throws Exception {
        Activity home = host.settleUntilShown("Search for courses and educators");
        // The search field on the home is only a tap target that opens the search screen, where
        // the query is typed.
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText(query);
        AppHost.click(host.settleUntilShown("Educators").getWindow().getDecorView(), name);
        // settle returns the activity now shown, which must be the profile opened by the
        // educator's row.
        Activity profile = host.settle();
        assertEquals(host.route().toString(), EducatorDetailsV2Activity.class, profile.getClass());
        // Up to 40 settle rounds, ending early once the text is shown; if it never comes, the next
        // assert fails with the texts that were found.
        for (int round = 0; round < 40 && !AppHost.composeTexts(profile).contains(shows); round++) profile = host.settle();
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains(shows));
        return profile;
    }

    @Test
    public void aFollowFromTheProfileStaysUntilUnfollowed() throws Exception {
        Activity profile = openProfile("neha", "Neha Rao", "Follow");
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Neha Rao"));

        // The Compose node is found by its label, so the click stops working if the button's text
        // changes.
        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), "Follow").invoke();
        for (int round = 0; round < 40 && !AppHost.composeTexts(profile).contains("Following"); round++) host.settle();
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Following"));

        // Back to the home; the profile opened again reads the follow from the server.
        profile.finish();
        // Closing the profile and then the search screen returns to the home, so openProfile can
        // start again from its search box.
        host.settle().finish();
        // The profile is waited on until it reads "Following", so this passes only if the follow
        // came back from the server.
        profile = openProfile("neha", "Neha Rao", "Following");

        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), "Following").invoke();
        // The loop waits while "Following" is still shown, that is, until the unfollow has been
        // applied.
        for (int round = 0; round < 40 && AppHost.composeTexts(profile).contains("Following"); round++) host.settle();
        profile.finish();
        host.settle().finish();
        // The header shows once the learner's follows are read with it.
        profile = openProfile("neha", "Neha Rao", "Neha Rao");
        host.settle();
        // With the header shown and one more settle, "Following" must be absent, so the unfollow
        // reached the server.
        assertFalse(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Following"));
    }

    @Test
    public void aProfileReportedForAReasonIsKeptByTheServer() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // With autoflush on, the buffer holds each line the server prints as soon as it prints it,
        // so later checks read it directly.
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        // The label includes its spaces, " MORE ", and both the wait and the click match it
        // exactly.
        Activity profile = openProfile("neha", "Neha Rao", " MORE ");
        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), " MORE ").invoke();
        assertNotNull("no about sheet", host.settleUntilDialogShows("Teaches Chemistry, Organic chemistry"));
        // Under the profile's details, its stats.
        assertNotNull("no stats", host.settleUntilDialogShows("Watch mins"));
        host.settle();
        // The about sheet closed, the menu's Report profile lists the server's reasons.
        ((DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("EducatorProfileAboutBSFragment")).dismiss();
        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), "Three Dot").invoke();
        AppHost.click(host.settleUntilDialogShows("Report profile"), "Report profile");
        View sheet = host.settleUntilDialogShows("Fake profile");

        // Submit with no reason chosen asks for one and sends nothing.
        AppHost.click(sheet, "Submit");
        assertNotNull("no request for a reason", host.settleUntilDialogShows("Select a reason to continue"));
        // This check runs before any reason is chosen, so a report sent without a reason would
        // make it fail.
        assertFalse(serverLog.toString(StandardCharsets.UTF_8).contains("reported the profile"));

        AppHost.click(sheet, "Fake profile");
        host.settle();
        ((EditText) sheet.findViewById(AppHost.id(profile, "feedback_edit_text"))).setText("Uses another educator's photos and name.");
        AppHost.click(sheet, "Submit");
        // The toast is polled for up to 40 rounds because it appears only after the server
        // answers.
        for (int round = 0; round < 40 && !"Educator profile has been reported".equals(ShadowToast.getTextOfLatestToast()); round++) host.settle();
        assertEquals("Educator profile has been reported", ShadowToast.getTextOfLatestToast());
        assertTrue(serverLog.toString(StandardCharsets.UTF_8), serverLog.toString(StandardCharsets.UTF_8).contains("reported the profile of neharao (Fake profile)"));

        // The options' Share profile hands the profile's link to the system share sheet, registered here as a device has it.
        Application application = RuntimeEnvironment.getApplication();
        ResolveInfo systemSheet = new ResolveInfo();
        systemSheet.activityInfo = new ActivityInfo();
        systemSheet.activityInfo.packageName = "android";
        systemSheet.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), systemSheet);
        host.settle();
        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), "Three Dot").invoke();
        AppHost.click(host.settleUntilDialogShows("Share profile"), "Share profile");
        // The share starts a chooser intent whose wrapped intent, in EXTRA_INTENT, carries the
        // shared text checked below.
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertNotNull("nothing shared", chooser);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Follow Neha Rao") && text.endsWith("/educator/neharao/"));
    }
}
