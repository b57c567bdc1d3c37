/*
 * Request body reporting a call log by uid, with a description and the chosen option uid.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

public class PostReport {
    public final String object_uid;
    public final String object_type;
    public final String description;
    public final String option_uid;

    public PostReport(String callLogUID, String description, String optionUID){
        // The object type is fixed for every report built here, and callers cannot set it.
        this.object_type = "10";
        this.object_uid = callLogUID;
        this.description = description;
        this.option_uid = optionUID;
    }

}
