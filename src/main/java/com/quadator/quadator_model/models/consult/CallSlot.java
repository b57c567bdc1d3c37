/*
 * Plain data holder for one slot: start, end and date strings, a long duration, active and booked
 * flags, and the CallBooking it carries.
 */
package com.quadator.quadator_model.models.consult;

public class CallSlot {
    public String end_time;
    public String start_time;
    public long duration;
    public boolean is_active;
    public String date;
    public boolean is_booked;
    public CallBooking booking;
}
