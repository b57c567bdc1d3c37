/*
 * Wraps a single History object as a demo entry.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class DemoHistoryItem {

    public History history;

}
