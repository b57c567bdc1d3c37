/*
 * Holds total ratings, total views and an average rating, all starting at zero.
 */
package com.quadator.quadator_model.models;

public class Stats {
    public int total_ratings = 0;
    public int total_views = 0;
    public float avg_rating = 0f;
}
