/*
 * Experiment model that only presets the inherited key to "player_forward_replay_10"; variation
 * handling comes from the base class.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyFowardReplay10Experiment extends BaseOptimizelyExperiment {

    public OptimizelyFowardReplay10Experiment() {
        super();
        this.experimentKey = "player_forward_replay_10";
    }
}
