/*
 * Field-less event class; receivers tell it apart only by type.
 */
package com.quadator.consumption.basestylemodule.event

class LMFreeSessionBookedEvent
