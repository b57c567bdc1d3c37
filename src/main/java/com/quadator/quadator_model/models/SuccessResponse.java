/*
 * Wraps a single success string, with no constructor or logic.
 */
package com.quadator.quadator_model.models;

public class SuccessResponse {

    public String success;
}
