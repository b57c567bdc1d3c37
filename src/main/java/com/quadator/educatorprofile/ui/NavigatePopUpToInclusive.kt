/*
 * Stateless popUpTo setting that makes the pop inclusive, so the target destination itself also
 * leaves the back stack.
 */
package com.quadator.educatorprofile.ui

import androidx.navigation.PopUpToBuilder
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object NavigatePopUpToInclusive : Lambda<Unit>(1), Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
