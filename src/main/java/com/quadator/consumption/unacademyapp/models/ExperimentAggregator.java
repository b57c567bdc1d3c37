/*
 * Pairs an experiment key and a started-for-user flag with an experiment model. setExperimentKey
 * writes the key to both this object and the wrapped experiment, which keeps them equal; assigning
 * the public field directly does not.
 */
package com.quadator.consumption.unacademyapp.models;

public class ExperimentAggregator {
    public String experimentKey = "";
    public boolean hasExperimentStartedForUser = false;

    public BaseOptimizelyExperiment experiment = new BaseOptimizelyExperiment();

    public void setExperimentKey(String experimentKey) {
        this.experimentKey = experimentKey;
        experiment.setExperimentKey(experimentKey);
    }
}
