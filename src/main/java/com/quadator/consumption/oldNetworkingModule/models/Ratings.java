/*
 * An aggregated ratings summary whose equals and hashCode cover all five fields, so two instances
 * built from identical data compare equal and hash alike.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.google.gson.JsonObject;

public class Ratings {
    public Review review;

    public int total_ratings;

    public int total_reviews;

    /**
     * Boxed so that a missing average stays null rather than 0; equals and hashCode treat null on
     * both sides as a match.
     */
    public Float avg_rating;

    /**
     * Per-star counts are kept as an untyped JSON object, and equality relies on the JSON object's
     * own comparison of its members.
     */
    public JsonObject rating_counts;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ratings)) return false;
        Ratings ratings = (Ratings) o;
        if (total_ratings != ratings.total_ratings) return false;
        if (total_reviews != ratings.total_reviews) return false;
        if (review != null ? !review.equals(ratings.review) : ratings.review != null)
            return false;
        if (avg_rating != null ? !avg_rating.equals(ratings.avg_rating) : ratings.avg_rating != null)
            return false;
        return rating_counts != null ? rating_counts.equals(ratings.rating_counts) : ratings.rating_counts == null;
    }

    @Override
    public int hashCode() {
        int result = review != null ? review.hashCode() : 0;
        result = 31 * result + total_ratings;
        result = 31 * result + total_reviews;
        result = 31 * result + (avg_rating != null ? avg_rating.hashCode() : 0);
        result = 31 * result + (rating_counts != null ? rating_counts.hashCode() : 0);
        return result;
    }
}
