package com.quadator.consumption.unacademyapp.events;

/**
 * Has no fields, so all instances are interchangeable.
 */
public class QuadatorReactActivityReset {
    // signals the reset action
}
