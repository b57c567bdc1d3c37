/*
 * A no-argument action with an empty body, so invoking it has no effect.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

private val isUserIconicAction: () -> Unit = {}
