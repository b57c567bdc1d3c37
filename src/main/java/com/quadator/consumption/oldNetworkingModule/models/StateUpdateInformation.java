package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Holds a single state code string that is null until set.
 */
public class StateUpdateInformation {

    public String state_code;

}
