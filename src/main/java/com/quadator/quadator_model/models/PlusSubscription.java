/*
 * Holds start and expiry strings, time remaining, a feedback flag and the SubscriptionItem.
 */
package com.quadator.quadator_model.models;

@SuppressWarnings({"UnusedDeclaration"})
public class PlusSubscription {
    public String expired_at;
    public long time_remaining;
    public String started_at;
    public boolean take_feedback;
    public SubscriptionItem subscription;
}
