/*
 * Supplies a ViewPager with one page per carousel item and uses each page's root view as the
 * object that identifies that page.
 */
package com.quadator.icons.home.anyfeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.LayoutAnyfeedImageSliderBinding
import com.quadator.icons.network.model.AnyFeedCarouselItem

/**
 * Pages of the CATCL carousel: one image per carousel item, loaded with the activity's ImageUtil.
 */
class ImageSliderPagerAdapter(
    private val activity: IconsBaseActivity,
    private val items: List<AnyFeedCarouselItem>
) : PagerAdapter() {

    /**
     * Pages exist only for positions 0 until items.size, so items[position] in instantiateItem
     * stays in range.
     */
    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * The layout is inflated unattached and then added by hand, because a PagerAdapter must add
     * its page to the container itself. The returned root is the same object that destroyItem
     * later casts and removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutAnyfeedImageSliderBinding.inflate(LayoutInflater.from(activity), container, false)
        activity.imageUtil.loadImage(binding.image, items[position].image)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
