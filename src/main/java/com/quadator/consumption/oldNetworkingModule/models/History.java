/*
 * Groups a list of reasons, a message and a demo video lesson.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class History {
    public String[] reasons;
    public String message;
    public DemoVideoItem lesson;
}
