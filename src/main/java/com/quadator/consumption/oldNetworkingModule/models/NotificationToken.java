/*
 * Plain holder for a notification token and its timestamp string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class NotificationToken {

    public String token;
    public String timestamp;
}
