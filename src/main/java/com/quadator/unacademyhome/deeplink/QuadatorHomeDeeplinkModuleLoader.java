/*
 * Builds one fixed, ordered table of web link patterns for the home screens and answers lookups
 * against it. The table is filled once, when the class is first initialized, and only read after
 * that. parseUri walks the table from the top and hands back the first entry that accepts the
 * string, or null when none does. The caller then reads the winning entry's type: a METHOD entry
 * names a static builder in QuadatorHomeDeepLinkIntents, and a CLASS entry names an activity and
 * carries a null method name. Order in the table is the only tie-break, so moving entries can
 * change results.
 */
package com.quadator.unacademyhome.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Resolves a URI string to the first registered route whose pattern matches it. Each route points
 * at one target in the home module: an activity to open directly, or a builder method in
 * QuadatorHomeDeepLinkIntents. Matching is done by each DeepLinkEntry, so this class only fixes
 * which patterns exist and the order in which they are tried.
 */
public final class QuadatorHomeDeeplinkModuleLoader implements Parser {
    /**
     * Public so other code can read the same table that parseUri scans. The list keeps the exact
     * order of the array below, and that order is the order of matching. Calls that would add,
     * remove or replace an element throw UnsupportedOperationException, so nothing can reorder or
     * grow the table after class initialization. The entry objects inside are shared, not copied,
     * with every reader and with every result parseUri returns.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // The static initializer runs once, during class initialization, which the JVM completes
        // before any thread can call parseUri, so readers need no locking. Entries are grouped by
        // path shape. Within a group, the hosts come in a repeating order: the stage host, the app
        // host, then each of them with a www prefix. Most paths appear twice per host, once ending
        // in a slash and once without, and a host or slash form left out here has no entry to
        // match, so such a link gets null back. Placeholder names in braces are the keys for the
        // values taken from the link, so the spelling matters to the target. The spellings differ
        // between groups: user_name and username, and goalId and goalUid. New routes should follow
        // the same host and slash pattern to keep coverage even.
        REGISTRY =
                Collections.unmodifiableList(
                        Arrays.asList(
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://app.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://www.app.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://app.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://www.app.example/group/invite/{goalUid}/{inviteeUid}/{groupUid}/{linkUid}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "homeActivityIntentWithGroupInviteData"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/goal/{goalUid}/subscription/how-it-works/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/goal/{goalUid}/subscription/how-it-works/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/goal/{goalUid}/subscription/how-it-works/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/goal/{goalUid}/subscription/how-it-works/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/goal/{goalUid}/subscription/how-it-works",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/learner/{user_name}/achievements/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/plus/goal/{goalId}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/goal/{goalUid}/subscription/how-it-works",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/learner/{user_name}/achievements/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/plus/goal/{goalId}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/goal/{goalUid}/subscription/how-it-works",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/learner/{user_name}/achievements/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/plus/goal/{goalId}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/goal/{goalUid}/subscription/how-it-works",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/learner/{user_name}/achievements/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/plus/goal/{goalId}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/batch/{slug}/{batch_uid}/",
                                        DeepLinkEntry.Type.CLASS, BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/goal/{goalSlug}/{goalUid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/batch/{slug}/{batch_uid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/goal/{goalSlug}/{goalUid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/batch/{slug}/{batch_uid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/goal/{goalSlug}/{goalUid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/batch/{slug}/{batch_uid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/goal/{goalSlug}/{goalUid}/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/goal/{goalSlug}/{goalUid}/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/learner/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/learner/{user_name}/achievements",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/learner/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/plus/goal/{goalId}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/user/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/learner/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/learner/{user_name}/achievements",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/learner/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/plus/goal/{goalId}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/user/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/learner/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/learner/{user_name}/achievements",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/learner/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/plus/goal/{goalId}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/user/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/learner/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/learner/{user_name}/achievements",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.profile.activity.AchievementsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/learner/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/plus/goal/{goalId}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/user/{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/batch/{slug}/{batch_uid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/goal/{goalSlug}/{goalUid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/batch/{slug}/{batch_uid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/goal/{goalSlug}/{goalUid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/batch/{slug}/{batch_uid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/goal/{goalSlug}/{goalUid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/batch/{slug}/{batch_uid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.batch.BatchDetailsActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/goal/{goalSlug}/{goalUid}",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/continue-watching/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/plus/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/schedule/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/continue-watching/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/plus/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/schedule/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/continue-watching/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/plus/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/schedule/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/continue-watching/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/plus/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/schedule/",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/learner/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/learner/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/user/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/learner/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/learner/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/user/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/learner/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/learner/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/user/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/@{username}/",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/learner/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/learner/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/user/{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/continue-watching",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/plus",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/continue-watching",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/plus",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://app.example/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/continue-watching",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/plus",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/continue-watching",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/plus",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://www.app.example/schedule",
                                        DeepLinkEntry.Type.CLASS, com.quadator.unacademyhome.HomeActivity.class, null),
                                new DeepLinkEntry(
                                        "https://stage.appdev.example/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://app.example/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.stage.appdev.example/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent"),
                                new DeepLinkEntry(
                                        "https://www.app.example/@{username}",
                                        DeepLinkEntry.Type.METHOD,
                                        QuadatorHomeDeepLinkIntents.class, "profileTabIntent")
                        )
                );
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Iterates in list order, so the first entry that accepts a URI wins, even if a later
        // entry would accept it too. Where two patterns could both accept one link, their relative
        // position decides whether it goes to a builder method or straight to an activity.
        for (DeepLinkEntry entry : REGISTRY) {
            // Each entry does its own comparison of the string against its pattern, including the
            // host and each literal path segment. Braces stand for a value taken from that part of
            // the path. A link to the plus/goal path with the segment g1 and a trailing slash, on
            // the app host, passes the group-invite, how-it-works and achievements entries. Their
            // literal segments differ. It is accepted by the slash-terminated plus/goal/{goalId}
            // entry for that host.
            if (entry.matches(uri)) {
                // Returns at once, with no further scanning, so later entries are never checked
                // for a link already matched. The returned object is the shared table element.
                // Callers read its type and target from it, and for that entry to report g1 under
                // goalId, they pass the same string again when asking for values.
                return entry;
            }
        }

        // Reached only after every entry has refused the string, for example for a host or path
        // shape not listed above. Null is the sole signal for no route here; callers have to test
        // for it before reading a type or target.
        return null;
    }
}
