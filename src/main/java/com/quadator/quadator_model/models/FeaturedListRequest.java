/*
 * Request body that pairs a list name and uid with a new rank, all set by the constructor.
 */
package com.quadator.quadator_model.models;

public class FeaturedListRequest {
    public String name;
    public String uid;
    public int new_rank;
    
    public FeaturedListRequest(String name, String uid, int new_rank) {
        this.name = name;
        this.uid = uid;
        this.new_rank = new_rank;
    }
}
