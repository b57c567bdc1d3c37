/*
 * Turns the feature content list from the navigation arguments into pager pages, with one tab
 * fragment per remaining item. setD7Data must run first: it fills the list once, drops overlay and
 * completed screens, and marks which page should play its animation. getScrollIndex and
 * getFinalScrollIndex then pick the page the host opens on and the page it later moves to.
 * createFragment reads the same list by position.
 */
package com.quadator.featureactivation.d7flow.ui

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response

class FeatureActivationD7FragmentAdapter(fragment: FeatureActivationD7HostFragment) : FragmentStateAdapter(fragment) {
    private val list: ArrayList<FeatureActivationD7Response.Content> = ArrayList()
    private var playAnimationIndex: Int = -1

    /**
     * Fills only an empty list, so later calls keep the first contents, for example when a
     * recreated view reuses this adapter. Type matches ignore case, and null items are skipped.
     */
    fun setD7Data(contents: List<FeatureActivationD7Response.Content?>?, scrollToFeatureScreenName: String?) {
        if (this.list.isNotEmpty()) return
        contents?.filterNot {
            it?.type?.equals(FeatureActivationD7ScreenNames.OverlayScreen.value, true)
                ?: false ||
            it?.type?.equals(FeatureActivationD7ScreenNames.CompletedScreen.value, true) ?: false
        }?.forEach{
            if (it != null) {
                this.list.add(it)
                if (it.type.equals(scrollToFeatureScreenName, ignoreCase = true)) {
                    playAnimationIndex = list.indexOf(it)
                }
            }
        }
    }

    // Falls back to the first item with state 0 when no item matches the given type
    fun getScrollIndex(type: String?): Int = list.indexOfFirst {
        it.type.equals(type, ignoreCase = true)
    }.takeIf { it in list.indices } ?: list.indexOfFirst {
        it.state == 0
    }

    /**
     * Needs the starting item in state 1, then returns the next state-0 item, wrapping to the
     * front if none follows. For states [0,1,1] and start 2 it wraps and returns 0. A result of -1
     * means there is no page to move to.
     */
    fun getFinalScrollIndex(startingIndex: Int): Int {
        if (startingIndex !in list.indices) return -1
        if (list[startingIndex].state != 1) return -1
        for (i in startingIndex until list.size) {
            if (list[i].state == 0) return i
        }
        for (i in 0 until startingIndex) {
            if (list[i].state == 0) return i
        }
        return -1
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): FeatureActivationD7TabFragment {
        return FeatureActivationD7TabFragment.newInstance(list[position], position == playAnimationIndex)
    }
}
