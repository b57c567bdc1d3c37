package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import com.quadator.referral.ReferralActivity;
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

/**
 * Refer and earn: the referral card that the profile (Me) tab and the self study tab show, filled from the server's
 * card details; on the Me tab its button opens the device's share sheet, on the self study tab the referral home,
 * whose refer button shares the learner's code and link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class ReferralTest {
    private static final String PHONE = "9876543261";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHomeOfIitJee() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMeTabsReferralCardOpensTheShareSheet() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        View card = tab("Refer now");
        assertNotNull("no card header", AppHost.find(card, "Refer and earn"));

        // A device answers a share with its system share sheet, which this host has no activity for.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(false);
        AppHost.click(card, "Refer now");
        Intent chooser = shadowOf(application).getNextStartedActivity();

        assertNotNull("no share sheet", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void theSelfStudyTabShowsTheReferralCardFromTheServer() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        View card = tab("Refer now");

        assertNotNull("no card header", AppHost.find(card, "Refer and earn"));
        assertNotNull("no card text", AppHost.find(card, "Invite your friends to learn with you and earn rewards when they subscribe"));
    }

    @Test
    public void theReferralHomeSharesTheLearnersCodeAndLink() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(tab("Refer now"), "Refer now");
        Activity shown = host.settleUntilShown("Your referral code");
        assertEquals(host.route().toString(), ReferralActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Refer friends, earn rewards"));
        String code = ((TextView) shown.findViewById(AppHost.id(shown, "referral_code"))).getText().toString();
        shown.findViewById(AppHost.id(shown, "referral_btn")).performClick();
        View sheet = host.settleUntilDialogShows("Share link");
        assertNotNull("no share sheet", sheet);

        // A device answers a share with its system share sheet, which this host has no activity for.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(false);
        AppHost.click(sheet, "Share link");
        Intent chooser = shadowOf(application).getNextStartedActivity();

        assertNotNull("nothing shared", chooser);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, code.matches("LEARNER\\d+") && text.contains(" " + code + ": ") && text.contains("/subscribe?referral_code=" + code));
    }

    /** Scrolls the home's shown tab until it shows the text; returns the tab's view. */
    private View tab(String text) throws Exception {
        host.scrollUntilShown(text);
        View view = ((FragmentActivity) host.shown()).getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.isResumed() && page.getView() != null && AppHost.find(page.getView(), text) != null)
                .map(page -> page.getView()).findFirst().orElse(null);
        assertNotNull(text + " in " + AppHost.texts(host.shown()), view);
        return view;
    }
}
