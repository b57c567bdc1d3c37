/*
 * Plain data holder pairing a name string with an integer count.
 */
package com.quadator.quadator_model.models;

public class VoteReason {
    public String name;
    public int count;
}
