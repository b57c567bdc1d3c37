/*
 * Holds the flow choice for jee_experiment, starting at old_flow, and logs each change through
 * UnLog under the experiment key. isEducatorDrivenFlow is true only for exactly new_flow. A null
 * flow makes both checks throw.
 */
package com.quadator.consumption.unacademyapp.models;

import com.quadator.core.logger.UnLog;

public class OptimizelyJEEExperiment {

  public static final String EXPERIMENT_KEY = "jee_experiment";
  public static final String OLD_FLOW = "old_flow";
  public static final String NEW_FLOW = "new_flow";
  public static final String DEFAULT_FLOW = OLD_FLOW;

  private String flowToFollow = OLD_FLOW;

  public static final String JEE_GOAL_UID = "TMUVD";

  public void setFlowToFollow(String flowToFollow) {
    UnLog.d(EXPERIMENT_KEY, "setFlowToFollow : " + flowToFollow);
    this.flowToFollow = flowToFollow;
  }

  public boolean isEducatorDrivenFlow() {
    return flowToFollow.equals(NEW_FLOW);
  }

  public boolean isOldFlow() {
    return flowToFollow.equals(OLD_FLOW);
  }

}
