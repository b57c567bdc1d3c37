/*
 * Records which feed variant the feed_player experiment shows, starting at the old feed. Both
 * checks use exact string matches, so any other string makes both false, and a null makes both
 * throw.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyFeedPlayerExperiment {

    public static final String EXPERIMENT_KEY = "feed_player";
    public static final String OLD_FEED = "old_feed";
    public static final String NEW_FEED = "new_feed";
    public static final String DEFAULT_FEED = OLD_FEED;

    public String experimentKey = EXPERIMENT_KEY;
    private String feedToBeShown = OLD_FEED;

    public void setFeedToBeShown(String feedToBeShown) {
        this.feedToBeShown = feedToBeShown;
    }

    public boolean isOldFeed(){
        return feedToBeShown.equals(OLD_FEED);
    }

    public boolean isNewFeed(){
        return feedToBeShown.equals(NEW_FEED);
    }
}
