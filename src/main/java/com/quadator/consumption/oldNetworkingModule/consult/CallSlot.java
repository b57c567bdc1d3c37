/*
 * Plain data holder for a call slot: booked and active flags, date and time strings, duration and
 * booking.
 */
package com.quadator.consumption.oldNetworkingModule.consult;

public class CallSlot {
    public boolean is_booked;
    public boolean is_active;
    public String date;
    public String start_time;
    public String end_time;
    public long duration;
    public CallBooking booking;
}
