/*
 * Form payload of user details, credentials, language and preferences, filled field by field after
 * either constructor.
 */
package com.quadator.quadator_model.models;

import java.util.ArrayList;
import java.util.List;

public class GeneralUserFormData {

    public String username;
    public String password;
    public String email;
    public String last_name;
    public boolean accepted;
    public String first_name;
    public String bio;
    /**
     * Starts as an empty list rather than null, so entries can be added at once.
     */
    public List<String> preferences = new ArrayList<>();
    public int language;
    public String new_password;

    /**
     * Sets only accepted; every other field keeps its default value.
     */
    public GeneralUserFormData(boolean accepted) {
        this.accepted = accepted;
    }

    public GeneralUserFormData() {
    }
}
