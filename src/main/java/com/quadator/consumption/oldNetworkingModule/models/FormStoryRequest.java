/*
 * Holds a single story text field to be sent as a request.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class FormStoryRequest {
    public String story;
}
