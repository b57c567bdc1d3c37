/*
 * Vote counts plus the lists of reject and accept reasons.
 */
package com.quadator.quadator_model.models;

import java.util.List;

public class FeedbackResponse {
    public VotesCount votes;
    public List<VoteReason> reject_reasons;
    public List<VoteReason> accept_reasons;

}
