/*
 * Maps incoming link strings to LMActivity for deeplinkdispatch. REGISTRY holds eight class-type
 * entries covering two hosts, each with and without a www prefix and with and without a trailing
 * slash, all taking goalSlug and goal_uid from the path. parseUri scans REGISTRY in order and
 * returns the first entry whose matches accepts the string, or null when none does.
 */
package com.quadator.livementorship.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.quadator.livementorship.ui.LMActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LmDeeplinkModuleLoader implements Parser {
    /**
     * Built once at class load and wrapped unmodifiable, so adding to it throws
     * UnsupportedOperationException; list order decides which entry parseUri returns when several
     * match.
     */
    public static final List<DeepLinkEntry> REGISTRY =
            Collections
                    .unmodifiableList(
                            Arrays
                                    .<DeepLinkEntry>asList(
                                            new DeepLinkEntry("https://gamma.staging.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship/", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://learning.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship/", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://www.gamma.staging.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship/", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://www.learning.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship/", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://gamma.staging.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://learning.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://www.gamma.staging.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship", DeepLinkEntry.Type.CLASS, LMActivity.class, null),
                                            new DeepLinkEntry("https://www.learning.example/goal/{goalSlug}/{goal_uid}/one-to-one-livementorship", DeepLinkEntry.Type.CLASS, LMActivity.class, null)));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // A linear scan, so cost grows with the registry size; a uri that no entry matches falls
        // through to null, which callers must handle.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
