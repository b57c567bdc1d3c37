/*
 * Plain data holder for three integer vote tallies: total, accepted and rejected.
 */
package com.quadator.quadator_model.models;

public class VotesCount {
    public int total;
    public int accepted;
    public int rejected;
}
