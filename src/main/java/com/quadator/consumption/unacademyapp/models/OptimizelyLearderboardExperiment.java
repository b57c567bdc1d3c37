/*
 * Experiment model that presets the inherited key to "leaderboard_main"; everything else comes
 * from the base class.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyLearderboardExperiment extends BaseOptimizelyExperiment {

    public OptimizelyLearderboardExperiment() {
        super();

        experimentKey = "leaderboard_main";
    }
}
