/*
 * Holds a single PublicUser under the author_details field.
 */
package com.quadator.course.entity;

public class AuthorWrapperPublicUser {
    public PublicUser author_details;
}
