/*
 * Plain data holder for a call log record: uid, integer state, linked booking uid, both
 * participants, a call-cut countdown, string timestamps and a channel uid.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

import com.quadator.consumption.oldNetworkingModule.models.PublicUser;

public class CallLogResponse {
    public String uid;
    public int state;
    public String booking_uid;
    public PublicUser learner;
    public PublicUser educator;
    public long call_cut_time_remaining;
    public String created_at;
    public String modified_at;
    public String starts_at;
    public String ends_at;
    public String state_changed_at;
    public String channel_uid;
}
