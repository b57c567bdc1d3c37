/*
 * Holds a state, first and last name and an email, all null by default.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PartialUserFormData {
    public String state;
    public String first_name;
    public String last_name;
    public String email;
}
