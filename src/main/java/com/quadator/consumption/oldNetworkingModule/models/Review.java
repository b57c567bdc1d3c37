/*
 * A single user review whose equality compares every field, including the nested PublicUser
 * through that class's own equals.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class Review {
    public int id;
    public int rating;
    public String review;
    public PublicUser user;
    public boolean upvoted;
    public String created_at;
    public int upvotes_count;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Review)) return false;
        Review review1 = (Review) o;
        if (id != review1.id) return false;
        if (rating != review1.rating) return false;
        if (upvoted != review1.upvoted) return false;
        if (upvotes_count != review1.upvotes_count) return false;
        if (review != null ? !review.equals(review1.review) : review1.review != null)
            return false;
        // Delegates to PublicUser.equals, so how two users compare is decided by that class.
        if (user != null ? !user.equals(review1.user) : review1.user != null) return false;
        return created_at != null ? created_at.equals(review1.created_at) : review1.created_at == null;
    }

    /**
     * Hash over the compared fields except the nested user, so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + rating;
        result = 31 * result + (review != null ? review.hashCode() : 0);
        result = 31 * result + (upvoted ? 1 : 0);
        result = 31 * result + (created_at != null ? created_at.hashCode() : 0);
        result = 31 * result + upvotes_count;
        return result;
    }

    /**
     * Sets only the rating and the text; id and upvotes_count stay 0, upvoted stays false, and
     * user and created_at stay null.
     */
    public Review(int rating, String review) {
        this.rating = rating;
        this.review = review;
    }
}
