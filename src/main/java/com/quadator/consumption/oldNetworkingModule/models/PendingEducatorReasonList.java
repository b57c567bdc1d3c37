/*
 * Two lists of reasons: one used for accepting and one used for rejecting.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.List;

public class PendingEducatorReasonList {
    public List<PendingEducatorReason> accept;
    public List<PendingEducatorReason> reject;
}
