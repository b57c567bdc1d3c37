/*
 * Empty class with no fields or methods; only its type is meaningful.
 */
package com.quadator.consumption.unacademyapp.events;

public class PrivateUserUpdated {

}
