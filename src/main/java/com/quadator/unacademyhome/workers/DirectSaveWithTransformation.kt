/*
 * Argument-free singleton case of UpdateCheckResult, for saving with transformation.
 */
package com.quadator.unacademyhome.workers

object DirectSaveWithTransformation : UpdateCheckResult()
