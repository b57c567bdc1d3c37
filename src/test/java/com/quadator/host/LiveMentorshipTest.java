package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import apiserver.Doubts;
import apiserver.LiveMentorship;
import apiserver.Planner;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.livementorship.lmpsales.InstantConnectActivity;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Live mentorship, from the doubts page's "Schedule now" (the server offers the goal's live doubt sessions): after the
 * welcome and the learner's preferences, the mentorship home's session is booked for a topic in a free slot of the
 * server's; a note too short for the mentor is refused on the screen, and the booked session is listed on the home. A
 * booked session's details cancel it for a reason (none chosen turns the reasons' header to its error), which the server
 * keeps: the details then show it cancelled for that reason. A free learner talks to a counsellor now from the feed's
 * talk-to block (instant connect).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class LiveMentorshipTest {
    private static final String PHONE = "9876543241";

    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Books a topic's session in the first free slot of the server's day, from the doubts page's "Schedule now", and
     * returns the mentorship home that lists it; the booked time is put in the holder.
     */
    private Activity bookASession(AppHost host, String[] bookedTime) throws Exception {
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        scheduleNow(host);
        Activity shown = host.settleUntilShown("Book a session");
        assertEquals(host.route().toString(), LMActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Book a session");
        AppHost.click(host.settleUntilShown("English").getWindow().getDecorView(), "English");
        shown = host.scrollUntilShown("Female");
        AppHost.click(shown.getWindow().getDecorView(), "Female");
        host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Continue");
        AppHost.click(host.settleUntilShown("Book session").getWindow().getDecorView(), "Book session");
        AppHost.click(host.scrollUntilShown("Kinematics").getWindow().getDecorView(), "Kinematics");
        host.settle();
        AppHost.click(host.shown().getWindow().getDecorView(), "Continue");

        // The first free slot of the server's day.
        shown = host.settleUntilShown("Evening");
        TextView slot = null;
        for (int round = 0; round < 40 && (slot = firstShown(shown.getWindow().getDecorView(), AppHost.id(shown, "item_tv"))) == null; round++) shown = host.settle();
        assertNotNull(AppHost.texts(shown).toString(), slot);
        String time = slot.getText().toString();
        AppHost.click(shown.getWindow().getDecorView(), time);
        host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Continue");

        shown = host.settleUntilShown("Note for the mentor");
        EditText note = shown.findViewById(AppHost.id(shown, "note_edit_text"));
        note.setText("Vectors?");
        AppHost.click(shown.getWindow().getDecorView(), "Confirm");
        assertNotNull(AppHost.find(host.settle().getWindow().getDecorView(), "Enter at least 20 characters"));
        assertNotNull(AppHost.find(host.shown().getWindow().getDecorView(), "Confirm"));
        note.setText("How do I add two vectors at an angle?");
        AppHost.click(shown.getWindow().getDecorView(), "Confirm");
        shown = host.settleUntilShown("Session confirmed");
        AppHost.click(shown.getWindow().getDecorView(), "Next");

        shown = host.settleUntilShown("Scheduled sessions");
        assertEquals(host.route().toString(), LMActivity.class, shown.getClass());
        bookedTime[0] = time;
        return host.scrollUntilShown("Meera Iyer");
    }

    /** From the home's self study tab, the doubts page's "Schedule now", which opens live mentorship. */
    private void scheduleNow(AppHost host) throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(host.scrollUntilShown("Doubts & solutions").getWindow().getDecorView(), "Doubts & solutions");
        Activity shown = host.settleUntilShown("Get started");
        for (int round = 0; round < 80 && !(shown instanceof AskADoubtActivity); round++) shown = host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Get started");
        shown = host.scrollUntilShown("Schedule now");
        AppHost.click(shown.getWindow().getDecorView(), "Schedule now");
    }

    @Test
    public void aLearnerBooksASlotAndSeesTheSession() throws Exception {
        server = AppHost.startServer();
        Doubts.unlockFreePlan(server, "IN", PHONE);
        AppHost host = new AppHost();
        String[] time = new String[1];
        // The session with its mentor, at the booked time.
        List<String> texts = AppHost.texts(bookASession(host, time));
        assertTrue(texts.toString(), texts.contains("Meera Iyer") && texts.stream().anyMatch(text -> text.contains(time[0])));
    }

    @Test
    public void aBookedSessionIsCancelledForAReason() throws Exception {
        server = AppHost.startServer();
        Doubts.unlockFreePlan(server, "IN", PHONE);
        AppHost host = new AppHost();
        bookASession(host, new String[1]);
        View details = null;
        // The home's scheduled and past lists arrive apart: a tap while the second redraws the list lands on the old card.
        for (int tap = 0; tap < 3 && details == null; tap++) {
            AppHost.click(host.scrollUntilShown("Meera Iyer").getWindow().getDecorView(), "Meera Iyer");
            details = host.settleUntilDialogShows("Cancel session");
        }
        assertNotNull("no session details", details);
        AppHost.click(details, "Cancel session");

        Activity cancel = host.settleUntilShown("My doubt is solved");
        TextView header = (TextView) AppHost.find(cancel.getWindow().getDecorView(), "Select a reason for cancellation");
        int plain = header.getCurrentTextColor();
        // No reason chosen: the header turns to the error colour and nothing is sent.
        View cancelButton = cancel.findViewById(AppHost.id(cancel, "cancel_button"));
        cancelButton.performClick();
        cancel = host.settle();
        header = (TextView) AppHost.find(cancel.getWindow().getDecorView(), "Select a reason for cancellation");
        assertNotEquals(plain, header.getCurrentTextColor());
        AppHost.click(cancel.getWindow().getDecorView(), "My doubt is solved");
        host.settle();
        cancelButton.performClick();
        assertNotNull(AppHost.find(host.settleUntilShown("Session cancelled").getWindow().getDecorView(), "Session cancelled"));
        // The confirmation closes itself, back to the session's details, which the server now gives as cancelled for the reason.
        Activity confirmation = host.shown();
        for (int round = 0; round < 60 && !confirmation.isFinishing(); round++) AppHost.idle();
        host.settleBackToPrevious();
        assertNotNull(host.settleUntilDialogShows("Cancelled by you • My doubt is solved"));
    }

    /**
     * An Iconic learner of IIT JEE (the test's own call grants the subscription; payments stay unpaid) is taken from the
     * home through the iconic onboarding: its welcome, the learner's gender and language for the mentor (Next with
     * none chosen asks for both) and the mentor assigned to the welcome session, which the server books. The welcome
     * session, listed on the mentorship home under its mentor as the learner's personal mentor, is moved from its details' Reschedule to another welcome slot, which the
     * server keeps: the home lists it at the new time.
     */
    @Test
    public void anIconicLearnersWelcomeSessionIsRescheduled() throws Exception {
        server = AppHost.startServer();
        Doubts.unlockFreePlan(server, "IN", PHONE);
        AppHost host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT_ICONIC");
        host.pickGoal("IIT JEE");
        Activity shown = host.settleUntilShown("Welcome to Iconic");
        assertEquals(host.route().toString(), IconicOnboardingActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Get started");
        shown = host.settleUntilShown("Preferred language of communication");
        AppHost.click(shown.getWindow().getDecorView(), "Next");
        // Nothing chosen: both headings ask for a choice.
        shown = host.settleUntilShown("Select your gender");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Select preferred language of communication"));
        AppHost.click(shown.getWindow().getDecorView(), "Female");
        AppHost.click(host.settleUntilShown("English").getWindow().getDecorView(), "English");
        AppHost.click(host.settle().getWindow().getDecorView(), "Next");
        // The mentor assigned to the welcome session, at its time.
        shown = host.settleUntilShown("Meera Iyer");
        assertEquals(host.route().toString(), IconicOnboardingActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Next");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());

        // Live mentorship opens on its home (the preferences came with the onboarding), which lists the welcome session.
        scheduleNow(host);
        shown = host.settleUntilShown("Scheduled sessions");
        assertEquals(host.route().toString(), LMActivity.class, shown.getClass());
        // Above it, the welcome session's mentor as the learner's personal mentor.
        for (int round = 0; round < 40 && AppHost.texts(shown).contains("Mentor to be assigned"); round++) shown = host.settle();
        List<String> texts = AppHost.texts(shown);
        assertEquals(texts.toString(), "Meera Iyer", texts.get(texts.indexOf("YOUR PERSONAL MENTOR") + 1));
        String welcome = texts.stream().filter(text -> text.endsWith("Welcome session")).findFirst().orElse(null);
        assertNotNull(texts.toString(), welcome);
        View details = null;
        for (int tap = 0; tap < 3 && details == null; tap++) {
            AppHost.click(host.scrollUntilShown(welcome).getWindow().getDecorView(), welcome);
            details = host.settleUntilDialogShows("Reschedule");
        }
        assertNotNull("no welcome session details", details);
        AppHost.click(details, "Reschedule");

        // Another welcome slot: the first one listed at another time than the booked one.
        String booked = welcome.split(" • ")[1];
        shown = host.settleUntilShown("Pick a slot");
        assertEquals(host.route().toString(), LMActivity.class, shown.getClass());
        String time = AppHost.texts(host.settleUntilShown("Evening")).stream().filter(text -> text.matches("\\d+:\\d\\d [AP]M") && !text.equals(booked)).findFirst().get();
        AppHost.click(shown.getWindow().getDecorView(), time);
        host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Continue");
        shown = host.settleUntilShown("Your welcome session is rescheduled");
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).stream().anyMatch(text -> text.startsWith("Welcome session rescheduled for") && text.contains(time)));
        // The server keeps the new time: the mentorship home lists the session at it.
        AppHost.click(shown.getWindow().getDecorView(), "Next");
        String moved = " • " + time + " • Welcome session";
        shown = host.settleUntilShown("Scheduled sessions");
        for (int round = 0; round < 40 && AppHost.texts(shown).stream().noneMatch(text -> text.endsWith(moved)); round++) shown = host.settle();
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).stream().anyMatch(text -> text.endsWith(moved)));
    }

    /**
     * A free learner of IIT JEE, whose instant connect the test's own call turns on (as the server's operators would),
     * taps the feed's talk-to block and picks the preferences for a counsellor (Connect now with no gender chosen marks
     * the gender's heading). "Get a call now" books a session, which the server keeps; cancelled from the connecting
     * screen, the server keeps the cancel. Connected again, the counsellor answers and the live session opens, whose
     * React Native screen says it can't load.
     */
    @Test
    public void aFreeLearnerTalksToACounsellorNow() throws Exception {
        server = AppHost.startServer();
        LiveMentorship.turnOnInstantConnect(server, "JEEIT");
        AppHost host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        Activity shown = host.scrollUntilShown("Talk to a counsellor");
        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Connect now");
        shown = host.settleUntilShown("English");
        assertEquals(host.route().toString(), InstantConnectActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Connect now");
        shown = host.settleUntilShown("Please select a gender you identify with");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Please select a gender you identify with"));
        AppHost.click(shown.getWindow().getDecorView(), "Female");
        host.settle();

        // Booked, then cancelled from the connecting screen: the server keeps both.
        connect(host, shown, 1);
        assertEquals(List.of("JEEIT, 5, kavya.rao"), LiveMentorship.instantSessions(server, "IN", PHONE));
        host.shown().onBackPressed();
        AppHost.click(host.settleUntilDialogShows("Cancel session"), "Cancel session");
        shown = host.settleUntilShown("Select the language you prefer talking in");
        assertEquals(host.route().toString(), InstantConnectActivity.class, shown.getClass());
        assertEquals(List.of("JEEIT, 35, kavya.rao"), LiveMentorship.instantSessions(server, "IN", PHONE));

        // Connected again: the counsellor answers and the live session opens.
        connect(host, shown, 2);
        assertNotNull(host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertEquals(List.of("JEEIT, 35, kavya.rao", "JEEIT, 5, kavya.rao"), LiveMentorship.instantSessions(server, "IN", PHONE));
    }

    /** From the preferences, Connect now and the sheet's "Get a call now", to the connecting screen of the learner's booked-th session. */
    private void connect(AppHost host, Activity preferences, int booked) throws Exception {
        AppHost.click(preferences.getWindow().getDecorView(), "Connect now");
        AppHost.click(host.settleUntilDialogShows("Get a call now"), "Get a call now");
        Activity shown = host.settleUntilShown("Reaching available counsellors");
        for (int round = 0; round < 40 && LiveMentorship.instantSessions(server, "IN", PHONE).size() < booked; round++) shown = host.settle();
        assertEquals(host.route().toString(), InstantConnectActivity.class, shown.getClass());
    }

    /** The first shown view of the id that shows a time (a slot's), or null. */
    private static TextView firstShown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && ((TextView) view).getText().toString().matches("\\d+:\\d\\d [AP]M")) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
