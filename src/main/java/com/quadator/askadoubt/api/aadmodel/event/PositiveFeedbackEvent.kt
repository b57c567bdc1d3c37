/*
 * Declares a class with no members and no behaviour of its own.
 */
package com.quadator.askadoubt.api.aadmodel.event

class PositiveFeedbackEvent
