package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Carries a name, a uid and a new rank, all set through the single constructor.
 */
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
