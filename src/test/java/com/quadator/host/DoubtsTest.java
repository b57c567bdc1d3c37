package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import apiserver.ApiServer;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.unacademyhome.HomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doubts page, from the self study tab's "Doubts & solutions" (behind the free plan, whose sheet's "Don't have a
 * code" unlocks it with the app's default code, which the server keeps: logged in again, the learner opens the page
 * with no sheet; a blank code and an unknown one are refused): a doubt asked of the AI tutor there is kept by the
 * server, listed under the recent doubts and in my doubts, and opens with its answer; a subject filter that matches
 * none of the doubts says so; a text book's chapter lists its
 * exercises' questions, and a question opens its video solution in the React Native player, which can't run here; so
 * does a past exam's paper set, through its topics and their sections (a topic whose questions haven't come yet is
 * marked as coming soon and opens nothing). A
 * doubt sent as a picture: the camera screen says that this host has no camera, and a picture from the gallery is
 * cropped and sent under the subject that the learner confirms (none confirmed asks for one); the server keeps it, its
 * solution pending, and the page lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class DoubtsTest {
    private static final String PHONE = "9876543231";

    private ApiServer server;
    private AppHost host;
    /** The free plan's unlock sheet, which "Doubts & solutions" opens. */
    private View sheet;

    @Before
    public void openTheUnlockSheet() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        tapDoubtsAndSolutions();
        sheet = host.settleUntilDialogShows("Unlock your free plan");
        assertNotNull("no unlock sheet", sheet);
    }

    private void tapDoubtsAndSolutions() throws Exception {
        AppHost.click(host.shown().getWindow().getDecorView(), "Self study");
        AppHost.click(host.scrollUntilShown("Doubts & solutions").getWindow().getDecorView(), "Doubts & solutions");
    }

    /** The sheet's "Don't have a code" tries the app's default code, which unlocks: the doubts page opens, once. */
    private void openTheDoubtsPage() throws Exception {
        AppHost.click(sheet, "Don't have a code");
        assertNotNull("no success", host.settleUntilDialogShows("No worries, we've unlocked your free plan"));
        // The home's Community tab says "Get started" too: the doubts' welcome is waited for by its screen.
        Activity welcome = host.settleUntilShown("Get started");
        for (int round = 0; round < 80 && !(welcome instanceof AskADoubtActivity); round++) welcome = host.settle();
        assertEquals(host.route().toString(), AskADoubtActivity.class, welcome.getClass());
        AppHost.click(welcome.getWindow().getDecorView(), "Get started");
        host.settleUntilShown("No doubts yet");
        List<String> route = host.route();
        assertEquals(route.toString(), 1, Collections.frequency(route, AskADoubtActivity.class.getName()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The unlock is kept by the server: signed out and logged in again, the learner's "Doubts & solutions" opens the
     * doubts page with no sheet.
     */
    @Test
    public void theFreePlanStaysUnlocked() throws Exception {
        openTheDoubtsPage();
        host.start();
        AppHost.click(host.settleUntilShown("Me").getWindow().getDecorView(), "Me");
        AppHost.click(host.scrollUntilShown("Settings").getWindow().getDecorView(), "Settings");
        AppHost.click(host.scrollUntilShown("Sign out").getWindow().getDecorView(), "Sign out");
        AppHost.click(host.settleUntilDialogShows("Are you sure?"), "Sign out");
        host.logInAsANewUser(server, PHONE);
        assertEquals(host.route().toString(), HomeActivity.class, host.settleUntilShown("Home").getClass());
        tapDoubtsAndSolutions();
        Activity shown = host.settle();
        for (int round = 0; round < 80 && !(shown instanceof AskADoubtActivity); round++) shown = host.settle();
        assertEquals(host.route().toString(), AskADoubtActivity.class, shown.getClass());
    }

    /** A blank code is refused by the sheet itself, an unknown one by the server; the sheet stays, saying so. */
    @Test
    public void aBlankOrUnknownCodeIsRefused() throws Exception {
        AppHost.click(sheet, "Unlock");
        assertNotNull("no error", host.settleUntilDialogShows("Enter a code"));
        ((EditText) sheet.findViewById(AppHost.id(host.shown(), "et_enter_code"))).setText("NOSUCHCODE");
        AppHost.click(sheet, "Unlock");
        assertNotNull("no error", host.settleUntilDialogShows("This code isn't valid. Tap \"Don't have a code\" to try ours"));
        assertNotNull(AppHost.find(sheet, "Unlock your free plan"));
        assertEquals(HomeActivity.class, host.shown().getClass());
    }

    /** Asks the AI tutor from the doubts page and goes back to the page, which lists the doubt under its subject. */
    private Activity askTheTutor(String question) throws Exception {
        Activity shown = host.shown();
        shown.findViewById(AppHost.id(shown, "ask_a_doubt_image")).performClick();
        for (int round = 0; round < 40 && AppHost.composeNodes(shown).isEmpty(); round++) host.settle();
        AppHost.composeAction(shown, SemanticsActions.INSTANCE.getSetText(), null).invoke(new AnnotatedString(question, List.of(), List.of()));
        host.settle();
        AppHost.composeAction(shown, SemanticsActions.INSTANCE.getOnClick(), "Send Icon").invoke();
        String answer = "Doubt 1 of the day in IIT JEE: \"" + question + "\"";
        for (int round = 0; round < 40 && !AppHost.composeTexts(shown).contains(answer); round++) host.settle();
        ((androidx.activity.ComponentActivity) shown).getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        dialogClick("Go back");
        Activity page = host.settleUntilShown("Physics");
        AppHost.click(page.getWindow().getDecorView(), "See all");
        return host.settleUntilShown("Physics");
    }

    @Test
    public void aDoubtAskedOfTheTutorIsListedWithItsAnswer() throws Exception {
        openTheDoubtsPage();
        Activity mine = askTheTutor("What is a vector?");
        AppHost.click(mine.getWindow().getDecorView(), "Physics");
        String answer = "Doubt 1 of the day in IIT JEE: \"What is a vector?\"";
        Activity details = host.settleUntilShown(answer);
        assertNotNull(AppHost.texts(details).toString(), AppHost.find(details.getWindow().getDecorView(), answer));
        assertNotNull(AppHost.find(details.getWindow().getDecorView(), "What is a vector?"));
    }

    @Test
    public void aFilterThatMatchesNoDoubtSaysSo() throws Exception {
        openTheDoubtsPage();
        Activity mine = askTheTutor("What is a vector?");
        AppHost.click(mine.getWindow().getDecorView(), "All");
        View sheet = host.settleUntilDialogShows("Chemistry");
        AppHost.click(sheet, "Chemistry");
        host.settle();
        AppHost.click(host.settleUntilDialogShows("Apply"), "Apply");
        Activity empty = host.settleUntilShown("Try changing the filters");
        assertNull(AppHost.find(empty.getWindow().getDecorView(), "Physics"));
    }

    @Test
    public void aTextBookQuestionOpensItsSolution() throws Exception {
        openTheDoubtsPage();
        AppHost.click(host.shown().getWindow().getDecorView(), "Textbooks");
        Activity shown = host.settleUntilShown("Concepts of physics, part 1");
        AppHost.click(shown.getWindow().getDecorView(), "Concepts of physics, part 1");
        shown = host.settleUntilShown("Rest and motion: kinematics");
        AppHost.click(shown.getWindow().getDecorView(), "Physics and mathematics");
        shown = host.settleUntilShown("Add the vectors of 3 m east and 4 m north");
        AppHost.click(shown.getWindow().getDecorView(), "Add the vectors of 3 m east and 4 m north");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the screen can't load", message);
    }

    @Test
    public void aPaperSetQuestionOpensItsSolution() throws Exception {
        openTheDoubtsPage();
        AppHost.click(host.shown().getWindow().getDecorView(), "Past exams");
        Activity shown = host.settleUntilShown("JEE Main 2023, 24 January, physics");
        AppHost.click(shown.getWindow().getDecorView(), "JEE Main 2023, 24 January, physics");
        shown = host.settleUntilShown("Laws of motion");
        // A topic whose questions haven't come yet is marked as coming soon and opens nothing.
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "Soon"));
        AppHost.click(shown.getWindow().getDecorView(), "Rotational motion");
        assertNotNull(AppHost.find(host.settle().getWindow().getDecorView(), "Laws of motion"));
        AppHost.click(shown.getWindow().getDecorView(), "Kinematics");
        shown = host.settleUntilShown("A ball thrown up at 20 m/s: find its greatest height");
        assertNotNull(AppHost.find(shown.getWindow().getDecorView(), "Section B"));
        AppHost.click(shown.getWindow().getDecorView(), "A ball thrown up at 20 m/s: find its greatest height");
        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the screen can't load", message);
    }

    /**
     * From the page's picture card to the crop screen: the camera, which the learner allowed before, can't start on this
     * host, as the screen says; the learner closes that and the tips, and picks a picture from the gallery, whose
     * picker (the device's) hands the picture's address back to the app's request.
     */
    private Activity cropAPictureFromTheGallery() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        Activity page = host.shown();
        page.findViewById(AppHost.id(page, "ask_a_doubt_non_a_i")).findViewById(AppHost.id(page, "ask_a_doubt_image")).performClick();
        assertNotNull("no message that the camera can't start", host.settleUntilDialogShows("Camera is unavailable"));
        ((androidx.activity.ComponentDialog) ShadowDialog.getLatestDialog()).onBackPressed();
        host.settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppHost.find(dialog.getWindow().getDecorView(), "Got it") != null) AppHost.click(dialog.getWindow().getDecorView(), "Got it");
        }
        Activity camera = host.settleUntilShown("Gallery");

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        Shadows.shadowOf(application.getPackageManager()).addResolveInfoForIntent(pick, picker);
        AppHost.click(camera.getWindow().getDecorView(), "Gallery");
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        File picture = new File(application.getExternalFilesDir(null), "question.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(camera).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return host.settleUntilShown("Crop one question");
    }

    @Test
    public void aDoubtSentAsAPictureIsListedPending() throws Exception {
        openTheDoubtsPage();
        Activity crop = cropAPictureFromTheGallery();
        crop.findViewById(AppHost.id(crop, "done_button")).performClick();
        View subjects = host.settleUntilDialogShows("Physics");
        AppHost.click(subjects, "Confirm");
        assertNotNull(AppHost.find(host.settleUntilDialogShows("Select a subject to continue"), "Select a subject to continue"));
        AppHost.click(subjects, "Physics");
        host.settle();
        AppHost.click(subjects, "Confirm");
        Activity solution = host.settleUntilShown("Your doubt has been submitted");
        assertNotNull(AppHost.texts(solution).toString(), AppHost.find(solution.getWindow().getDecorView(), "Your doubt has been submitted"));
        // Back through the crop and camera screens to the page, which lists the doubt under its subject.
        for (int screen = 0; screen < 3; screen++) {
            ((androidx.activity.ComponentActivity) host.shown()).getOnBackPressedDispatcher().onBackPressed();
            host.settle();
        }
        Activity page = host.settleUntilShown("Solution pending");
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.toString(), texts.contains("Physics") && texts.contains("Solution pending"));
    }

    /** Clicks the Compose node of the shown dialog that reads the text. */
    private void dialogClick(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        Deque<View> views = new ArrayDeque<>(List.of(dialog.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof RootForTest) {
                Deque<SemanticsNode> nodes = new ArrayDeque<>(List.of(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode()));
                while (!nodes.isEmpty()) {
                    SemanticsNode node = nodes.pop();
                    AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                    List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                    if (click != null && texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) {
                        click.getAction().invoke();
                        host.settle();
                        return;
                    }
                    nodes.addAll(node.getChildren());
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }
}
