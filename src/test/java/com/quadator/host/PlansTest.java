package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import apiserver.ApiServer;
import apiserver.Plans;
import com.quadator.store.ui.activity.StoreMyPurchaseActivity;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** My purchases: the Me tab lists what the server holds as the learner's purchases of the goal. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class PlansTest {
    private static final String PHONE = "9876543250";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity openMyPurchases() throws ClassNotFoundException {
        AppHost.click(host.settleUntilShown("IIT JEE").getWindow().getDecorView(), "IIT JEE");
        Activity home = host.settleUntilShown("Home");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), "Me");
        // The purchases come with the tab's actions, after its first items.
        host.settleUntilShown("Enrollments");
        AppHost.click(host.scrollUntilShown("My purchases").getWindow().getDecorView(), "My purchases");
        return host.settleUntilShown("Arjuna JEE 2027");
    }

    @Test
    public void aPurchaseIsListedUnderMyPurchases() throws Exception {
        Plans.grantStorePurchase(server, "IN", PHONE, "SKUJ1");
        Activity shown = openMyPurchases();
        assertEquals(host.route().toString(), StoreMyPurchaseActivity.class, shown.getClass());
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "Arjuna JEE 2027"));
        assertNull("a product not bought", AppHost.find(shown.getWindow().getDecorView(), "JEE Main 2027 mock test series"));
    }

    @Test
    public void aStatusThatNoPurchaseHasFindsNothing() throws Exception {
        Plans.grantStorePurchase(server, "IN", PHONE, "SKUJ1");
        Activity shown = openMyPurchases();
        AppHost.click(shown.getWindow().getDecorView(), "Status");
        android.view.View sheet = host.settleUntilDialogShows("Access ended");
        assertNotNull("the status choices", sheet);
        AppHost.click(sheet, "Access ended");
        host.settle();
        AppHost.click(sheet, "Apply");
        shown = host.settleUntilShown("No result found");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "No result found"));
        assertNull("an active purchase under access ended", AppHost.find(shown.getWindow().getDecorView(), "Arjuna JEE 2027"));
    }
}
