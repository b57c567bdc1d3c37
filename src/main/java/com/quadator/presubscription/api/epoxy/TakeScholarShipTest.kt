/*
 * Epoxy model for a scholarship-test card. bind runs four independent setup steps over the
 * nullable data: the heading text, one inflated description row per string, the test button, and
 * the footer. Each step does nothing when data is null. The button is shown with its label only
 * when ctaLabel is non-empty, and a tap passes a TakeScholarShipTestType built from the class
 * preference and quiz id to takeTest. unbind removes the button listener before the view is
 * recycled.
 */
package com.quadator.presubscription.api.epoxy

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.presubscription.api.databinding.DstDescriptionBinding
import com.quadator.presubscription.api.databinding.TakeScholarshipTestNowBinding

@EpoxyModelClass
abstract class TakeScholarShipTest : EpoxyModelWithHolder<TakeScholarShipTest.ViewHolder>() {
    @EpoxyAttribute
    var data: TakeScholarShipTestData? = null
    @EpoxyAttribute
    var takeTest: ((TakeScholarShipTestType) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.take_scholarship_test_now

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeader(holder)
        subHeading(holder)
        setupTestBtn(holder)
        setupFooter(holder)
    }

    fun setupHeader(holder: ViewHolder) {
        val binding = holder.binding
        with(binding) {
            data?.run {
                binding.heading.text = this.heading
            }
        }
    }

    fun subHeading(holder: ViewHolder) {
        val binding = holder.binding
        with(binding) {
            data?.run {
                // A recycled card still holds rows from its previous bind. Without clearing them,
                // binding a two-line description twice would show four rows.
                itemContainer.removeAllViews()
                // A null description leaves the container empty. An empty list has the same
                // result.
                description?.forEach {
                    // attachToParent is false, so the row is sized with itemContainer's layout
                    // params but is only attached by the addView call below.
                    val descriptionBinding = DstDescriptionBinding.inflate(
                        LayoutInflater.from(itemContainer.context),
                        itemContainer,
                        false,
                    )
                    descriptionBinding.run {
                        root.setBackgroundColor(
                            ContextCompat.getColor(
                                itemContainer.context,
                                R.color.cream_dark,
                            ),
                        )
                        // Inside descriptionBinding.run, `description` is the row's text view, not
                        // the data's list, because the innermost receiver wins. `it` is the
                        // current string.
                        description.text = it
                        itemContainer.addView(root)
                    }
                }
            }
        }
    }

    fun setupTestBtn(holder: ViewHolder) {
        val binding = holder.binding
        with(binding) {
            data?.run {
                // These are copied into locals so the click lambda uses the values present at bind
                // time.
                val classPreference = this.classPreference
                val quizId = this.quizId

                testBtn.setOnClickListener {
                    // Taps from this card always set isScholarshipTest to true.
                    val takeTestType = TakeScholarShipTestType(
                        classPref = classPreference,
                        isScholarshipTest = true,
                        quizId = quizId,
                    )
                    takeTest?.invoke(takeTestType)
                }
                // A null or empty label hides the button. The click listener set above stays
                // attached either way.
                if (this.ctaLabel.isNullOrEmpty()) {
                    testBtn.hide()
                } else {
                    testBtn.show()
                    testBtn.setText(this.ctaLabel)
                }
            }
        }
    }

    fun setupFooter(holder: ViewHolder) {
        val binding = holder.binding
        with(binding) {
            data?.run {
                // The footer follows the same rule as the button: null or "" hides it, and any
                // other text shows it.
                if (this.footer.isNullOrEmpty()) {
                    holder.binding.footer.hide()
                } else {
                    holder.binding.footer.show()
                    holder.binding.footer.text = this.footer
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        with(holder.binding) {
            testBtn.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    /**
     * classPreference and quizId are non-null because every tap builds a TakeScholarShipTestType
     * from them. The remaining text fields may be null.
     */
    data class TakeScholarShipTestData(
        val heading: String?,
        val subHeading: String?,
        val noOfQuestions: String?,
        val duration: String?,
        val footer: String?,
        val ctaLabel: String?,
        val classPreference: String,
        val quizId: String,
        val description: List<String>?,
    )

    class ViewHolder : EpoxyHolder() {
        /**
         * Set by bindView, which runs before bind, so the setup methods can read it directly.
         */
        lateinit var binding: TakeScholarshipTestNowBinding

        override fun bindView(itemView: View) {
            binding = TakeScholarshipTestNowBinding.bind(itemView)
        }
    }
}
