/*
 * Holds the accepted, rejected and total vote counts as plain integers.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class VotesCount {
    public int accepted;
    public int rejected;
    public int total;
}
