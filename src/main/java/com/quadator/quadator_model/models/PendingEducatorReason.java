/*
 * One reason entry as a name and value string pair.
 */
package com.quadator.quadator_model.models;

public class PendingEducatorReason {
    public String name;
    public String value;
}
