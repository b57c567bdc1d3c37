package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import apiserver.ApiServer;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The self study tab: the goal's features from the server, each opening its screen (free live classes: the goal's free
 * classes; other courses and the plans: React Native screens, which can't load here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class SelfStudyTest {
    private static final String PHONE = "9876543250";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHomeOfANewUser() throws Exception {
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

    private Activity openTheFreeClasses() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.shown();
        // The tab is taller than the screen: its list lays out the items in view, so each is scrolled to.
        for (String text : new String[] {"Unlock all of self study", "Tests", "Doubts & solutions", "Notes", "Free live classes"}) {
            home = host.scrollUntilShown(text);
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }
        AppHost.click(home.getWindow().getDecorView(), "Free live classes");
        Activity classes = host.settleUntilShown("Rotational motion in one class");
        assertEquals(host.route().toString(), SpecialClassActivity.class, classes.getClass());
        return classes;
    }

    @Test
    public void theTabListsTheGoalsFeaturesAndFreeLiveClassesOpensTheGoalsClasses() throws Exception {
        // Other courses and View plans open the goal's courses and plans, React Native screens that can't load here.
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        for (String item : new String[] {"Other courses", "View plans"}) {
            AppHost.click(host.scrollUntilShown(item).getWindow().getDecorView(), item);
            assertNotNull(item + " says nothing", host.settleUntilDialogShows("Can't load this screen"));
            assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
            host.shown().finish();
        }
        Activity classes = openTheFreeClasses();
        assertNotNull(AppHost.texts(classes).toString(), AppHost.find(classes.getWindow().getDecorView(), "Chemical bonding: the whole chapter"));
        assertNull(AppHost.find(classes.getWindow().getDecorView(), "Sc a space b Alok Kumar"));
        // An upcoming card tells its start once: the time line says "Starts ...", its tag the date and time alone.
        List<String> texts = AppHost.texts(classes);
        String starts = texts.stream().filter(text -> text.startsWith("Starts ")).findFirst().orElse(null);
        assertNotNull(texts.toString(), starts);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, starts));
    }

    /** The "notify me" icon of the class card that shows the class's name. */
    private static ImageView notifyIcon(Activity shown, String className) {
        View card = AppHost.find(shown.getWindow().getDecorView(), className);
        while (card.findViewById(AppHost.id(shown, "iv_notify")) == null) card = (View) card.getParent();
        return card.findViewById(AppHost.id(shown, "iv_notify"));
    }

    @Test
    public void aSecondNotifyMeOnTheSameClassChangesNothing() throws Exception {
        Activity classes = openTheFreeClasses();
        notifyIcon(classes, "Rotational motion in one class").performClick();
        host.settle();
        notifyIcon(classes, "Rotational motion in one class").performClick();
        host.settle();

        // The class stays notified: the second tap sends nothing.
        int notified = classes.getResources().getIdentifier("ic_we_will_notify", "drawable", classes.getPackageName());
        assertSame(classes.getDrawable(notified).getConstantState(),
                notifyIcon(classes, "Rotational motion in one class").getDrawable().getConstantState());
    }
}
