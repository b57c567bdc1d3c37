/*
 * Sends has_accepted_aggrement, which defaults to true.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class EducatorAcceptRequest {
    public Boolean has_accepted_aggrement = true;
}
