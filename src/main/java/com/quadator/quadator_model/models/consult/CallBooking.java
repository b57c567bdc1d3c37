/*
 * Plain data holder for a booking: its uid, its topic, a float amount paid, the learner as a
 * PublicUser, and a long time remaining.
 */
package com.quadator.quadator_model.models.consult;

import com.quadator.quadator_model.models.PublicUser;

public class CallBooking {
    public String uid;
    public String topic;
    public float amount_paid;
    public PublicUser learner ;
    public long time_remaining;
}
