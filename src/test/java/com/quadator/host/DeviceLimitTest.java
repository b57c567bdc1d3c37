package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import apiserver.ApiServer;
import apiserver.DeviceLimit;
import apiserver.Planner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.consumption.unacademyapp.SignUpWallActivity;
import com.quadator.devicelimitation.ui.DeviceLimitationActivity;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The device limit: a subscribed learner whose number is signed in on another device too (over the server's limit of
 * one) opens a class of the planner; the server's check stops it with the blocker, whose "Log out other devices" ends
 * the other device's session and opens the class. Retry while the other device is still signed in keeps the blocker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class DeviceLimitTest {
    private static final String PHONE = "9876543293";

    private ApiServer server;
    private AppHost host;
    private String otherDevice;
    private View blocker;

    @Before
    public void openAClassOnASecondDevice() throws Exception {
        server = AppHost.startServer();
        trustTheStargateCertificate();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        Planner.grantSubscription(server, "IN", PHONE, "JEEIT");
        host.pickGoal("IIT JEE");
        AppHost.click(host.settleUntilShown("Planner").getWindow().getDecorView(), "Planner");
        Activity planner = host.settleUntilShown("Limits and continuity");
        otherDevice = logInOnAnotherDevice();

        AppHost.click(planner.getWindow().getDecorView(), "Limits and continuity");
        View sheet = host.settleUntilDialogShows("Limits and continuity");
        assertNotNull("no sheet of the class", sheet);
        // The sheet opens the class once its details have come (the bookmark shows with them).
        for (int round = 0; round < 80 && sheet.findViewById(AppHost.id(planner, "session_bs_bookmark")).getVisibility() != View.VISIBLE; round++) host.settle();
        sheet.findViewById(AppHost.id(planner, "session_bs_class_container")).performClick();
        blocker = host.settleUntilDialogShows("Log out other devices");
        assertNotNull(host.route().toString(), blocker);
        assertEquals(DeviceLimitationActivity.class, host.shown().getClass());
        assertNotNull(AppHost.find(blocker, "You are logged in on another device"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loggingOutTheOtherDevicesOpensTheClass() throws Exception {
        AppHost.click(blocker, "Log out other devices");

        assertClassOpens();
        int status = 0;
        for (int round = 0; round < 40 && (status = statusOfMe(otherDevice)) != 401; round++) host.settle();
        assertEquals("the other device is still signed in", 401, status);
    }

    /** Retry while the other device is still signed in keeps the blocker (the server says no again) and both sessions. */
    @Test
    public void retryWhileTheOtherDeviceIsSignedInKeepsTheBlocker() throws Exception {
        AppHost.click(blocker, "Retry");
        // The button loads until the server's answer, then shows its word again.
        assertNotNull(host.settleUntilDialogShows("Retry"));

        assertEquals(host.route().toString(), DeviceLimitationActivity.class, host.shown().getClass());
        assertNotNull(AppHost.find(blocker, "Log out other devices"));
        assertEquals(200, statusOfMe(otherDevice));
    }

    /**
     * The other device logs this one out (its blocker's "Log out other devices"): the server says LOGOUT on this
     * device's stargate socket, and the app logs out (the server ends its session) to the sign-up wall, which says why.
     */
    @Test
    public void theOtherDeviceLoggingThisOneOutSignsItOut() throws Exception {
        assertEquals(200, call("POST", "api/device/logout/", otherDevice, "{}").getResponseCode());

        View sheet = host.settleUntilDialogShows("You have been logged out");
        assertNotNull(host.route().toString(), sheet);
        assertEquals(SignUpWallActivity.class, host.shown().getClass());
        assertNotNull(AppHost.find(sheet, "Your account was used on another device, so you were logged out here. Please log in again."));
        assertEquals(200, statusOfMe(otherDevice));
    }

    private void assertClassOpens() throws Exception {
        assertNotNull(host.route().toString(), host.settleUntilDialogShows("Can't load this screen"));
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertTrue(host.shown().getIntent().getStringExtra("url").contains("/class/open/"));
    }

    /** As a device that trusts the server stand-in's certificate (its stargate host speaks TLS). */
    private static void trustTheStargateCertificate() throws Exception {
        Path store = Files.createTempFile("stargate", ".p12");
        try (InputStream in = DeviceLimit.class.getResourceAsStream("/server-data/stargate.p12")) {
            Files.copy(in, store, StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", DeviceLimit.KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Logs the number in on another device (its own device id) with a new OTP, as that device's app does; its token. */
    private String logInOnAnotherDevice() throws Exception {
        call("POST", "v3/user/user_check/", null, "{\"phone\": \"" + PHONE + "\", \"country_code\": \"IN\", \"send_otp\": true}").getResponseCode();
        HttpURLConnection login = call("POST", "v1/user/login/", null,
                "{\"backend\": \"phone\", \"phone\": \"" + PHONE + "\", \"country_code\": \"IN\", \"otp\": \"" + server.lastOtp("IN", PHONE) + "\"}");
        assertEquals(200, login.getResponseCode());
        try (InputStream in = login.getInputStream()) {
            JsonObject session = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return session.get("access_token").getAsString();
        }
    }

    private int statusOfMe(String token) throws Exception {
        return call("GET", "v2/user/me/", token, null).getResponseCode();
    }

    /** A request of the other device to the server. */
    private HttpURLConnection call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Device-Id", "another-phone");
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }
}
