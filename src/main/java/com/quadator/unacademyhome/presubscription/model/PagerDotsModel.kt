/*
 * A custom FrameLayout that draws a centred, horizontal row of pager dots and keeps track of which
 * one is checked. setCount inflates or removes dot views until the row holds the requested number,
 * then reapplies a checked state. setChecked records the requested index and checks that dot,
 * unchecking the one checked before. An index set before any dots exist is stored and applied by
 * the next setCount.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quadator.unacademyhome.R

class PagerDotsModel @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0):
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The row is the only child, which is why setCount and setChecked can reach it with
     * getChildAt(0).
     */
    init{
        addView(LinearLayout(context).also {
            val lp=LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.gravity= Gravity.CENTER_HORIZONTAL
            it.layoutParams=lp
            it.orientation= LinearLayout.HORIZONTAL
        })
    }

    // Adds or removes dots so the row holds exactly [count] of them
    fun setCount(count: Int){
        (getChildAt(0) as ViewGroup)
            .also {
                // Passing the row as the parent to View.inflate attaches each new dot straight to
                // it.
                if(count>it.childCount){
                    (count-it.childCount).also { diff ->
                        for (k in 0 until diff)
                            View.inflate(context, R.layout.pager_dot, it)
                    }
                } else if(count<it.childCount){
                    (it.childCount-count).also { diff ->
                        for (k in 0 until diff)
                            // Surplus dots are always removed from the front, so going from 5 to 3
                            // drops the dots at positions 0 and 1.
                            it.removeViewAt(0)
                    }
                }
            }

        // If no dot has been checked yet, the stored index is applied, so a setChecked(2) made
        // before any dots existed takes effect here. Otherwise the selection resets to the first
        // dot.
        if (checkedView == null) setChecked(checkedIndex) else
            setChecked(0)
    }

    private var checkedIndex=0
    private var checkedView: CheckBox?=null
    fun setChecked(index: Int){
        checkedIndex=index
        (getChildAt(0) as ViewGroup).also {
            // An index past the last dot is stored but changes nothing on screen.
            if(index<it.childCount){
                checkedView?.isChecked=false
                // If the inflated dot is not a CheckBox, checkedView becomes null. The previously
                // checked dot stays unchecked.
                checkedView=(it.getChildAt(index) as? CheckBox)?.also { cb-> cb.isChecked=true }
            }
        }
    }
}
