/*
 * A subscription offer with price and duration strings, an int type, display titles, a bonus flag
 * and a TopologyNode value.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class SubscriptionItem {
    public String price;
    public String duration;
    public int type;
    public String uid;
    public String title;
    public String sub_title;
    public boolean is_bonus;
    public TopologyNode value;
}
