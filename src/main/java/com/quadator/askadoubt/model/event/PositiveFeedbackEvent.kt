/*
 * Declares a class with no fields or members, so an instance carries no data beyond its type.
 */
package com.quadator.askadoubt.model.event

class PositiveFeedbackEvent
