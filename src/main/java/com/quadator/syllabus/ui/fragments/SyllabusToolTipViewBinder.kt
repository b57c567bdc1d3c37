/*
 * Lets tooltip code obtain the screen's highlighter overlay view.
 */
package com.quadator.syllabus.ui.fragments

import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView

interface SyllabusToolTipViewBinder {
    fun getToolTipHighlighterView(): UnToolTipHighlighterView
}
