/*
 * Pairs a search hit's type string with the matching topology node.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class TopologySearchResult {
    public String type;
    public TopologyNode value;
}
