/*
 * Holds a single digest string.
 */
package com.quadator.quadator_model.models;

public class IntercomDigestModel {
    public String digest;
}
