/*
 * Logs a new learner in against a freshly started test server, picks the IIT JEE goal and walks
 * Home, Me, Settings and Profile to the profile editor before each test. The test then renames the
 * learner, confirms, and checks the new name both on the server and on screen, and finally that a
 * second rename is refused. The server and host fields are set in the setup and shared by the
 * test; the server is stopped after each test.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.settings.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The profile job: from the home's Me tab and its Settings a learner opens the profile editor and changes the name,
 * once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class ProfileTest {
    /**
     * The server looks this learner up by this number, under country IN, when the test reads back
     * the saved name.
     */
    private static final String PHONE = "9876543213";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheProfileEditor() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        // The route's text is the failure message, so a wrong screen shows the path the app took.
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Me");
        // The Me tab of a goal outside the platform lists the profile under its Settings.
        AppHost.click(host.scrollUntilShown("Settings").getWindow().getDecorView(), "Settings");
        AppHost.click(host.scrollUntilShown("Profile").getWindow().getDecorView(), "Profile");
        // The editor counts as loaded once the text learner1001 appears on it.
        assertEquals(host.route().toString(), EditProfileActivity.class, host.settleUntilShown("learner1001").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nameChangesOnce() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Name");
        Activity shown = host.settle();
        // If the box is missing, the failure message lists every text on the screen.
        EditText name = shown.findViewById(AppHost.id(shown, "name_text_box"));
        assertNotNull(AppHost.texts(shown).toString(), name);
        name.setText("Ada Lovelace");
        shown.findViewById(AppHost.id(shown, "submit_button")).performClick();
        View confirm = host.settleUntilDialogShows("Confirm change");
        assertNotNull("no confirmation sheet", confirm);
        AppHost.click(confirm, "Confirm change");
        // Waiting for the new name means the save has finished before the server is read.
        shown = host.settleUntilShown("Ada Lovelace");

        assertEquals("Ada Lovelace", server.fullName("IN", PHONE));
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Ada Lovelace"));

        // A second tap on Name must show the refusal sheet, not the editor.
        AppHost.click(shown.getWindow().getDecorView(), "Name");
        assertNotNull("no sheet saying the name can't change again", host.settleUntilDialogShows("Can't update name"));
    }
}
