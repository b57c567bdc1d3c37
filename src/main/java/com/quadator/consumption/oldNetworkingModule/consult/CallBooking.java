/*
 * Plain data holder for a booked call: uid, booking learner, topic, time remaining and amount
 * paid.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

import com.quadator.consumption.oldNetworkingModule.models.PublicUser;

public class CallBooking {
    public String uid;
    public PublicUser learner;
    public String topic;
    public long time_remaining;
    public float amount_paid;
}
