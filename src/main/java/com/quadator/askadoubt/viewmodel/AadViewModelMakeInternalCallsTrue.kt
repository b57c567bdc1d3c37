/*
 * Supplies the constant true, typed as Any, through invocation syntax.
 */
package com.quadator.askadoubt.viewmodel

internal class AadViewModelMakeInternalCallsTrue {
    operator fun invoke(): Any {
        return true
    }
}
