/*
 * Request wrapping a list of topic strings; the constructor stores the given list itself rather
 * than a copy.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.ArrayList;

public class TopicsRequest {
    public ArrayList<String> topics;

    public TopicsRequest(ArrayList<String> topics) {
        this.topics = topics;
    }
}
