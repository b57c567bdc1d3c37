/*
 * Holds a bookmark target string and type code, defaulting to empty and -1.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class BookmarkData {
    public String target = "";
    public int target_type = -1;
}
