/*
 * Carries a success code and a message as two plain strings.
 */
package com.quadator.quadator_model.models;

public class SimpleMessageResponse {
    public String success_code;
    public String message;
}
