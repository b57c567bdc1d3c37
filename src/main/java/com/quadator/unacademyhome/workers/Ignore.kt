/*
 * Declares Ignore, a stateless singleton subtype of UpdateCheckResult.
 */
package com.quadator.unacademyhome.workers

object Ignore : UpdateCheckResult()
