/*
 * Binds a scholarship-test card in an Epoxy list from a nullable TakeScholarShipTest. bind runs
 * five setup steps, and each one reads data on its own and writes its own views from the holder,
 * so their order does not matter. When data is null, the heading is empty, the subheading uses a
 * default string, and the button and footer are hidden. The first call-to-action's meta becomes a
 * TakeScholarShipTestType that is passed to takeTest on tap.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.TakeScholarShipTestType

@EpoxyModelClass(layout = R.layout.item_take_scholarship_test)
abstract class TakeScholarshipTestItemModel : EpoxyModelWithHolder<TakeScholarshipTestItemModel.ViewHolder>() {

    /**
     * Null is allowed here; every setup step treats null data the same as empty fields.
     */
    @EpoxyAttribute
    var data: TakeScholarShipTest? = null

    /**
     * If this is left null, tapping the button does nothing.
     */
    @EpoxyAttribute
    var takeTest: ((type: TakeScholarShipTestType) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeader(holder)
        subHeading(holder)
        setupTestBtn(holder)
        setupFooter(holder)
        setupBackgroundImage(holder)
    }

    fun setupBackgroundImage(holder: ViewHolder) {
        // The theme is checked on every bind, so a rebind after a theme change picks the matching
        // pattern.
        val isDarkModeOn = isDarkModeOn(holder.root.context)
        if (isDarkModeOn) {
            holder.imgScholarshipPattern.setImageSource(ImageSource.DrawableSource(R.drawable.img_scholarship_pattern_bg_dark))
        } else {
            holder.imgScholarshipPattern.setImageSource(ImageSource.DrawableSource(R.drawable.img_scholarship_pattern_bg))
        }
    }

    fun setupHeader(holder: ViewHolder) {
        when {
            // Both null and empty headings set the text to "" explicitly, which clears stale text
            // left on a recycled view.
            data?.heading.isNullOrEmpty() -> {
                holder.heading.text = ""
            }
            else -> {
                holder.heading.text = data?.heading
            }
        }
    }

    fun subHeading(holder: ViewHolder) {
        when {
            data?.subHeading.isNullOrEmpty() -> {
                holder.subHeading.text = holder.root.context.getString(R.string.scholarship_applies_directly)
            }
            else -> {
                holder.subHeading.text = data?.subHeading
            }
        }
    }

    fun setupTestBtn(holder: ViewHolder) {
        // Only the first Cta is used. A null or empty list makes both meta and label null.
        val meta = data?.ctaList?.firstOrNull()?.meta
        val label = data?.ctaList?.firstOrNull()?.label

        // The listener captures the meta read at this bind, so a tap uses those values until the
        // next bind. It is attached even when the button ends up hidden.
        holder.testBtn.setOnClickListener {
            // With no meta, a tap sends classPref "" and quizId "NA", so an empty ctaList yields
            // TakeScholarShipTestType("", true, "NA").
            val classPref = meta?.classPreference ?: ""
            val quizUid = meta?.quizUid ?: "NA"
            val takeScholarShipTestType = TakeScholarShipTestType(
                classPref = classPref,
                isScholarshipTest = true,
                quizId = quizUid
            )
            takeTest?.invoke(takeScholarShipTestType)
        }

        if (label.isNullOrEmpty().not()) {
            holder.testBtn.show()
            // The !! cannot fail here, because isNullOrEmpty returning false implies label is not
            // null.
            holder.testBtn.setText(label!!)
        } else {
            holder.testBtn.hide()
        }
    }

    fun setupFooter(holder: ViewHolder) {
        when {
            data?.footer.isNullOrEmpty() -> {
                holder.footer.hide()
            }
            else -> {
                // show() is called again because a recycled view may have been hidden by an
                // earlier bind with no footer.
                holder.footer.show()
                holder.footer.text = data?.footer
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_take_scholarship_test

    /**
     * Each view is looked up by id once per item view in bindView, and bind only reads these
     * fields afterwards.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var testBtn: UnButtonNew
        lateinit var footer: TextView
        lateinit var imgScholarshipPattern: AppCompatImageView
        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            subHeading = itemView.findViewById(R.id.sub_heading)
            testBtn = itemView.findViewById(R.id.test_btn)
            footer = itemView.findViewById(R.id.footer)
            imgScholarshipPattern = itemView.findViewById(R.id.img_scholarship_pattern)
        }
    }
}
