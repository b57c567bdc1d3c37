/*
 * Shared response shape with a message and a success code string.
 */
package com.quadator.quadator_model.models;

public class HttpCommonResponse {
    public String message;
    public String success_code;
}
