/*
 * One reason, held as a value string paired with a name.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PendingEducatorReason {
    public String value;
    public String name;
}
