/*
 * Builds the step label, for example position 2 and size 4 give "2 OF 4", and size 1 gives an
 * empty string.
 */
@file:JvmName("OnboardingViewConfigKt")

package com.quadator.unacademyhome.onboarding

fun getCurrentNumText(position: Int, size: Int) = if (size == 1) ""
else {
    "$position OF $size"
}
