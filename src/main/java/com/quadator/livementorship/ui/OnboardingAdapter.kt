/*
 * Supplies a three-page onboarding ViewPager in which each page pairs a header image loaded by URL
 * with a title from R.array.onboarding_text_array. The two are matched by position, so the string
 * array needs an entry for every URL in pages. The page count comes from pages. Each page's view
 * is itself the key object that ViewPager tracks, which ties instantiateItem, isViewFromObject and
 * destroyItem together.
 */
package com.quadator.livementorship.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R

class OnboardingAdapter (private val context: Context?) : PagerAdapter() {

    private val pages = arrayOf(
        "https://cdn.example/lmp_header_step_1.png",
        "https://cdn.example/lmp_header_step_2.png",
        "https://cdn.example/lmp_header_step_3.png",
    )

    /**
     * Loaded once at construction; with a null context it is null and titles are left unset.
     */
    private val stringData = context?.resources?.getStringArray(R.array.onboarding_text_array)

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Works because instantiateItem returns the inflated view itself as the page key.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, then attached explicitly to the container.
        val view: View = inflater.inflate(R.layout.onboarding_slider_item, null)
        var source: Source = Source.UrlSource(pages[position])
        GlideLoader.load(source, view.findViewById(R.id.imageView_slide))
        val title: TextView = view.findViewById<AppCompatTextView>(R.id.title_text)
        // Index must stay within the string array, e.g. position 2 needs at least three strings.
        title.text = stringData?.get(position)
        (container as ViewPager).addView(view, 0)
        return view
    }

    /**
     * Removes the same view instantiateItem added, identified through the key object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
