/*
 * Pairs a Block's user details with an updated_at timestamp stored as a string.
 */
package com.quadator.quadator_model.models;

public class BlockedUser {

    public String updated_at;
    public Block block;
}
