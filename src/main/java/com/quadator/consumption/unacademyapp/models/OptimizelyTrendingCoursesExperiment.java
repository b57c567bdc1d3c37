/*
 * Names the topology_trending_courses experiment by assigning the inherited experimentKey when
 * constructed.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyTrendingCoursesExperiment extends BaseOptimizelyExperiment {
    public OptimizelyTrendingCoursesExperiment() {
        this.experimentKey = "topology_trending_courses";
    }
}
