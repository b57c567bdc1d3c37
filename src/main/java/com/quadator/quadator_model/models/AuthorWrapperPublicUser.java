/*
 * Wraps a PublicUser under the author_details field, with no further logic.
 */
package com.quadator.quadator_model.models;

public class AuthorWrapperPublicUser {
    public PublicUser author_details;
}
