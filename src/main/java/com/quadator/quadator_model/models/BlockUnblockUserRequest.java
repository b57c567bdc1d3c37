/*
 * Payload naming the username to block or unblock, set when it is constructed.
 */
package com.quadator.quadator_model.models;

public class BlockUnblockUserRequest {
    public String username;

    public BlockUnblockUserRequest(String username) {
        this.username = username;
    }
}
