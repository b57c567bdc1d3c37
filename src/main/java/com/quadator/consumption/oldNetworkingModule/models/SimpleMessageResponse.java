/*
 * Response holding a success code string and a message.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class SimpleMessageResponse {
    public String success_code;
    public String message;
}
