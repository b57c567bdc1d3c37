/*
 * Pairs a state code with its display name.
 */
package com.quadator.quadator_model.models;

public class StateInfo {

    public String code;
    public String name;
}
