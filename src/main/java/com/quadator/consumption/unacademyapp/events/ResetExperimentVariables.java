/*
 * Empty class with no members, meaningful only as a distinct type.
 */
package com.quadator.consumption.unacademyapp.events;

public class ResetExperimentVariables {
}
