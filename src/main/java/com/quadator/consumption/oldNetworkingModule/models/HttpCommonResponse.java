/*
 * Holds the success code and message of a generic server reply.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class HttpCommonResponse {
    public String success_code;
    public String message;
}
