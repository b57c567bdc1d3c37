package com.quadator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import apiserver.TestSeries;
import com.quadator.batch.BatchDetailsActivity;
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.platformbatches.view.BatchGroupDetailsActivity;
import com.mibezo.openhouse.OpenHouseActivity;
import com.quadator.referral.ReferralActivity;
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity;
import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity;
import com.quadator.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity;
import com.quadator.specialclass.ui.activity.SpecialClassActivity;
import com.quadator.testfeature.ui.TestSeriesActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import com.quadator.unacademyhome.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The free learner's home feed job: the goal's blocks from the server, page by page (a platform goal's home its own,
 * under its batch header, whose "Choose a batch" opens the Browse tab with the goal's batches), and a batch that opens its details (the hero batch too) and an educator the profile;
 * a banner and a learner's testimonial open their videos in the YouTube player, and the offers block opens the goal's offers;
 * the campaign banner shows its details from the server and its image opens its target, and one of the second template
 * (another goal's) its button's; a subject of the syllabus block with topics opens its page of topics and classes, and the
 * rating card's "Not good" leads to the feedback screen, whose feedback the server keeps (a too short one isn't sent); the
 * feature taster's "Watch free classes" opens the goal's free classes; the compete banner plays its video, the daily
 * scholarship test opens its test's details (once taken, it awaits its results, then shows the scholarship won), a class
 * of the classes carousel opens the class player (React Native's, which can't load here) and the focused activation
 * card's free class tile opens the goal's free classes; a batch group opens its
 * details and the referral card the referral home; a live open house session opens its room (React Native's, which can't load here) and an achiever's story
 * plays its video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessStart.class)
@LazyApplication(LazyLoad.ON)
public class FeedTest {
    private static final String PHONE = "9876543214";

    private ApiServer server;
    private AppHost host;

    @Before
    public void openTheHomeOfANewUser() throws Exception {
        server = AppHost.startServer();
        host = new AppHost();
        host.logInAsANewUser(server, PHONE);
        host.pickGoal("IIT JEE");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedShowsTheGoalsBlocksAndABatchOpensItsDetails() throws Exception {
        Activity home = host.settleUntilShown("Arjuna JEE 2027");
        assertEquals(host.route().toString(), HomeActivity.class, home.getClass());
        for (String text : new String[] {"Batches", "Arjuna JEE 2027",
                "Alok Kumar", "Free classes from batches",
                "Rotational motion in one class", "Upcoming courses", "Offers for you"}) {
            // The last block comes on the feed's second page, which loads as the list reaches its end.
            home = host.scrollUntilShown(text);
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }

        AppHost.click(host.scrollUntilShown("Arjuna JEE 2027").getWindow().getDecorView(), "Arjuna JEE 2027");
        Activity details = host.settleUntilShown("Arjuna JEE 2027");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, details.getClass());
        assertNotNull(AppHost.texts(details).toString(), AppHost.find(details.getWindow().getDecorView(), "Arjuna JEE 2027"));

        // An educator of the top educators block opens the profile.
        details.finish();
        AppHost.click(host.scrollUntilShown("Alok Kumar").getWindow().getDecorView(), "Alok Kumar");
        Activity profile = host.settle();
        assertEquals(host.route().toString(), EducatorDetailsV2Activity.class, profile.getClass());
        for (int round = 0; round < 40 && !AppHost.composeTexts(profile).contains("Follow"); round++) profile = host.settle();
        assertTrue(AppHost.composeTexts(profile).toString(), AppHost.composeTexts(profile).contains("Alok Kumar"));
    }

    @Test
    public void theHeroBatchOpensItsDetails() throws Exception {
        Activity home = host.settleUntilShown("Our most popular batch");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Crack IIT JEE with"));
        AppHost.click(host.scrollUntilShown("View schedule").getWindow().getDecorView(), "View schedule");

        Activity details = host.settleUntilShown("Lakshya JEE 2028");
        assertEquals(host.route().toString(), BatchDetailsActivity.class, details.getClass());
    }

    @Test
    public void aBannerOpensItsVideo() throws Exception {
        Activity home = host.scrollUntilShown("What's new");
        View banner = home.findViewById(AppHost.id(home, "iv_banner"));
        if (banner == null) home = host.scrollUntilShown("Free classes from batches");
        banner = home.findViewById(AppHost.id(home, "iv_banner"));
        assertNotNull(AppHost.texts(home).toString(), banner);
        while (!banner.isClickable()) banner = (View) banner.getParent();
        banner.performClick();

        Activity player = host.settle();
        assertEquals(host.route().toString(), YoutubePlayerActivity.class, player.getClass());
        assertEquals("https://www.youtube.com/watch?v=jeeToppers26", player.getIntent().getStringExtra("video_url"));
    }

    @Test
    public void aCampaignBannerShowsItsDetailsAndOpensItsTarget() throws Exception {
        Activity home = host.scrollUntilShown("JEE Main 2027 rank booster");
        View heading = AppHost.find(home.getWindow().getDecorView(), "JEE Main 2027 rank booster");
        assertNotNull(AppHost.texts(home).toString(), heading);
        View banner = (View) heading.getParent().getParent();
        assertNotNull(AppHost.find(banner, "\u20b919,200"));
        banner.findViewById(AppHost.id(home, "hero_card")).findViewById(AppHost.id(home, "img")).performClick();

        Activity player = host.settle();
        assertEquals(host.route().toString(), YoutubePlayerActivity.class, player.getClass());
        assertEquals("https://www.youtube.com/watch?v=jeeRankBooster", player.getIntent().getStringExtra("video_url"));
    }

    @Test
    public void aSecondTemplateCampaignBannerOpensItsButtonsTarget() throws Exception {
        // NEET UG's feed holds a banner of the second template: added from the Me tab's goal list, the goal's home shows it.
        addGoalFromTheMeTab("NEET UG");
        Activity home = host.scrollUntilShown("NEET 2027 biology marathon");
        View heading = AppHost.find(home.getWindow().getDecorView(), "NEET 2027 biology marathon");
        assertNotNull(AppHost.texts(home).toString(), heading);
        View banner = (View) heading.getParent().getParent();
        assertNotNull(AppHost.find(banner, "\u20b913,500"));
        AppHost.click(banner, "Watch the intro");

        Activity player = host.settle();
        assertEquals(host.route().toString(), YoutubePlayerActivity.class, player.getClass());
        assertEquals("https://www.youtube.com/watch?v=neetBioIntro", player.getIntent().getStringExtra("video_url"));
    }

    @Test
    public void aPlatformGoalsHomeShowsItsOwnBlocksAndChooseABatchOpensBrowse() throws Exception {
        // Bank exams, added from the Me tab, a platform goal: its batch header (the cms host's), its educators and its
        // offers, from the server's data for the goal.
        addGoalFromTheMeTab("Government exams", "Bank exams");
        Activity home = null;
        for (String text : new String[] {"Why learn Bank exams in a batch", "Sectional timed tests", "Choose a batch", "Pooja Sinha", "Offers for you",
                "1 month free on a 6 month plan"}) {
            home = host.scrollUntilShown(text);
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }
        assertNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Arjuna JEE 2027"));

        // Its free learner's tabs are Home, Browse and Me; "Choose a batch" opens Browse with the goal's batches, and a
        // batch opens its details.
        List<String> tabs = new java.util.ArrayList<>();
        shownTexts(home.findViewById(AppHost.id(home, "bottom_nav_view")), tabs);
        assertEquals(List.of("Home", "Browse", "Me"), tabs);
        AppHost.click(home.getWindow().getDecorView(), "Choose a batch");
        home = host.settleUntilShown("IBPS PO 2027 foundation batch");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Live batches"));
        AppHost.click(home.getWindow().getDecorView(), "IBPS PO 2027 foundation batch");
        assertEquals(host.route().toString(), BatchGroupDetailsActivity.class, host.settleUntilShown("Demo classes").getClass());
    }

    private static void shownTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aTestimonialPlaysItsVideo() throws Exception {
        Activity home = host.scrollUntilShown("Riya Sharma \u2022 IIT JEE");
        assertNotNull(AppHost.find(home.getWindow().getDecorView(), "Hear from our learners"));
        AppHost.click(home.getWindow().getDecorView(), "Watch video");

        Activity player = host.settle();
        assertEquals(host.route().toString(), YoutubePlayerActivity.class, player.getClass());
        assertEquals("https://www.youtube.com/watch?v=riyaJee", player.getIntent().getStringExtra("video_url"));
    }

    @Test
    public void theOffersBlockOpensTheGoalsOffers() throws Exception {
        AppHost.click(host.scrollUntilShown("View all offers").getWindow().getDecorView(), "View all offers");

        Activity offers = host.settleUntilShown("2 months free on a 12 month plan");
        assertEquals(host.route().toString(), SubscriptionOffersActivity.class, offers.getClass());
        for (String text : new String[] {"IIT JEE Plus", "4 months free on a 24 month Iconic plan", "Claim now"}) {
            offers = host.scrollUntilShown(text);
            assertNotNull(text + " in " + AppHost.texts(offers), AppHost.find(offers.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void aSubjectWithTopicsOpensItsTopicsAndClasses() throws Exception {
        AppHost.click(scrollFeedUntilShown("Mechanics and thermodynamics").getWindow().getDecorView(), "Mechanics and thermodynamics");

        Activity subject = host.settleUntilShown("Free classes in Physics");
        assertEquals(host.route().toString(), TopicGroupHomeFeedActivity.class, subject.getClass());
        for (String text : new String[] {"Physics", "Mechanics", "Thermodynamics", "Rotational motion in one class"}) {
            assertNotNull(text + " in " + AppHost.texts(subject), AppHost.find(subject.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void aNotGoodRatingSendsTheLearnersFeedback() throws Exception {
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        server.setOutput(new PrintStream(serverLog, true, StandardCharsets.UTF_8));
        AppHost.click(scrollFeedUntilShown("Enjoying learning here?").getWindow().getDecorView(), "Not good");

        Activity feedback = host.settleUntilShown("Send feedback");
        assertEquals(host.route().toString(), PreSubscriptionFeedBackActivity.class, feedback.getClass());
        EditText text = feedback.findViewById(AppHost.id(feedback, "feedback_edit_text"));
        text.setText("Too late");
        AppHost.click(feedback.getWindow().getDecorView(), "Send feedback");
        assertEquals("Write at least ten characters", ShadowToast.getTextOfLatestToast());
        text.setText("The free classes start too late in the evening");
        AppHost.click(feedback.getWindow().getDecorView(), "Send feedback");

        host.settleUntilShown("Thank you for the feedback");
        String log = serverLog.toString(StandardCharsets.UTF_8);
        assertTrue(log, log.contains("sent feedback: The free classes start too late in the evening"));
        assertTrue(log, !log.contains("sent feedback: Too late"));
    }

    @Test
    public void theFeatureTastersFreeClassesOpenTheGoalsClasses() throws Exception {
        Activity home = scrollFeedUntilShown("See all classes");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Ask a doubt"));
        AppHost.click(home.getWindow().getDecorView(), "Watch free classes");

        Activity classes = host.settleUntilShown("Limits and continuity in sixty minutes");
        assertEquals(host.route().toString(), SpecialClassActivity.class, classes.getClass());
    }

    @Test
    public void theCompeteBannerPlaysItsVideo() throws Exception {
        Activity home = scrollFeedUntilShown("Watch how it works");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Compete: live quiz battles for JEE"));
        AppHost.click(home.getWindow().getDecorView(), "Watch how it works");

        Activity player = host.settle();
        assertEquals(host.route().toString(), YoutubePlayerActivity.class, player.getClass());
        assertEquals("https://www.youtube.com/watch?v=jeeCompete", player.getIntent().getStringExtra("video_url"));
    }

    @Test
    public void theDailyScholarshipTestOpensItsTest() throws Exception {
        Activity home = scrollFeedUntilShown("Take the test");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Attempt 4 quick questions in 20 min"));
        AppHost.click(home.getWindow().getDecorView(), "Take the test");

        Activity test = host.settleUntilShown("Daily scholarship test: physics and mathematics");
        assertEquals(host.route().toString(), TestSeriesActivity.class, test.getClass());
    }

    @Test
    public void aFinishedScholarshipTestAwaitsItsResultsAndThenShowsTheScholarshipWon() throws Exception {
        // The test engine (React Native's) sends the attempt's answers (twelve marks); the next start's feed awaits the results.
        host.settleUntilShown("Arjuna JEE 2027");
        TestSeries.finishAttempt(server, "IN", PHONE, "QJEEDST1", "C", "A", "B", null);
        host.start();
        Activity home = scrollFeedUntilShown("View summary");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "Your scholarship test is done"));
        AppHost.click(home.getWindow().getDecorView(), "View summary");
        assertNotNull("no message that the summary can't load", host.settleUntilDialogShows("Can't load this screen"));
        assertTrue(host.shown().getIntent().getStringExtra("url"), host.shown().getIntent().getStringExtra("url").endsWith("/JEEIT/S1/QJEEDST1"));
        host.shown().finish();

        // The server announces the results, which the feed polls for: the score wins the scholarship, whose code copies.
        TestSeries.announceResults(server, "QJEEDST1");
        home = host.settleUntilShown("JEEWIN-S1");
        assertNotNull(AppHost.texts(home).toString(), AppHost.find(home.getWindow().getDecorView(), "You won a scholarship"));
        AppHost.click(home.getWindow().getDecorView(), "JEEWIN-S1");
        assertEquals("Copied scholarship code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCarouselClassOpensTheClassPlayer() throws Exception {
        // The carousel turns to its next class every three seconds, so either class may be the one shown.
        String[] classes = {"Units and dimensions: a recap", "Quadratic equations: a recap"};
        Activity home = scrollFeedUntilShown(classes);
        int shown = AppHost.find(home.getWindow().getDecorView(), classes[0]) != null ? 0 : 1;
        AppHost.click(home.getWindow().getDecorView(), classes[shown]);

        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), QuadatorReactActivity.class, host.shown().getClass());
        assertNotNull("no message that the class player can't load", message);
        String url = host.shown().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/class/open/LSJEE" + (7 + shown) + "/"));
    }

    @Test
    public void theFocusedActivationFreeClassTileOpensTheGoalsClasses() throws Exception {
        Activity home = scrollFeedUntilShown("Take a free mock test");
        for (String text : new String[] {"Explore your free features", "0/3", "Get a doubt solved"}) {
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }
        AppHost.click(home.getWindow().getDecorView(), "Attend a free class");

        Activity classes = host.settleUntilShown("Limits and continuity in sixty minutes");
        assertEquals(host.route().toString(), SpecialClassActivity.class, classes.getClass());
    }

    @Test
    public void aBatchGroupOpensItsDetailsAndTheReferralCardTheReferralHome() throws Exception {
        Activity home = scrollFeedUntilShown("Invite friends");
        for (String text : new String[] {"Upcoming batches", "Learn together with friends"}) {
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }
        AppHost.click(home.getWindow().getDecorView(), "JEE Main 2027 foundation batch");
        Activity group = host.settleUntilShown("Demo classes");
        assertEquals(host.route().toString(), BatchGroupDetailsActivity.class, group.getClass());

        ((ComponentActivity) group).getOnBackPressedDispatcher().onBackPressed();
        AppHost.click(host.settle().getWindow().getDecorView(), "Invite friends");
        Activity referral = host.settleUntilShown("Your referral code");
        assertEquals(host.route().toString(), ReferralActivity.class, referral.getClass());
    }

    @Test
    public void aLiveOpenHouseSessionOpensItsRoom() throws Exception {
        Activity home = scrollFeedUntilShown("JEE Main: last month strategy");
        for (String text : new String[] {"Open house rooms", "148 watching live"}) {
            assertNotNull(text + " in " + AppHost.texts(home), AppHost.find(home.getWindow().getDecorView(), text));
        }
        AppHost.click(home.getWindow().getDecorView(), "Join now");

        View message = host.settleUntilDialogShows("Can't load this screen");
        assertEquals(host.route().toString(), OpenHouseActivity.class, host.shown().getClass());
        assertEquals("JEE Main: last month strategy", host.shown().getIntent().getBundleExtra("lessonData").getString("title"));
        assertNotNull("no message that the room can't load", message);
    }

    @Test
    public void anAchieversStoryPlaysItsVideo() throws Exception {
        // The stories turn by themselves, so either story may be the one shown.
        Activity home = scrollFeedUntilShown("Our JEE 2026 achievers");
        View story = home.findViewById(AppHost.id(home, "rankers_card_iv"));
        assertNotNull(AppHost.texts(home).toString(), story);
        long now = SystemClock.uptimeMillis();
        story.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        story.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));

        Activity player = host.settle();
        assertEquals(host.route().toString(), YoutubePlayerActivity.class, player.getClass());
        String url = player.getIntent().getStringExtra("video_url");
        assertTrue(url, url.matches("https://www.youtube.com/watch\\?v=jeeAir(12|48)Story"));
    }

    /** Adds the goal from the Me tab's goal list, which makes it the home's goal, and goes back to the home. */
    /** Adds the goal from the Me tab's goal list, opening each category named before it on the goal screen. */
    private void addGoalFromTheMeTab(String... categoriesAndGoal) throws Exception {
        AppHost.click(host.settleUntilShown("Me").getWindow().getDecorView(), "Me");
        Activity shown = host.settle();
        shown.findViewById(AppHost.id(shown, "profile_toolbar_goal_name_container")).performClick();
        AppHost.click(host.settleUntilDialogShows("Add a goal"), "Add a goal");
        String goal = categoriesAndGoal[categoriesAndGoal.length - 1];
        for (String category : java.util.Arrays.asList(categoriesAndGoal).subList(0, categoriesAndGoal.length - 1)) {
            AppHost.click(host.scrollUntilShown(category).getWindow().getDecorView(), category);
        }
        host.pickGoal(goal);
        AppHost.click(host.settleUntilShown("Home").getWindow().getDecorView(), "Home");
    }

    /** Scrolls the feed down as a finger does (its later pages load by the distance scrolled) until one of the texts shows. */
    private Activity scrollFeedUntilShown(String... texts) throws Exception {
        Activity home = host.settleUntilShown("Arjuna JEE 2027");
        RecyclerView feed = home.findViewById(AppHost.id(home, "pre_sub_recycler"));
        for (int step = 0; step < 60 && java.util.Arrays.stream(texts).allMatch(text -> AppHost.find(feed, text) == null); step++) {
            feed.scrollBy(0, feed.getHeight() / 2);
            home = host.settle();
        }
        return home;
    }
}
