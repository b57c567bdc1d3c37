package com.quadator.host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import apiserver.ApiServer;
import com.quadator.search.ui.activity.SearchActivity;
import com.quadator.testfeature.ui.TestSeriesActivity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The test series job: from the self study tab's search a learner opens the goal's tests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class TestSeriesTest {
    private static final String PHONE = "9876543250";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheTests() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        Activity home = host.settleUntilShown("Search for courses and educators");
        home.findViewById(AppHost.id(home, "search_bg")).performClick();
        Activity search = host.settleUntilShown("Top educators");
        assertEquals(host.route().toString(), SearchActivity.class, search.getClass());
        ((EditText) search.findViewById(AppHost.id(search, "et_search"))).setText("test");
        AppHost.click(host.settleUntilShown("Mock tests, test series and previous year papers").getWindow().getDecorView(), "Tests");
        assertEquals(host.route().toString(), TestSeriesActivity.class, host.settleUntilShown("Get started").getClass());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void explore() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Get started");
        Activity shown = host.settleUntilShown("English");
        System.out.println("TEXTS1 " + AppHost.texts(shown));
        AppHost.savePng(shown, new java.io.File("/tmp/x/t1.png"));
        AppHost.click(shown.getWindow().getDecorView(), "English");
        shown = host.settle();
        AppHost.click(shown.getWindow().getDecorView(), "Save");
        shown = host.settleUntilShown("Live tests");
        System.out.println("TEXTS2 " + AppHost.texts(shown));
        AppHost.savePng(shown, new java.io.File("/tmp/x/t2.png"));
    }
}
