/*
 * Rating count, view count and average rating, each initialised to zero.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Stats {
    public int total_ratings = 0;
    public int total_views = 0;
    public float avg_rating = 0;
}
