/*
 * Holds one review: id, author, text, rating, creation time and upvote state, with value equality
 * over all of them. The constructor sets only the rating and text, so id and upvotes_count start
 * at 0, upvoted at false, and user and created_at at null until they are filled in.
 */
package com.quadator.course.entity;

public class Review {
    public int id;
    public PublicUser user;
    public String review;
    public int rating;
    public String created_at;
    public boolean upvoted;
    public int upvotes_count;

    public Review(int rating, String review) {
        this.rating = rating;
        this.review = review;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Review)) return false;

        Review review1 = (Review) o;

        // Primitives are compared first, then text, user and creation time, with null matching
        // only null. The user check uses PublicUser.equals, so reviews by two users with the same
        // username match on that field.
        if (id != review1.id) return false;
        if (rating != review1.rating) return false;
        if (upvoted != review1.upvoted) return false;
        if (upvotes_count != review1.upvotes_count) return false;
        if (review != null ? !review.equals(review1.review) : review1.review != null)
            return false;
        if (user != null ? !user.equals(review1.user) : review1.user != null)
            return false;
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
}
