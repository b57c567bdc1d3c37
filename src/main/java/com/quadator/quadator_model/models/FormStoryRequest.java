/*
 * Holds a single story string; the constructor sets nothing.
 */
package com.quadator.quadator_model.models;

public class FormStoryRequest {

    public String story;

    public FormStoryRequest() {

    }
}
