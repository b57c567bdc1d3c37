/*
 * Plain holder for a user's username, first and last name, and avatar.
 */
package com.quadator.quadator_model.models;

public class Block {

    public String username;

    public String first_name;

    public String last_name;

    public String avatar;

}
