/*
 * Carries a single state code field.
 */
package com.quadator.quadator_model.models;

public class StateUpdateInformation {
    public String state_code;
}
