/*
 * Plain data for a live class; rank starts at 1 unless set otherwise.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class QuadatorLiveClass {
    public String uid;
    public String name;
    public String live_at;
    public int rank = 1;
}
