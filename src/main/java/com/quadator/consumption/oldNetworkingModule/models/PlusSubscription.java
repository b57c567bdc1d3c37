/*
 * Holds a subscription's start and expiry text, its plan item, the time remaining and a feedback
 * flag.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PlusSubscription {
    public String started_at;
    public String expired_at;

    public SubscriptionItem subscription;
    public long time_remaining;
    public boolean take_feedback;
}
