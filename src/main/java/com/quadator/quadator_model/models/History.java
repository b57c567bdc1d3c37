/*
 * Groups a lesson with a message and an array of reasons.
 */
package com.quadator.quadator_model.models;

import com.quadator.consumption.oldNetworkingModule.models.DemoVideoItem;

public class History {

    public DemoVideoItem lesson;
    public String message;
    public String[] reasons;
}
