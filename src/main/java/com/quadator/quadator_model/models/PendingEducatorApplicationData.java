/*
 * Holds an accept or reject decision with its reasons and message.
 */
package com.quadator.quadator_model.models;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class PendingEducatorApplicationData {
    public boolean accepted;
    public List<String> reasons = new ArrayList<>();
    public String message;

    public PendingEducatorApplicationData(boolean accepted, List<String> reasons, String message) {
        this.accepted = accepted;
        // Copies the caller's items into this object's own list, so later changes to that list are
        // not seen; reasons must not be null.
        this.reasons.addAll(reasons);
        this.message = message;
    }
}
