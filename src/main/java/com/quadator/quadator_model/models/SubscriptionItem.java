/*
 * Pairs an integer type code with a TopologyNode value.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.TopologyNode;

public class SubscriptionItem {

    public int type;
    public TopologyNode value;
}
