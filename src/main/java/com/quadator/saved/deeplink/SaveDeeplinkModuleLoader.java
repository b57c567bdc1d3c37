package com.quadator.saved.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SaveDeeplinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/lessons/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/notes/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/tests/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/lessons/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/notes/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/tests/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/lessons/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/notes/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/tests/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/lessons/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/notes/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/tests/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/lessons", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/notes", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/tests", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{uid}/saved/questions", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{uid}/saved/questions/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/lessons", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/notes", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved/tests", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{uid}/saved/questions", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{uid}/saved/questions/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/lessons", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/notes", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved/tests", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{uid}/saved/questions", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{uid}/saved/questions/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/lessons", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/notes", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved/tests", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{uid}/saved/questions", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{uid}/saved/questions/", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://learnhub.example/goal/{goalSlug}/{goalUid}/saved", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.gamma.devhub.example/goal/{goalSlug}/{goalUid}/saved", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null ),
            new DeepLinkEntry("https://www.learnhub.example/goal/{goalSlug}/{goalUid}/saved", DeepLinkEntry.Type.CLASS, com.quadator.saved.ui.SavedActivity.class , null )
    ));

    /**
     * Linear search: each call walks REGISTRY from the start, so cost grows with the number of
     * templates, and an early match returns without checking the rest. The value returned is the
     * entry object held in REGISTRY itself.
     */
    @Override public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry: REGISTRY) {
            // The raw string goes straight to matches; parsing the URI and binding placeholders
            // happen inside DeepLinkEntry, not in this loop.
            if(entry.matches(uri))return entry;
        }
        // A URI with no matching template, such as one on another host or one ending in
        // saved/videos, yields null rather than an exception, so callers must treat null as not
        // handled.
        return null;
    }
}
