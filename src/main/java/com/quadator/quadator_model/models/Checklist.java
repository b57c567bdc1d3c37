/*
 * Holds a name, text and completed flag, with no equality logic.
 */
package com.quadator.quadator_model.models;

public class Checklist {
    public String name;
    public String text;
    public boolean completed;

}
