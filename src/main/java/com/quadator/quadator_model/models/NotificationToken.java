/*
 * Holds a token string with its timestamp string.
 */
package com.quadator.quadator_model.models;

public class NotificationToken {
    public String token;
    public String timestamp;
}
