/*
 * Request body naming the booking uid that a new call log is created for.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

public class PostCreateCallLog {
    public final String booking_uid;
    public PostCreateCallLog(String bookingUid){
        booking_uid = bookingUid;
    }
}
