/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.quadator.consumption.entitiesModule.aadmodel.event

class PositiveFeedbackEvent
