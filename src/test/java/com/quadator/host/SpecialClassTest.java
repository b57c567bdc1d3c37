/*
 * Walks from the home feed's free classes block to the goal's class list and a class's details,
 * checking that Notify me registers the learner with the server and that a second tap sends
 * nothing. Setup logs in a new user, picks a goal and leaves the class list shown, so each test
 * starts there. Tests open the details through openDetails, which also checks the screen's texts
 * and expected button, and return to the list through back.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import androidx.activity.ComponentActivity;
import apiserver.ApiServer;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.specialclass.ui.activity.SpecialClassDetailActivity;
import com.quadator.unacademyhome.HomeActivity;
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
 * The special classes job: from the home feed's free classes, "See all" lists the goal's classes, a class opens its
 * details, and "Notify me" registers the learner, which the server keeps: the details opened again say so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SpecialClassTest {
    private static final String PHONE = "9876543215";
    /**
     * The class opened in every test; setup waits for it to appear before checking the list.
     */
    private static final String CLASS = "Limits and continuity in sixty minutes";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheClassesList() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        // The free classes block's own "See all" (the batches and educators blocks have theirs too).
        View title = AppHost.find(host.scrollUntilShown("Free classes from batches").getWindow().getDecorView(), "Free classes from batches");
        assertNotNull(AppHost.texts(host.shown()).toString(), title);
        View section = title;
        while (AppHost.find(section, "See all") == null) section = (View) section.getParent();
        AppHost.click(section, "See all");
        Activity list = host.settleUntilShown(CLASS);
        assertEquals(host.route().toString(), SpecialClassActivity.class, list.getClass());
        assertNotNull(AppHost.texts(list).toString(), AppHost.find(list.getWindow().getDecorView(), "Demo classes from batches"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRegistrationFromTheDetailsStaysWithTheServer() throws Exception {
        Activity details = openDetails("Notify me");
        AppHost.click(details.getWindow().getDecorView(), "Notify me");
        host.settleUntilShown("We'll notify you");
        // The toast confirms the registration call was answered.
        assertEquals("We'll notify you before the class starts", ShadowToast.getTextOfLatestToast());

        // Back to the list; the details opened again read the registration from the server.
        back(details);
        // Expecting "We'll notify you" as the button makes openDetails fail if the details show
        // Notify me again after coming back.
        details = openDetails("We'll notify you");
        assertNull(AppHost.texts(details).toString(), AppHost.find(details.getWindow().getDecorView(), "Notify me"));
    }

    @Test
    public void aSecondTapOnARegisteredClassSendsNothing() throws Exception {
        Activity details = openDetails("Notify me");
        AppHost.click(details.getWindow().getDecorView(), "Notify me");
        host.settleUntilShown("We'll notify you");
        // Clears the first tap's toast so the check below sees only what the second tap causes.
        ShadowToast.reset();

        AppHost.click(details.getWindow().getDecorView(), "We'll notify you");
        host.settle();
        // No toast at all after the second tap is taken to mean no second registration was sent.
        assertNull("a second registration was sent", ShadowToast.getLatestToast());
        assertNotNull(AppHost.find(details.getWindow().getDecorView(), "We'll notify you"));
    }

    private Activity openDetails(String button) throws ClassNotFoundException {
        AppHost.click(host.scrollUntilShown(CLASS).getWindow().getDecorView(), CLASS);
        // Waits for the expected button's text, then requires the class name, subject, educator
        // label, educator and button, each failure listing the screen's texts.
        Activity details = host.settleUntilShown(button);
        assertEquals(host.route().toString(), SpecialClassDetailActivity.class, details.getClass());
        for (String text : new String[] {CLASS, "Mathematics", "Educator", "Vikram Sen", button}) {
            assertNotNull(text + " in " + AppHost.texts(details), AppHost.find(details.getWindow().getDecorView(), text));
        }
        return details;
    }

    private void back(Activity shown) throws ClassNotFoundException {
        ((ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
    }
}
