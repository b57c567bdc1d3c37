package com.quadator.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import apiserver.ApiServer;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.auth.common.views.OTPInputLayout;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The program on its host: Robolectric has created the manifest's Application; this launches the manifest's
 * launcher activity and then, as the system would, each activity that the shown one starts.
 */
public final class AppHost {
    private static final int MAX_HOPS = 20;

    private final Application application;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<String> route = new ArrayList<>();
    /** The activities started for a result: the caller below each and the request code, to hand the result back. */
    private final java.util.Map<Activity, Object[]> resultCallers = new java.util.HashMap<>();

    /** An exception that no thread of the app caught: on a device it ends the app, here the next settle fails with it. */
    private static volatile Throwable crash;

    /**
     * Creates the manifest's Application (when the test loads it lazily) and hosts it. As on a device, starting an
     * activity that nothing installed handles (such as Google Play services' pickers) throws ActivityNotFoundException.
     */
    public AppHost() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(true);
    }

    /**
     * Starts the API server stand-in on this machine and points the app's URL settings at it. The settings are
     * written as the app's GlobalSharedPref file before the Application exists (the test runs with
     * {@code @LazyApplication(LazyLoad.ON)}), so that the app reads them from its first request on.
     */
    public static ApiServer startServer() throws IOException {
        // Set before the app's crash handlers, which hand each crash on to it (with none, Crashlytics ends the JVM).
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> crash = exception);
        ApiServer server = ApiServer.start();
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.unacademyapp-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n");
        for (Map.Entry<String, String> setting : server.urlPreferences().entrySet()) {
            xml.append("    <string name=\"").append(setting.getKey()).append("\">").append(setting.getValue()).append("</string>\n");
        }
        Files.write(prefs.resolve("GlobalSharedPref.xml"), xml.append("</map>\n").toString().getBytes(StandardCharsets.UTF_8));
        return server;
    }

    /** Starts the launcher activity and follows the activities it starts; returns the activity shown. */
    public Activity start() throws ClassNotFoundException {
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launcher == null) throw new IllegalStateException("the manifest has no launcher activity");
        launch(launcher);
        return settle();
    }

    /**
     * Logs a new user in through the login screens, on a device that is online (as the home checks before it
     * loads), with the OTP that the server sent; returns the screen shown next.
     */
    public Activity logInAsANewUser(ApiServer server, String phone) throws ClassNotFoundException {
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        start();
        ((CustomEditTextLayout) shown().findViewById(id(shown(), "input_login_mobile"))).editText.setText(phone);
        settle();
        ((OTPInputLayout) shown().findViewById(id(shown(), "view_otp_container"))).setOTP(server.lastOtp("IN", phone));
        Activity next = settle();
        // The OTP's check answers on a background thread, which on a busy machine ends after the looper idles.
        for (int round = 0; round < 80 && !server.hasUser("IN", phone); round++) next = settle();
        return next;
    }

    /** Runs the main looper and launches the activities that were started, until none is left to launch. */
    public Activity settle() throws ClassNotFoundException {
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            idle();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next == null) break;
            // A new task clears the activities and the starts that came before it (the host hands out the latest first).
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (shadowOf(application).getNextStartedActivity() != null) ;
            launch(next);
        }
        idle();
        if (crash != null) throw new AssertionError("the app crashed", crash);
        return shown();
    }

    /** The names of the activities launched, in order. */
    public List<String> route() {
        return route;
    }

    public Activity shown() {
        while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
            ActivityController<? extends Activity> done = stack.pop();
            // As the system does, an activity started for a result hands it to its caller, which comes back to the front.
            Object[] caller = resultCallers.remove(done.get());
            if (caller != null && stack.peek() == caller[0] && !stack.peek().get().isFinishing()) {
                stack.peek().restart();
                shadowOf(stack.peek().get()).callOnActivityResult((Integer) caller[1], shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                stack.peek().resume();
            }
            done.destroy();
        }
        if (stack.isEmpty()) throw new IllegalStateException("no activity is shown; launched: " + route);
        return stack.peek().get();
    }

    /**
     * Settles after the shown activity has finished itself: the one beneath comes back to the front (restarted and
     * resumed, as the system does; one started for a result is brought back by shown()).
     */
    public Activity settleBackToPrevious() throws ClassNotFoundException {
        Activity top = stack.peek().get();
        boolean forResult = resultCallers.containsKey(top);
        Activity shown = shown();
        if (shown != top && !forResult) stack.peek().restart().resume();
        return settle();
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) component = intent.resolveActivity(application.getPackageManager());
        if (component == null) throw new IllegalStateException("no activity handles " + intent);
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().destroy();
        }
        // As the system does, a start that clears the top hands the intent to the running activity of a launch mode
        // that takes new intents, once the activities above it have finished.
        ActivityController<? extends Activity> running = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 ? null
                : stack.stream().filter(c -> c.get().getClass() == type && !c.get().isFinishing()).findFirst().orElse(null);
        if (running != null && takesNewIntents(component, intent)) {
            if (!stack.peek().get().isFinishing()) stack.peek().pause().stop();
            while (stack.peek() != running) stack.pop().destroy();
            running.newIntent(intent).restart().resume();
            route.add(component.getClassName());
            return;
        }
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null && !previous.get().isFinishing()) previous.pause();
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = previous == null ? null : shadowOf(previous.get()).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent.filterEquals(intent)) shadowOf(previous.get()).getNextStartedActivityForResult();
        else forResult = null;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (forResult != null) resultCallers.put(controller.get(), new Object[] {previous, forResult.requestCode});
        route.add(component.getClassName());
        if (previous != null) {
            if (previous.get().isFinishing()) {
                stack.remove(previous);
                previous.destroy();
            } else {
                previous.stop();
            }
        }
        stack.push(controller);
    }

    private boolean takesNewIntents(ComponentName component, Intent intent) {
        try {
            int mode = application.getPackageManager().getActivityInfo(component, 0).launchMode;
            return mode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until it is idle, giving the app's background threads time to post back. */
    public static void idle() {
        for (int round = 0; round < 10; round++) {
            // Runs what is due within the next 100 ms of the looper's clock too (layout frames, short delays).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) break;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the text (or the nearest clickable view around it). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            List<String> shown = new ArrayList<>();
            collect(root, shown);
            throw new AssertionError("no \"" + text + "\" on the screen, which shows " + shown);
        }
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** The shown view that shows the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Settles until the shown screen shows the text, for at most eighty rounds (the app loads on background threads). */
    public Activity settleUntilShown(String text) throws ClassNotFoundException {
        Activity shown = settle();
        for (int round = 0; round < 80 && find(shown.getWindow().getDecorView(), text) == null; round++) {
            shown = settle();
        }
        return shown;
    }

    /**
     * Picks the goal on the goal screen shown. A goal outside the platform then asks for the language to learn in
     * (English here) and a free learner for notifications (skipped), as the app does; returns the screen shown next.
     */
    public Activity pickGoal(String goal) throws ClassNotFoundException {
        click(scrollUntilShown(goal).getWindow().getDecorView(), goal);
        Activity shown = settleWhileOn("GoalSelectionActivity");
        if (!shown.getClass().getSimpleName().equals("GLOActivity")) return shown;
        click(settleUntilShown("English").getWindow().getDecorView(), "English");
        settle();
        click(shown.findViewById(id(shown, "next_button")), "Next");
        shown = settleWhileOn("GLOActivity");
        if (shown.getClass().getSimpleName().equals("AskNotifyPermissionActivity")) click(settleUntilShown("Skip").getWindow().getDecorView(), "Skip");
        return settle();
    }

    private Activity settleWhileOn(String screen) throws ClassNotFoundException {
        Activity shown = settle();
        for (int round = 0; round < 80 && shown.getClass().getSimpleName().equals(screen); round++) shown = settle();
        return shown;
    }

    /** Settles until the dialog shown last (a bottom sheet, say) shows the text; that dialog's view, or null. */
    public View settleUntilDialogShows(String text) throws ClassNotFoundException {
        for (int round = 0; round < 80; round++) {
            settle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    /** Settles until the shown screen shows the text, scrolling its lists item by item to bring it into view. */
    public Activity scrollUntilShown(String text) throws ClassNotFoundException {
        Activity shown = settleUntilShown(text);
        // A list's later items may come after the first pass (a second request), so it passes over the lists again.
        for (int pass = 0; pass < 10 && find(shown.getWindow().getDecorView(), text) == null; pass++) {
            List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
            collectLists(shown.getWindow().getDecorView(), lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) {
                for (int item = 0; list.getAdapter() != null && item < list.getAdapter().getItemCount(); item++) {
                    if (find(shown.getWindow().getDecorView(), text) != null) return shown;
                    list.scrollToPosition(item);
                    shown = settle();
                }
            }
        }
        return shown;
    }

    private static void collectLists(View view, List<androidx.recyclerview.widget.RecyclerView> lists) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A pager's own list pages between screens; only the screens' lists scroll here.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            lists.add((androidx.recyclerview.widget.RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectLists(group.getChildAt(i), lists);
        }
    }

    /** The id of the app's view named so. */
    public static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The semantics nodes of the Compose content that the activity's screen shows, merged as a reader sees them. */
    public static List<SemanticsNode> composeNodes(Activity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collectCompose(activity.getWindow().getDecorView(), nodes);
        return nodes;
    }

    private static void collectCompose(View view, List<SemanticsNode> nodes) {
        if (view instanceof RootForTest) {
            collectNodes(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectCompose(group.getChildAt(i), nodes);
        }
    }

    private static void collectNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) collectNodes(child, nodes);
    }

    /** The texts and content descriptions of the Compose content on the screen, in layout order. */
    public static List<String> composeTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes(activity)) texts.addAll(ownTexts(node));
        return texts;
    }

    private static List<String> ownTexts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString value : text) texts.add(value.getText());
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) texts.addAll(description);
        return texts;
    }

    /** The semantics action of the first Compose node on the screen that has it (and shows the text, if one is given). */
    public static <T extends kotlin.Function<? extends Boolean>> T composeAction(Activity activity, SemanticsPropertyKey<AccessibilityAction<T>> action, String text) {
        for (SemanticsNode node : composeNodes(activity)) {
            AccessibilityAction<T> found = SemanticsConfigurationKt.getOrNull(node.getConfig(), action);
            if (found != null && found.getAction() != null && (text == null || ownTexts(node).contains(text))) return found.getAction();
        }
        throw new AssertionError("no " + action.getName() + (text == null ? "" : " on \"" + text + "\"") + " among " + composeTexts(activity));
    }

    /** The texts that the activity's screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's screen into a PNG file. */
    public static File savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
