/*
 * Shows one GtpTest as a GlobalTestCard. The card's headline, details line, button text, sub-text,
 * button style, syllabus colour and icon all come from the test's viewType, attemptCount and
 * ongoing session, and from paidUser. isLocked (a SUBSCRIPTION test for a user whose paidUser is
 * not true) is checked first by getCtaType, getButtonText, getButtonType and the icon choice.
 * Clicks on the card and on its button both go to onTestCtaClick with data built by TestUtils.
 * When model is null, bind leaves the recycled views untouched.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.imageview.ShapeableImageView
import com.quadator.consumption.basestylemodule.test.GlobalTestCard
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestGtpCardBinding
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass
abstract class TestGtpCard : EpoxyModelWithHolder<TestGtpCard.Holder>() {
    @EpoxyAttribute
    var model: GtpTest? = null
    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null
    @EpoxyAttribute
    var goalName: String = ""
    @EpoxyAttribute
    var attemptNowCard: Boolean = false
    @EpoxyAttribute
    var paidUser: Boolean? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        model?.let { model ->
            holder.binding.run {
                val title = model.title.orEmpty()
                val topLeftHeadline = getViewType(model.viewType)
                val testDetails = getTestDetails(model, this.viewGtpCard.context)
                val buttonText = getButtonText(model, this.viewGtpCard.context)
                val subText = getSubText(model)
                val buttonType = getButtonType(model)
                // The arguments are positional, so their order must match the GlobalTestCard.Data
                // constructor.
                val data = GlobalTestCard.Data(
                    title,
                    topLeftHeadline,
                    testDetails,
                    buttonText,
                    subText,
                    buttonType
                )
                // Computed once here so that the button's click closure below reports the CTA type
                // that matched the card's state at bind time.
                val ctaType = getCtaType(model)
                viewGtpCard.setData(data)
                // A card click always reports TEST_CARD_ITEM, whether or not the test is locked,
                // and passes uid for both id arguments.
                viewGtpCard.setOnClickListener {
                    onTestCtaClick?.invoke(
                        TestUtils.getTestClickData(
                            TestCtaType.TEST_CARD_ITEM,
                            model.uid,
                            model.uid
                        )
                    )
                }
                viewGtpCard.findViewById<AppCompatTextView>(R.id.tv_syllabus)
                    .setTextColor(
                        getSyllabusColour(
                            model.viewType,
                            holder.binding.viewGtpCard.context
                        )
                    )
                // Icon priority is lock first, then the educator placeholder for attemptNowCard,
                // and otherwise the coming-soon icon.
                viewGtpCard.findViewById<ShapeableImageView>(R.id.img_test_detail_icon)
                    .setImageSource(
                        ImageSource.DrawableSource(
                            if (isLocked()) R.drawable.ic_lock
                            else if (attemptNowCard) R.drawable.ic_test_educator_placeholder
                            else R.drawable.ic_test_coming_soon
                        )
                    )
                // Unlike the card click, the button sends the computed ctaType and a false fourth
                // argument.
                viewGtpCard.findViewById<UnPillButton>(R.id.btn)
                    .setOnClickListener {
                        onTestCtaClick?.invoke(
                            TestUtils.getTestClickData(
                                ctaType,
                                model.uid,
                                model.uid,
                                false
                            )
                        )
                    }
            }
        }
    }

    @ColorInt
    fun getSyllabusColour(viewType: String?, context: Context): Int {
        return when (viewType) {
            "COMING_SOON" -> {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.colorTextSecondary, typedValue, true)
                typedValue.data
            }

            "SUBSCRIPTION" -> {
                ContextCompat.getColor(context.applicationContext, R.color.green)
            }

            "FREE" -> {
                ContextCompat.getColor(context.applicationContext, R.color.blue_variant_12)
            }

            else -> {
                ContextCompat.getColor(context.applicationContext, R.color.blue_variant_12)
            }
        }
    }

    /**
     * The checks run in this order: locked, then an ongoing session, then COMING_SOON, then
     * attemptCount. A SUBSCRIPTION test with paidUser null and a session in progress therefore
     * gets VIEW_DETAILS, not RESUME. A null or negative count falls to ATTEMPT.
     */
    fun getCtaType(test: GtpTest): TestCtaType {
        return if (isLocked()) {
            TestCtaType.VIEW_DETAILS
        } else if (test.sessionDetails?.isOngoing == true) {
            TestCtaType.RESUME
        } else if (test.viewType == "COMING_SOON") {
            TestCtaType.VIEW_DETAILS
        } else {
            val attemptCount = test.attemptCount?.toInt()
            when (attemptCount) {
                0 -> TestCtaType.ATTEMPT
                1 -> TestCtaType.VIEW_RESULTS
                in 2..Int.MAX_VALUE -> TestCtaType.VIEW_ATTEMPTS
                else -> TestCtaType.ATTEMPT
            }
        }
    }

    /**
     * Turns viewType into the card's headline label; null or unrecognised values give an empty
     * string, so no headline text is shown.
     */
    fun getViewType(viewType: String?): String {
        return when (viewType) {
            "COMING_SOON" -> {
                "COMING SOON"
            }

            "SUBSCRIPTION" -> {
                "PLUS TEST"
            }

            "FREE" -> {
                "FREE TEST"
            }

            else -> {
                ""
            }
        }
    }

    fun getSubText(test: GtpTest): String {
        // paidUser == true makes a null paidUser count as unpaid.
        return TestUtils.getGtpCardSubText(getCtaType(test), test, paidUser == true)
    }

    /**
     * The text follows the same attempt-count mapping as getCtaType, but COMING_SOON is checked
     * before an ongoing session here, while getCtaType checks the ongoing session first.
     */
    fun getButtonText(model: GtpTest, context: Context): String {
        return when {
            isLocked() -> {
                context.getString(R.string.test_feature_view_details)
            }

            model.viewType == "COMING_SOON" -> {
                context.getString(R.string.test_feature_view_details)
            }

            model.sessionDetails?.isOngoing == true -> {
                context.getString(R.string.test_feature_resume)
            }

            else -> {
                val attemptCount = model.attemptCount?.toInt()
                when (attemptCount) {
                    0 -> {
                        context.getString(R.string.test_feature_attempt)
                    }

                    1 -> {
                        context.getString(R.string.test_feature_view_results)
                    }

                    in 2..Int.MAX_VALUE -> {
                        context.getString(R.string.test_feature_view_attempts)
                    }

                    else -> {
                        context.getString(R.string.test_feature_attempt)
                    }
                }
            }
        }
    }

    /**
     * PRIMARY is returned only for an unlocked, non-COMING_SOON test with attemptCount 0; every
     * other case, including a null count, is TOGGLE. An ongoing session is not considered here.
     */
    fun getButtonType(test: GtpTest): UnPillButton.ButtonType {
        return when {
            isLocked() || test.viewType == "COMING_SOON" -> UnPillButton.ButtonType.TOGGLE
            else -> {
                val attemptCount = test.attemptCount?.toInt()
                when (attemptCount) {
                    0 -> UnPillButton.ButtonType.PRIMARY
                    in 1..Int.MAX_VALUE -> UnPillButton.ButtonType.TOGGLE
                    else -> UnPillButton.ButtonType.TOGGLE
                }
            }
        }
    }

    fun getTestDetails(model: GtpTest, context: Context): String {
        // Builds the formatted duration, a center-dot separator and the question count, e.g.
        // "<duration> · 20 questions".
        return "${
            TestUtils.convertSecondsToHourAndMinutes(
                model.duration
            )
        } ${context.getString(R.string.center_dot)} ${model.numQuestions} questions"
    }

    fun isLocked(): Boolean {
        // Reads the model field, not a passed test, so it returns false while model is null.
        return model?.viewType == "SUBSCRIPTION" && paidUser != true
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_gtp_card
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: TestGtpCardBinding

        override fun bindView(itemView: View) {
            binding = TestGtpCardBinding.bind(itemView)
        }
    }

}
