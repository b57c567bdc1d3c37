/*
 * The base experiment with its key preset to "global_feed".
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyGlobalFeedExperiment extends BaseOptimizelyExperiment {

    public OptimizelyGlobalFeedExperiment(){
        super();
        this.experimentKey = "global_feed";
    }
}
