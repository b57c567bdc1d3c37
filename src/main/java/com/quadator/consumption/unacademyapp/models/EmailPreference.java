/*
 * A setting with an id, a name, a key and a boolean value, all public and mutable.
 */
package com.quadator.consumption.unacademyapp.models;

public class EmailPreference {

    public String id;
    public String name;
    public String key;
    public boolean value;

}
