/*
 * Plain data holder for a call log record: a uid, timestamps kept as strings, an integer state,
 * learner and educator users, start and end times, linked booking and channel uids, and a long
 * cut-off time remaining.
 */
package com.quadator.quadator_model.models.consult;

import com.quadator.quadator_model.models.PublicUser;

public class CallLogResponse {
    public String uid;
    public String created_at;
    public String modified_at;
    public String state_changed_at;
    public int state;
    public PublicUser learner;
    public PublicUser educator;
    public String starts_at;
    public String ends_at;
    public String booking_uid;
    public String channel_uid;
    public long call_cut_time_remaining;
}
