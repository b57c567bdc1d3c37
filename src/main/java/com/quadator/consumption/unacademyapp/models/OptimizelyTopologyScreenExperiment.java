/*
 * Holds which variant of the new_topology_screen experiment applies and answers whether the old or
 * the new topology screen is in effect; it starts as "Control".
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyTopologyScreenExperiment {

    public String experimentKey = EXPERIMENT_KEY;
    private String cardToBeShown = OLD_TOPOLOGY;

    /**
     * Any value other than "Control" or "Test" makes both checks false, and null makes them throw
     * NullPointerException.
     */
    public void setTopologyToBeShown(String cardToBeShown) {
        this.cardToBeShown = cardToBeShown;
    }

    public boolean isOldTopologyScreen() {
        return cardToBeShown.equals(OLD_TOPOLOGY);
    }

    public boolean isNewTopologyScreen() {
        return cardToBeShown.equals(NEW_TOPOLOGY);
    }

    public static final String EXPERIMENT_KEY = "new_topology_screen";
    public static final String OLD_TOPOLOGY = "Control";
    public static final String NEW_TOPOLOGY = "Test";
    public static final String DEFAULT_TOPOLOGY = OLD_TOPOLOGY;
}
