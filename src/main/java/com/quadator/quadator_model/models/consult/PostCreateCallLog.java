/*
 * Wraps one booking uid, which is fixed at construction because the field is final.
 */
package com.quadator.quadator_model.models.consult;

public class PostCreateCallLog {

    public PostCreateCallLog(String buid) {
        this.booking_uid = buid;
    }

    public final String booking_uid;
}
