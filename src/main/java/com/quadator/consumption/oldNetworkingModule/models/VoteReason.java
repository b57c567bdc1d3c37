/*
 * Holds one vote reason's name and how many votes gave it.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class VoteReason {
    public String name;
    public int count;
}
