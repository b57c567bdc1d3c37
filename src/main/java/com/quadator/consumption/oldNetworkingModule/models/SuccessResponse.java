/*
 * Response whose only field is a success string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class SuccessResponse {
    public String success;
}
