/*
 * Holds rating totals, per-rating counts as a Gson JsonObject, the average rating and one review.
 * equals and hashCode cover the same five fields, so equal Ratings always hash alike.
 */
package com.quadator.course.entity;

import com.google.gson.JsonObject;

public class Ratings {
    public int total_ratings;
    public int total_reviews;
    public JsonObject rating_counts;
    public Review review;
    public Float avg_rating;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ratings)) return false;

        Ratings ratings = (Ratings) o;

        // avg_rating is a boxed Float, so it is compared with equals, where null matches only
        // null.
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
        // Starts from the review hash and folds in each field with a multiply-by-31 step. For
        // example, no review, 4 ratings, 2 reviews and null average and counts go 0, 4, 126, 3906,
        // 121086.
        int result = review != null ? review.hashCode() : 0;
        result = 31 * result + total_ratings;
        result = 31 * result + total_reviews;
        result = 31 * result + (avg_rating != null ? avg_rating.hashCode() : 0);
        result = 31 * result + (rating_counts != null ? rating_counts.hashCode() : 0);
        return result;
    }
}
