package com.quadator.planner.api

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The planner screen's drawer container (the root of planner_fragment). It is a DrawerLayout whose
 * listeners are typed [UnDrawerLayout.DrawerListener], so the planner's floating cards can follow
 * the drawer as it opens, slides and closes.
 */
open class UnDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    interface DrawerListener : DrawerLayout.DrawerListener
}
