/*
 * Collects user form fields. preferences starts as an empty mutable list rather than null. The
 * boolean constructor sets only accepted, and the no-argument one sets nothing, so the other
 * fields stay null, zero or false.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.ArrayList;
import java.util.List;

public class GeneralUserFormData {
    public List<String> preferences = new ArrayList<>();
    public String username;
    public String first_name;
    public String last_name;
    public String password;
    public String email;
    public String new_password;
    public String bio;
    public int language;
    public boolean accepted;

    public GeneralUserFormData(boolean accepted) {
        this.accepted = accepted;
    }

    public GeneralUserFormData() {
    }
}
