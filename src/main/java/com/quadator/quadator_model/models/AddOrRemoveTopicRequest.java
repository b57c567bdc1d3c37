/*
 * Holds an untyped list of topics as the payload of an add-or-remove request.
 */
package com.quadator.quadator_model.models;

import java.util.ArrayList;

public class AddOrRemoveTopicRequest {

    public ArrayList topics;

    public AddOrRemoveTopicRequest(ArrayList topics) {
        this.topics = topics;
    }
}
