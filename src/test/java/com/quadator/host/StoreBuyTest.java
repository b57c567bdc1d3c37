package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import apiserver.Plans;
import com.quadator.payment.PaymentsHomeActivity;
import com.quadator.store.ui.activity.StoreMyPurchaseActivity;
import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Buying a store product again: a test series whose store access has ended (the test's own call gave it on the
 * server, payments stay unpaid) is listed under My purchases; its store page shows the offer's price, and its buy
 * button opens the payment methods home, which sends the payment to the web checkout in a browser that this host
 * lacks, and says so; nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class StoreBuyTest {
    private static final String PHONE = "9876543720";
    private static final String SERIES = "JEE Main 2027 full mock series";

    private ApiServer server;
    private AppHost host;

    @Before
    public void logInWithAnEndedPurchase() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        Plans.grantStorePurchase(server, "IN", PHONE, "SKUJ2", Instant.now().minus(200, ChronoUnit.DAYS));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anEndedTestSeriesIsBoughtAgainUpToTheWebCheckout() throws Exception {
        host.pickGoal("IIT JEE");
        Activity shown = host.settleUntilShown("Home");
        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        AppHost.click(shown.getWindow().getDecorView(), "Me");
        host.settleUntilShown("Enrollments");
        AppHost.click(host.scrollUntilShown("My purchases").getWindow().getDecorView(), "My purchases");
        shown = host.settleUntilShown(SERIES);
        assertEquals(host.route().toString(), StoreMyPurchaseActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).stream().anyMatch(text -> text.startsWith("Access ended on ")));

        AppHost.click(shown.getWindow().getDecorView(), SERIES);
        shown = host.settleUntilShown("Buy test series");
        assertEquals(host.route().toString(), TestSeriesDetailActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(java.util.List.of("₹2,999 only", "25% off")));

        AppHost.click(shown.getWindow().getDecorView(), "Buy test series");
        View sheet = host.settleUntilDialogShows("We need compatible browser to complete payment");
        assertEquals(host.route().toString(), PaymentsHomeActivity.class, host.shown().getClass());
        assertNotNull("the browser sheet", sheet);
        assertTrue(AppHost.texts(host.shown()).toString(), AppHost.texts(host.shown()).contains("Payment methods"));

        AppHost.click(sheet, "Got it");
        shown = host.settleUntilShown("Buy test series");
        assertEquals("nothing was bought: the store page still sells it", TestSeriesDetailActivity.class, shown.getClass());
    }

    /**
     * The store tab, which the server turns on for IIT JEE (the test's own call): its feed lists the goal's store
     * products from the server with their offers.
     */
    @Test
    public void theStoreTabListsTheGoalsProducts() throws Exception {
        Plans.turnOnTheStoreTab(server, "JEEIT");
        host.pickGoal("IIT JEE");
        AppHost.click(host.settleUntilShown("Store").getWindow().getDecorView(), "Store");
        Activity shown = host.settleUntilShown(SERIES);
        assertEquals(host.route().toString(), HomeActivity.class, shown.getClass());
        assertTrue(AppHost.texts(shown).toString(), AppHost.texts(shown).containsAll(java.util.List.of("Arjuna JEE 2027", "IIT JEE store", "₹2,999", "25% off")));
    }

    /** A type that the goal's store has nothing of (Notes), chosen in the store's filters, finds no result and says so. */
    @Test
    public void aStoreFilterThatMatchesNothingSaysSo() throws Exception {
        Plans.turnOnTheStoreTab(server, "JEEIT");
        host.pickGoal("IIT JEE");
        AppHost.click(host.settleUntilShown("Store").getWindow().getDecorView(), "Store");
        AppHost.click(host.settleUntilShown(SERIES).getWindow().getDecorView(), "Type");
        AppHost.click(host.settleUntilDialogShows("Notes"), "Notes");
        AppHost.click(host.settleUntilDialogShows("Apply"), "Apply");
        Activity shown = host.settleUntilShown("No result found");
        assertTrue(AppHost.texts(shown).toString(), !AppHost.texts(shown).contains(SERIES));
    }
}
