/*
 * Named checklist entry with display text and a completion flag.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Checklist {
    public String name, text;
    public boolean completed;
}
