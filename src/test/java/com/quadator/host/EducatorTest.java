package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.compose.ui.semantics.SemanticsActions;
import apiserver.ApiServer;
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The educator job: a learner finds an educator through the search, follows them from the profile (the follow stays with the server), and unfollows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class EducatorTest {
    private static final String PHONE = "9876543241";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the profile of the educator that the search finds for the query, once the profile shows the given text. */
    private Activity openProfile(String query, String name, String shows) throws Exception {
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText(query);
        AppHost.click(host.settleUntilShown("Educators").getWindow().getDecorView(), name);
        Activity profile = host.settle();
        assertEquals(host.route().toString(), EducatorDetailsV2Activity.class, profile.getClass());
        for (int round = 0; round < 40 && !AppHost.composeTexts(profile).contains(shows); round++) profile = host.settle();
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains(shows));
        return profile;
    }

    @Test
    public void aFollowFromTheProfileStaysUntilUnfollowed() throws Exception {
        Activity profile = openProfile("neha", "Neha Rao", "Follow");
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Neha Rao"));

        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), "Follow").invoke();
        for (int round = 0; round < 40 && !AppHost.composeTexts(profile).contains("Following"); round++) host.settle();
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Following"));

        // Back to the home; the profile opened again reads the follow from the server.
        profile.finish();
        host.settle().finish();
        profile = openProfile("neha", "Neha Rao", "Following");

        AppHost.composeAction(profile, SemanticsActions.INSTANCE.getOnClick(), "Following").invoke();
        for (int round = 0; round < 40 && AppHost.composeTexts(profile).contains("Following"); round++) host.settle();
        profile.finish();
        host.settle().finish();
        // The header shows once the learner's follows are read with it.
        profile = openProfile("neha", "Neha Rao", "Neha Rao");
        host.settle();
        assertFalse(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Following"));
    }
}
