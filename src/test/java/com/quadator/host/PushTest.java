package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import apiserver.ApiServer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.web.ui.WebViewActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Push messages: Firebase Messaging, an outside service, delivers a data message to the app's messaging service (the
 * one whose intent filter takes Firebase's messaging events) as the system does; the notification that it shows opens
 * the page that the message names when tapped. A token that Firebase hands to the service is registered with the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
// Firebase's instance id keeps the token store of the JVM's first test in a static field: the token test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PushTest {
    private static final String PHONE = "9876543917";

    private ApiServer server;
    private AppHost host;

    @Before
    public void startTheApp() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMessageShowsItsNotificationWhichOpensItsPage() throws Exception {
        openTheHome();
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Keep your streak")
                .putExtra("message", "Practise today to keep it going").putExtra("url", "https://learnplatform.example/streak/explained"));

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Keep your streak", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Practise today to keep it going", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertNotNull("its channel doesn't exist", notifications.getNotificationChannel(shown.get(0).getChannelId()));

        shown.get(0).contentIntent.send();
        Activity page = host.settle();
        for (int round = 0; round < 10 && !(page instanceof WebViewActivity); round++) page = host.settle();
        assertEquals(host.route().toString(), WebViewActivity.class, page.getClass());
        WebView web = page.findViewById(AppHost.id(page, "web_view"));
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/streak/explained"));
    }

    @Test
    public void aDeviceTokenFromFirebaseIsRegisteredAndRenewed() throws Exception {
        firebaseKeeps("push-token-1");
        // The app registers the device (and its token) at its start; the server knows it as the learner's once they log in on it.
        openTheHome();
        assertEquals(List.of("push-token-1"), registeredTokens(List.of("push-token-1")));

        // Firebase renews the token and hands it to the app's messaging service.
        firebaseKeeps("push-token-2");
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2"));
        assertEquals(List.of("push-token-2"), registeredTokens(List.of("push-token-2")));
    }

    @Test
    public void aMessageWithNoTextShowsNothing() throws Exception {
        host.start();
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Keep your streak"));

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // One with no text that auto-clears its session removes that session's notification.
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Practise today")
                .putExtra("url", "https://learnplatform.example/streak/explained").putExtra("session_id", "7"));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("auto_clear", "true").putExtra("session_id", "7"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private void openTheHome() throws Exception {
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
    }

    /**
     * As Firebase Messaging does with the device's token from its servers (at the app's start, or renewed): keeps it
     * in its token store, which FirebaseInstanceId reads.
     */
    private static void firebaseKeeps(String token) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|0|*",
                "{\"token\":\"" + token + "\",\"appVersion\":\"" + version + "\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
    }

    /** The learner's tokens that the server keeps, once they are the expected ones (or after forty rounds). */
    private List<String> registeredTokens(List<String> expected) throws Exception {
        for (int round = 0; round < 40 && !server.pushTokens("IN", PHONE).equals(expected); round++) host.settle();
        return server.pushTokens("IN", PHONE);
    }

    /** Hands the intent to the service that takes Firebase's messaging events, as Firebase Messaging does. */
    private static void deliver(Intent intent) throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().resolveService(event, 0);
        assertNotNull("no service takes Firebase's messaging events", service);
        Class<? extends Service> type = Class.forName(service.serviceInfo.name).asSubclass(Service.class);
        ((FirebaseMessagingService) Robolectric.buildService(type, event).create().get()).handleIntent(intent);
    }
}
