/*
 * Request body that moves an item from rank oldIndex to rank newIndex.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class UpdateItemRequest {
    public int rank;
    public int new_rank;

    public UpdateItemRequest(int oldIndex, int newIndex) {
        this.rank = oldIndex;
        this.new_rank = newIndex;
    }
}
