/*
 * Names the plus_info experiment by setting the inherited experimentKey when constructed.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyPlusInfoExperiment extends BaseOptimizelyExperiment {
    public OptimizelyPlusInfoExperiment() {
        this.experimentKey = "plus_info";
    }
}
