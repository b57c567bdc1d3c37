/*
 * Bookmark target holder whose no-arg constructor sets an empty target and a target_type of -1.
 */
package com.quadator.quadator_model.models;

public class BookmarkData {
    public String target;


    public int target_type;


    public BookmarkData() {
        super();
        target = "";
        target_type = -1;
    }
}
