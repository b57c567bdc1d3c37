/*
 * Holds an integer count alongside a list of CallSlot results.
 */
package com.quadator.quadator_model.models.consult;

import java.util.List;

public class UpcomingCallsResponse {
    public int count;
    public List<CallSlot> results;
}
