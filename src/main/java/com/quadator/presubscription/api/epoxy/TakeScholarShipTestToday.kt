/*
 * Epoxy model that draws a scholarship test card from its data attribute. bind runs the setup
 * steps in turn: heading, subheading, test button, footer, then a background picked by dark mode.
 * A button tap builds a TakeScholarShipTestType from the bound classPreference and quizId and
 * passes it to the takeTest callback. unbind removes that listener. The ViewHolder's binding is
 * created in bindView before any bind call reads it.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.presubscription.api.databinding.TakeScholarshipTestTodayBinding

@EpoxyModelClass
abstract class TakeScholarShipTestToday : EpoxyModelWithHolder<TakeScholarShipTestToday.ViewHolder>() {

    // model vars
    @EpoxyAttribute
    var takeTest: ((type: TakeScholarShipTestType) -> Unit)? = null
    /**
     * When data is null, the header, subheading, button and footer steps all do nothing, so a
     * recycled view keeps its previous texts. The background is still set.
     */
    @EpoxyAttribute
    var data: TakeScholarShipTest? = null

    data class TakeScholarShipTest(
        val heading: String?,
        val subHeading: String?,
        val noOfQuestions: String?,
        val duration: String?,
        val footer: String?,
        val ctaLabel: String?,
        val classPreference: String,
        val quizId: String,
    )

    override fun getDefaultLayout() = R.layout.take_scholarship_test_today

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeader(holder)
        subHeading(holder)
        setupTestBtn(holder)
        setupFooter(holder)
        setupBackgroundImage(holder)
    }

    fun setupBackgroundImage(holder: ViewHolder) {
        holder.binding.apply {
            // Dark mode is checked again on every bind, so a theme change takes effect the next
            // time the card is bound.
            if (root.context.isDarkModeOn()) {
                imgScholarshipPattern.setImageSource(
                    source = ImageSource.DrawableSource(
                        drawable = R.drawable.img_scholarship_pattern_bg_dark
                    )
                )
            }
            else {
                imgScholarshipPattern.setImageSource(
                    source = ImageSource.DrawableSource(
                        drawable = R.drawable.img_scholarship_pattern_bg
                    )
                )

            }
        }
    }

    fun setupHeader(holder: ViewHolder) {
        holder.binding.apply {
            data?.let {
                heading.text = it.heading
            }
        }
    }

    fun subHeading(holder: ViewHolder) {
        holder.binding.apply {
            data?.let {
                subHeading.text = it.subHeading
            }
        }
    }

    fun setupTestBtn(holder: ViewHolder) {
        holder.binding.apply {
            data?.let {
                val cta = it.ctaLabel
                // The lambda captures the data bound at this time, so a tap sends that
                // classPreference and quizId. takeTest is read only at tap time, and if it is null
                // the tap does nothing.
                testBtn.setOnClickListener { _ ->
                    val type =
                        TakeScholarShipTestType(
                            classPref = it.classPreference,
                            quizId = it.quizId
                        )
                    takeTest?.invoke(type)
                }
                // The button is shown with its label only for a non-null, non-empty ctaLabel. An
                // empty or null label hides it, but the listener above is still attached.
                if (cta.isNullOrEmpty().not()) {
                    testBtn.show()
                    testBtn.setText(cta)
                } else {
                    testBtn.hide()
                }
            }
        }
    }

    fun setupFooter(holder: ViewHolder) {
        holder.binding.apply {
            data?.let {
                // A null or empty footer hides the view. Otherwise the view is shown again, which
                // undoes an earlier hide on a recycled holder.
                if (it.footer.isNullOrEmpty()) {
                    footer.hide()
                } else {
                    footer.show()
                    footer.text = it.footer
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener stops a recycled holder from keeping a lambda that refers to the
        // old data and callback.
        holder.binding.testBtn.setOnClickListener(null)
        super.unbind(holder)
    }

    class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls on view creation before bind. Reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var binding: TakeScholarshipTestTodayBinding
        override fun bindView(itemView: View) {
            binding = TakeScholarshipTestTodayBinding.bind(itemView)
        }
    }
}
