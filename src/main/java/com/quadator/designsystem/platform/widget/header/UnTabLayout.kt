/*
 * Tab layout that recolors the title and tag views in each tab's custom view: primary text color
 * when a tab is selected or reselected, and secondary text color when it is unselected. One
 * listener object is added in init and again on each attach, and it is removed on detach. Tabs
 * without a custom view, or without those views, are skipped through safe calls.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.quadator.designsystem.platform.R

class UnTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attributeSet, defStyleAttr) {

    private val tabSelectListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            setSelectedTabTextColor(tab)
        }

        override fun onTabUnselected(tab: Tab) {
            setUnSelectedTabTextColor(tab)
        }

        override fun onTabReselected(tab: Tab) {
            setSelectedTabTextColor(tab)
        }

    }

    init {
        addOnTabSelectedListener(tabSelectListener)
    }

    private fun setSelectedTabTextColor(tab: Tab) {
        // MaterialColors.getColor throws if the attribute does not resolve, and uses the given
        // string in the error message.
        val titleView: TextView? = tab.customView?.findViewById(R.id.tv_tab_title)
        titleView?.setTextColor(
            MaterialColors.getColor(
                context,
                R.attr.colorTextPrimary,
                context.getString(R.string.no_such_color)
            )
        )
        val tagView: TextView? = tab.customView?.findViewById(R.id.tv_tab_tag)
        tagView?.setTextColor(
            MaterialColors.getColor(
                context,
                R.attr.colorTextPrimary,
                context.getString(R.string.no_such_color)
            )
        )
    }

    /**
     * Mirrors the selected case with the secondary color, so the two methods must change together.
     */
    private fun setUnSelectedTabTextColor(tab: Tab) {
        val titleView: TextView? = tab.customView?.findViewById(R.id.tv_tab_title)
        titleView?.setTextColor(
            MaterialColors.getColor(
                context,
                R.attr.colorTextSecondary,
                context.getString(R.string.no_such_color)
            )
        )
        val tagView: TextView? = tab.customView?.findViewById(R.id.tv_tab_tag)
        tagView?.setTextColor(
            MaterialColors.getColor(
                context,
                R.attr.colorTextSecondary,
                context.getString(R.string.no_such_color)
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnTabSelectedListener(tabSelectListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is added again in onAttachedToWindow when the view is attached again.
        removeOnTabSelectedListener(tabSelectListener)
        super.onDetachedFromWindow()
    }
}
