/*
 * Immutable message object carrying a single boolean flag set at construction.
 */
package com.quadator.unacademyhome.lmp.eventBus

class UpdateLatestSession(val updateLatestSession: Boolean)
