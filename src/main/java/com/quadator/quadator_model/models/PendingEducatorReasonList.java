/*
 * Two lists of reason entries, one under accept and one under reject.
 */
package com.quadator.quadator_model.models;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class PendingEducatorReasonList {
    public List<PendingEducatorReason> accept;
    public List<PendingEducatorReason> reject;
}
