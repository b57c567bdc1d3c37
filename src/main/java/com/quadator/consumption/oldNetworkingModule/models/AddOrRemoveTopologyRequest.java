/*
 * Request body carrying one topology uid in the snake_case topology_uid field.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class AddOrRemoveTopologyRequest {

    public String topology_uid;

    public AddOrRemoveTopologyRequest(String topologyUid){
        topology_uid = topologyUid;
    }
}
