/*
 * Profile fields (username, names and avatar) held inside a BlockedUser entry.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Block {
    public String username;
    public String first_name;
    public String last_name;
    public String avatar;
}
