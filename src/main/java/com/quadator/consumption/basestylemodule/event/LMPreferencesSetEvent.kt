/*
 * Empty event type with no properties; only its class matters.
 */
package com.quadator.consumption.basestylemodule.event

class LMPreferencesSetEvent
