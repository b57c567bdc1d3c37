/*
 * Epoxy row model for the scholarship test card. bind runs five setup steps in turn, each reading
 * the nullable data and filling one part of the holder: heading, sub-heading with a string
 * fallback, test button from the first CTA, optional footer, and a background pattern chosen by
 * dark mode. A button tap reaches the host through takeTest, which gets the quiz and class
 * preference from that CTA.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.R
import com.quadator.presubscription.interfaces.TakeScholarShipTestType

abstract class TakeScholarShipTestToday :
    EpoxyModelWithHolder<TakeScholarShipTestToday.ViewHolder>() {

    override fun getDefaultLayout(): Int =
        R.layout.take_scholarship_test_today

    var data: TakeScholarShipTest? = null

    var takeTest: ((TakeScholarShipTestType) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeader(holder)
        subHeading(holder)
        setupTestBtn(holder)
        setupFooter(holder)
        setupBackgroundImage(holder)
    }

    fun setupBackgroundImage(holder: ViewHolder) {
        if (isDarkModeOn(holder.root.context)) {
            holder.imgScholarshipPattern.setImageSource(ImageSource.DrawableSource(R.drawable.img_scholarship_pattern_bg_dark))
        } else {
            holder.imgScholarshipPattern.setImageSource(ImageSource.DrawableSource(R.drawable.img_scholarship_pattern_bg))
        }
    }

    fun setupHeader(holder: ViewHolder) {
        // An empty text is set explicitly so a reused holder does not keep a previous card's
        // heading.
        if (!data?.heading.isNullOrEmpty()) {
            holder.heading.text = data?.heading
        } else {
            holder.heading.text = ""
        }
    }

    fun subHeading(holder: ViewHolder) {
        if (!data?.subHeading.isNullOrEmpty()) {
            holder.subHeading.text = data?.subHeading
        } else {
            // A null or empty sub-heading falls back to the scholarship_applies_directly string
            // instead of a blank line.
            holder.subHeading.text = holder.root.context.getString(R.string.scholarship_applies_directly)
        }
    }

    fun setupTestBtn(holder: ViewHolder) {
        // Only the first CTA is read; a null or empty list gives three nulls.
        val quizUid = data?.ctaList?.firstOrNull()?.meta?.quizUid
        val classPreference = data?.ctaList?.firstOrNull()?.meta?.classPreference
        val btnText = data?.ctaList?.firstOrNull()?.label
        // Values are captured at bind time; for example, a null quizUid and classPreference send
        // quizId "NA" and classPref "".
        holder.testBtn.setOnClickListener {
            takeTest?.invoke(
                TakeScholarShipTestType(
                    classPref = classPreference ?: "",
                    isScholarshipTest = true,
                    quizId = quizUid ?: "NA"
                )
            )
        }
        // The button shows only for a non-empty label, though the listener above is set either
        // way.
        if (!btnText.isNullOrEmpty()) {
            holder.testBtn.show()
            holder.testBtn.setText(btnText)
        } else {
            holder.testBtn.hide()
        }
    }

    fun setupFooter(holder: ViewHolder) {
        if (data?.footer.isNullOrEmpty()) {
            holder.footer.hide()
        } else {
            holder.footer.show()
            holder.footer.text = data?.footer
        }
    }

    /**
     * Each child view is looked up once per inflated item in bindView; every field is lateinit and
     * must not be read before Epoxy calls bindView.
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
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            testBtn = root.findViewById(R.id.test_btn)
            footer = root.findViewById(R.id.footer)
            imgScholarshipPattern = root.findViewById(R.id.img_scholarship_pattern)
        }
    }
}
