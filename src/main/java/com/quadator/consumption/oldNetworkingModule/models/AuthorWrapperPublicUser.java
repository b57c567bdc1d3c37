package com.quadator.consumption.oldNetworkingModule.models;

/**
 * This is a wrapper class that creates the following
 * {
 *     "author_details": {
 *     }
 *      // Other attributes have been collapsed
 * }
 */
public class AuthorWrapperPublicUser {
    /**
     * Stays null unless author_details is filled in.
     */
    public PublicUser author_details;
}
