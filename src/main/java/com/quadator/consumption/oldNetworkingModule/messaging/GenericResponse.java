/*
 * Minimal response model whose only content is a message string.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

public class GenericResponse
{
    public String message;
}
