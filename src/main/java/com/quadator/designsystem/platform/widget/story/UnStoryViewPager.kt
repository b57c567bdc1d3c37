/*
 * Vertical container that inflates the story layout into itself, keeping the ViewPager2 private
 * while exposing the slide header view to callers.
 */
package com.quadator.designsystem.platform.widget.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.quadator.designsystem.platform.databinding.UnStoryLayoutBinding

class UnStoryViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    //Inflate Layout
    private val binding = UnStoryLayoutBinding.inflate(LayoutInflater.from(context), this)

    //View Pager
    private val viewPager: ViewPager2 = binding.viewPagerStory

    //Story Header View
    val storySlidesView = binding.storySlideHeader

    /**
     * Vertical so the inflated views stack in a single column.
     */
    init {
        // Set orientation for the layout
        orientation = VERTICAL
    }
}
