/*
 * Maps three constants to integer codes; UNKNOWN takes Int.MAX_VALUE, above both others.
 */
package com.quadator.consumption.basestylemodule.ui.model.devicelimit

enum class PrimaryFeatureType(val type: Int) {
    SESSION(1),
    TEST(2),
    UNKNOWN(Int.MAX_VALUE)

}
