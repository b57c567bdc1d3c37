/*
 * Carries an accept-or-reject decision together with a list of reason strings and a message.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import java.util.ArrayList;
import java.util.List;

public class PendingEducatorApplicationData {

    public boolean accepted;
    public List<String> reasons = new ArrayList<>();
    public String message;

    /**
     * Copies the given reasons into this object's own list, so later changes to the caller's list
     * do not show here; a null list makes addAll throw.
     */
    public PendingEducatorApplicationData(boolean accepted, List<String> reasons, String message) {
        this.accepted = accepted;
        this.reasons.addAll(reasons);
        this.message = message;
    }
}
