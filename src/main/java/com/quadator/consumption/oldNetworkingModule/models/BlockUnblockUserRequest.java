/*
 * Request body carrying the username given to the constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class BlockUnblockUserRequest {
    public BlockUnblockUserRequest(String blockedUsername) {
        this.username = blockedUsername;
    }

    public String username;
}
