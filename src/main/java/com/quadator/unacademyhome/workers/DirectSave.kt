/*
 * Singleton result returned when only item details or status differ.
 */
package com.quadator.unacademyhome.workers

object DirectSave : UpdateCheckResult()
