/*
 * A single VPA click action; new entries must be handled by exhaustive when expressions.
 */
package com.quadator.payment.interfaces

enum class VpaClickTypes {
    ON_VPA_SELECTION
}
