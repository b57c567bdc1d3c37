/*
 * Drives the app in Robolectric against a local API server to check the Me tab's purchase list.
 * Before each test a new learner logs in and the server records a store purchase of one SKU dated
 * now. Each test then picks the goal and reaches the purchases through openMyPurchases, so the
 * goal is chosen only after the purchase exists. The server is started per test and stopped after
 * it.
 */
package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import apiserver.Plans;
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.store.ui.activity.StoreMyPurchaseActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.time.Instant;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * My purchases: the Me tab lists what the server holds as the learner's store purchases of the goal, and a purchased
 * batch opens as the learner's own. No payment passes here: the purchase is the test's own grant to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class PlansTest {
    /**
     * The learner's phone, used both to log in and to address this learner's records on the
     * server.
     */
    private static final String PHONE = "9876543250";
    /**
     * The title the list shows for the granted SKU; the tests wait for it and tap it.
     */
    private static final String BATCH = "Arjuna JEE 2027";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logInWithABatchBought() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        // The grant is dated now, so the purchase is still active, which the status filter test
        // depends on.
        Plans.grantStorePurchase(server, "IN", PHONE, "SKUJ1", Instant.now());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Needs the logged-in learner from setup, and fails if the goal's home or the purchases screen
     * is not the route shown. Returns the purchases screen once the batch is listed.
     */
    private Activity openMyPurchases() throws ClassNotFoundException {
        host.pickGoal("IIT JEE");
        Activity home = host.settleUntilShown("Home");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        AppHost.click(home.getWindow().getDecorView(), "Me");
        // The purchases come with the tab's actions, after its first items.
        host.settleUntilShown("Enrollments");
        AppHost.click(host.scrollUntilShown("My purchases").getWindow().getDecorView(), "My purchases");
        Activity shown = host.settleUntilShown(BATCH);
        assertEquals(host.route().toString(), StoreMyPurchaseActivity.class, shown.getClass());
        return shown;
    }

    @Test
    public void aPurchaseIsListedAndOpensAsTheLearnersOwn() throws Exception {
        Activity shown = openMyPurchases();
        // Only the prefix is checked, since the validity date follows from the grant's
        // Instant.now() and changes from run to run.
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).stream().anyMatch(text -> text.startsWith("Valid till ")));
        assertNull("a product not bought", AppHost.find(shown.getWindow().getDecorView(), "JEE Main 2027 full mock series"));

        AppHost.click(shown.getWindow().getDecorView(), BATCH);
        shown = host.settleUntilShown("About");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, shown.getClass());
        // A bought batch offers its notifications, and no joining.
        View bell = shown.findViewById(AppHost.id(shown, "notification"));
        // The bell can show only after the batch's details load, so up to 20 settle rounds are
        // allowed before the assertion.
        for (int round = 0; round < 20 && !bell.isShown(); round++) host.settle();
        assertTrue("the purchased batch's notifications", bell.isShown());
        assertNull(AppHost.find(shown.getWindow().getDecorView(), "Join this batch"));
    }

    @Test
    public void aStatusThatNoPurchaseHasFindsNothing() throws Exception {
        Activity shown = openMyPurchases();
        AppHost.click(shown.getWindow().getDecorView(), "Status");
        // The sheet is found by one of its status choices, which is then selected before Apply.
        View sheet = host.settleUntilDialogShows("Access ended");
        assertNotNull("the status choices", sheet);
        AppHost.click(sheet, "Access ended");
        host.settle();
        AppHost.click(sheet, "Apply");
        // With the only purchase active, the "Access ended" filter leaves the list empty.
        shown = host.settleUntilShown("No result found");
        assertNotNull(AppHost.texts(shown).toString(), AppHost.find(shown.getWindow().getDecorView(), "No result found"));
        assertNull("an active purchase under access ended", AppHost.find(shown.getWindow().getDecorView(), BATCH));
    }
}
