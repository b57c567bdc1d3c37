/*
 * Payload holding the single topology uid for an add-or-remove request.
 */
package com.quadator.quadator_model.models;

public class AddOrRemoveTopologyRequest {
    public String topology_uid;

    public AddOrRemoveTopologyRequest(String topology_uid) {
        this.topology_uid = topology_uid;
    }

}
