package com.quadator.quadator_model.models.messaging;

/**
 * Holds only a message string.
 */
public class GenericResponse {
    public String message;
}
