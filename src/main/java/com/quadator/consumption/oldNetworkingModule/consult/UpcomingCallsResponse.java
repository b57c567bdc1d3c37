/*
 * Response holding a total count and a list of call slots.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

import java.util.List;

public class UpcomingCallsResponse {
    public int count;
    public List<CallSlot> results;
}
