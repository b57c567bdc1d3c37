/*
 * Request body exposing the constructor's raw list as topics; that same list is stored, not
 * copied.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.ArrayList;

public class AddOrRemoveTopicRequest {

    public ArrayList topics;

    public AddOrRemoveTopicRequest(ArrayList topicUidList){
        topics = topicUidList;
    }
}
