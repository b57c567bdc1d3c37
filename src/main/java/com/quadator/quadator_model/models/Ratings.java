/*
 * Aggregates rating data: a nullable average, per-star counts kept as a raw Gson JsonObject, one
 * Review, and the total rating and review counts.
 */
package com.quadator.quadator_model.models;

import com.google.gson.JsonObject;

public class Ratings {

    public Float avg_rating;
    public JsonObject rating_counts;
    public Review review;
    public int total_ratings;
    public int total_reviews;

    public Ratings(){}

    /**
     * A null-aware comparison of all five fields; the nested review is compared with Review.equals
     * and rating_counts with JsonObject.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ratings)) return false;
        Ratings ratings1 = (Ratings) o;
        if (total_ratings != ratings1.total_ratings) return false;
        if (total_reviews != ratings1.total_reviews) return false;
        if (review != null ? !review.equals(ratings1.review) : ratings1.review != null) return false;
        if (avg_rating != null ? !avg_rating.equals(ratings1.avg_rating) : ratings1.avg_rating != null) return false;
        return rating_counts != null ? rating_counts.equals(ratings1.rating_counts) : ratings1.rating_counts == null;
    }

    /**
     * Folds the same five fields with multiplier 31, using 0 for nulls, so the hash agrees with
     * equals.
     */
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
