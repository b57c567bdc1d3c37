/*
 * Holds vote counts together with the lists of accept and reject reasons.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.List;

public class FeedbackResponse {

    public VotesCount votes;
    public List<VoteReason> accept_reasons;
    public List<VoteReason> reject_reasons;
}
