/*
 * Declares no fields or methods, so equals and hashCode are Object's identity-based ones.
 */
package com.quadator.quadator_model.models;

public class Subscription {}
