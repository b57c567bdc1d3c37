/*
 * A sealed base class, so every subclass must be declared in this module and package, and a `when`
 * over results can be exhaustive.
 */
package com.quadator.unacademyhome.workers

sealed class UpdateCheckResult
