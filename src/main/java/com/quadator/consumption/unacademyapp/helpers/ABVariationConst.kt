/*
 * String names for the control and four test variations of an A/B experiment.
 */
package com.quadator.consumption.unacademyapp.helpers

object ABVariationConst {

    const val CONTROL_VARIATION = "Control"
    const val TEST1_VARIATION = "Test1"
    const val TEST2_VARIATION = "Test2"
    const val TEST3_VARIATION = "Test3"
    const val TEST4_VARIATION = "Test4"
}
