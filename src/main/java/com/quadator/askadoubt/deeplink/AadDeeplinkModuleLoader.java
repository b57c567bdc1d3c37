/*
 * Resolves incoming deep-link URIs to the doubts-and-solutions screen by testing them against a
 * fixed registry of URL templates. All eight entries are CLASS entries that target
 * AskADoubtActivity and capture goalSlug and goal_uid from the path. They differ only in host and
 * in whether the path ends with a slash. parseUri returns the first entry whose matches accepts
 * the URI.
 */
package com.quadator.askadoubt.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.quadator.askadoubt.ui.AskADoubtActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AadDeeplinkModuleLoader implements Parser {
    /**
     * The list is unmodifiable, so the accepted templates stay fixed after class load and add or
     * remove calls throw.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("https://gamma.learning-dev.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions/", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),
            new DeepLinkEntry("https://learning.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions/", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),
            new DeepLinkEntry("https://www.gamma.learning-dev.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions/", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),
            new DeepLinkEntry("https://www.learning.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions/", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),

            new DeepLinkEntry("https://gamma.learning-dev.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),
            new DeepLinkEntry("https://learning.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),
            new DeepLinkEntry("https://www.gamma.learning-dev.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null),
            new DeepLinkEntry("https://www.learning.example/goal/{goalSlug}/{goal_uid}/doubts-and-solutions", DeepLinkEntry.Type.CLASS, AskADoubtActivity.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String deeplinkUri) {
        // Entries are scanned in list order, so when several templates accept a URI, the earliest
        // one wins.
        for (DeepLinkEntry entry: REGISTRY) {
            if (entry.matches(deeplinkUri)) {
                return entry;
            }
        }
        // Null means no template matched, and callers must treat the URI as unhandled.
        return null;
    }
}
