/*
 * Declares an empty sealed base type whose subclasses must share its package and module.
 */
package com.quadator.consumption.unacademyapp.utils

sealed class TraceInstance
