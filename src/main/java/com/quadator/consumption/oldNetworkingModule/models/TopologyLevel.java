/*
 * Pairs a numeric level with its name.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class TopologyLevel {
    public int level;
    public String name;
}
