/*
 * Records whether the landing-video experiment shows the video, starting at with_video. Both
 * checks use exact string matches, so an unrecognised value makes both false, and a null makes
 * both throw.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyIntroVideoExperiment {

    public static final String EXPERIMENT_KEY = "landing_video_main";
    public static final String WITH_VIDEO = "with_video";
    public static final String WITHOUT_VIDEO = "without_video";
    public static final String DEFAULT_VIDEO = WITH_VIDEO;

    public String experimentKey = EXPERIMENT_KEY;
    private String toBeShown = WITH_VIDEO;

    public void setToBeShown(String feedToBeShown) {
        this.toBeShown = feedToBeShown;
    }

    public boolean isWithoutVideo(){
        return toBeShown.equals(WITHOUT_VIDEO);
    }

    public boolean isWithVideo(){
        return toBeShown.equals(WITH_VIDEO);
    }
}
