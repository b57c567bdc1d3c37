/*
 * Holds a report on an object: the object's uid, a description and a chosen option uid, all final
 * and set once in the only constructor.
 */
package com.quadator.quadator_model.models.consult;

public class PostReport {
    public final String object_uid;
    public final String object_type;
    public final String option_uid;
    public final String description;

    /**
     * The arguments come in the order object uid, description, option uid, which differs from the
     * field order, so callers must pass the description second.
     */
    public PostReport(String object_uid, String description, String option_uid) {
        this.object_uid = object_uid;
        // object_type takes no argument and is always the string "10".
        this.object_type = "10";
        this.description = description;
        this.option_uid = option_uid;
    }
}
