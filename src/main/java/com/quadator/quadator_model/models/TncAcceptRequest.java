/*
 * Carries one Boolean flag, has_accepted_tnc, which starts as true.
 */
package com.quadator.quadator_model.models;

public class TncAcceptRequest {
    public Boolean has_accepted_tnc = true;
}
