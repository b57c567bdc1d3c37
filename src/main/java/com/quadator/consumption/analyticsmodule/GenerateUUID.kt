package com.quadator.consumption.analyticsmodule

import java.util.UUID

/**
 * A fresh random id for an analytics event (the tap id that ties a click to the events it leads to).
 */
fun generateUUID(): String = UUID.randomUUID().toString()
