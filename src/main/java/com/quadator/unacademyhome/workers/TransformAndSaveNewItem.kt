/*
 * A singleton UpdateCheckResult case with no data, so every use shares one instance.
 */
package com.quadator.unacademyhome.workers

object TransformAndSaveNewItem : UpdateCheckResult()
