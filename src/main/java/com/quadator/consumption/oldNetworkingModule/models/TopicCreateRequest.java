/*
 * Request carrying only the name of a topic to create.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class TopicCreateRequest {
    public String name;

    public TopicCreateRequest(String name) {
        this.name = name;
    }
}
