/*
 * Pairs a Block's profile details with an updated_at timestamp string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class BlockedUser {
    public Block block;
    public String updated_at;
}
