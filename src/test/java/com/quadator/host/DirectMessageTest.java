package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.community.activity.CommunityExclusiveGroupActivity;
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
 * The community's direct message group: a learner who follows an educator with a direct group (Neha Rao) finds it
 * under "Direct message" on the Community tab, reads the educator's messages and sends one, which the server keeps,
 * so the group opened again shows it; a message of blank spaces can't be sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class DirectMessageTest {
    private static final String PHONE = "9876543390";
    private static final String LAST_MESSAGE = "Tip for this week: draw the arrows of every mechanism you revise, then explain each step aloud.";
    private static final String FIRST_MESSAGE = "Hi! This is our direct message group: send me your organic chemistry doubts here and I will reply.";

    private ApiServer server;
    private AppHost host;

    /** From the home's Community tab through the onboarding, where the learner follows Neha Rao, to the group. */
    @Before
    public void openTheGroup() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Community").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Community");
        AppHost.click(host.settleUntilShown("Get started").getWindow().getDecorView(), "Get started");
        AppHost.click(host.settleUntilShown("Continue").getWindow().getDecorView(), "Continue");
        AppHost.click(row(host.settleUntilShown("Neha Rao"), "Neha Rao"), "Follow");
        assertNotNull(AppHost.find(row(host.settleUntilShown("Following"), "Neha Rao"), "Following"));
        AppHost.click(host.settleUntilShown("Done").getWindow().getDecorView(), "Done");

        Activity home = host.settleUntilShown("Direct message");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), LAST_MESSAGE));
        AppHost.click(home.getWindow().getDecorView(), LAST_MESSAGE);
        Activity group = host.settleUntilShown(LAST_MESSAGE);
        assertEquals(host.route().toString(), CommunityExclusiveGroupActivity.class, group.getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The list item (its root) that shows the text. */
    private static View row(Activity shown, String text) {
        View view = AppHost.find(shown.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppHost.texts(shown), view);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aMessageToTheEducatorStaysWithTheServer() throws Exception {
        Activity group = host.shown();
        assertNotNull(AppHost.texts(group).toString(), AppHost.find(group.getWindow().getDecorView(), FIRST_MESSAGE));
        assertNotNull(AppHost.find(group.getWindow().getDecorView(), "Neha Rao"));
        ((EditText) group.findViewById(AppHost.id(group, "et_add_message"))).setText("Why is SN1 faster for tertiary halides?");
        View send = group.findViewById(AppHost.id(group, "img_send_message"));
        assertTrue(send.isEnabled());
        send.performClick();
        assertNotNull(AppHost.find(row(host.settleUntilShown("Why is SN1 faster for tertiary halides?"), "Why is SN1 faster for tertiary halides?"), "You"));

        // Opened again from the Community tab (the direct message stands first), the group reads it from the server.
        group.finish();
        AppHost.click(host.settle().getWindow().getDecorView(), "Neha Rao");
        group = host.settleUntilShown("Why is SN1 faster for tertiary halides?");
        assertEquals(host.route().toString(), CommunityExclusiveGroupActivity.class, group.getClass());
        assertNotNull(AppHost.find(group.getWindow().getDecorView(), LAST_MESSAGE));
    }

    @Test
    public void aMessageOfBlankSpacesCantBeSent() throws Exception {
        Activity group = host.shown();
        ((EditText) group.findViewById(AppHost.id(group, "et_add_message"))).setText("   ");
        assertFalse(group.findViewById(AppHost.id(group, "img_send_message")).isEnabled());
    }
}
