/*
 * Renders one global test as a card in an Epoxy list. bind turns the GlobalTest in data into a
 * GlobalTestCard.Data, then sets the card's icon, syllabus colour and two click listeners. The
 * badge label, button style, button text, icon and CTA each come from the helper functions below,
 * which read the raw viewType string, the paid flag, any ongoing session and the attempt count.
 * isLocked reads the data attribute directly, so the helpers agree with each other only when they
 * are called with data itself, as bind does. Clicks are reported through onTestCtaClick as
 * TestClickData built by TestUtils.
 */
package com.quadator.globaltestprep.epoxy.model

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.imageview.ShapeableImageView
import com.quadator.consumption.basestylemodule.test.GlobalTestCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.data.GlobalTest
import com.quadator.globaltestprep.databinding.TestGtpCardGlobalTestBinding
import com.quadator.globaltestprep.util.TestClickData
import com.quadator.globaltestprep.util.TestCtaType
import com.quadator.globaltestprep.util.TestUtils

@EpoxyModelClass
abstract class GlobalTestCardModel : EpoxyModelWithHolder<GlobalTestCardModel.Holder>() {

    // epoxy model props
    @EpoxyAttribute
    var data: GlobalTest? = null

    @EpoxyAttribute
    var paidUser: Boolean? = null
    val goalName: String = ""

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.test_gtp_card_global_test

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null nothing is bound, and the views keep whatever they last showed.
        data?.let { model ->
            holder.binding.apply {
                val title = model.title ?: ""
                val dt = GlobalTestCard.Data(
                    title = title,
                    viewType = getViewType(model.viewType),
                    details = getTestDetails(model, viewGtpCardGlobalTest.context),
                    buttonText = getButtonText(model, viewGtpCardGlobalTest.context),
                    subText = getSubText(model),
                    buttonType = getButtonType(model),
                )
                val ctaType = getCtaType(model)
                viewGtpCardGlobalTest.data = dt
                // A tap anywhere on the card always reports TEST_CARD_ITEM, even for a locked
                // test. Only the button below uses ctaType, which is computed once at bind time.
                viewGtpCardGlobalTest.setOnClickListener {
                    onTestCtaClick?.invoke(
                        TestUtils.getTestClickData(
                            TestCtaType.TEST_CARD_ITEM,
                            model.uid,
                            model.uid,
                            componentId = "GTP HOME TEST"
                        )
                    )
                }
                val image = viewGtpCardGlobalTest.findViewById<ShapeableImageView>(R.id.img_test_detail_icon)
                // A locked subscription test shows the lock icon. Any other test that is not
                // COMING_SOON shows the educator placeholder, and COMING_SOON shows the
                // coming-soon drawable.
                val img = when {
                    isLocked() -> R.drawable.ic_lock
                    attemptNowCard(model) -> R.drawable.ic_test_educator_placeholder
                    else -> R.drawable.ic_test_coming_soon
                }
                image.setImageSource(ImageSource.DrawableSource(img))

                val syllabus = viewGtpCardGlobalTest.findViewById<AppCompatTextView>(R.id.tv_syllabus)
                val colour = getSyllabusColour(model.viewType, viewGtpCardGlobalTest.context)
                syllabus.setTextColor(colour)

                val button = viewGtpCardGlobalTest.findViewById<UnPillButton>(R.id.btn)

                button.setOnClickListener {
                    onTestCtaClick?.invoke(
                        TestUtils.getTestClickData(
                            ctaType,
                            model.uid,
                            model.uid,
                            false,
                            "GTP HOME TEST"
                        )
                    )
                }
            }
        }
    }

    /**
     * COMING_SOON resolves the theme's colorTextSecondary attribute. SUBSCRIPTION uses green, and
     * FREE, any other value or null all fall back to blue_variant_12.
     */
    fun getSyllabusColour(viewType: String?, context: Context): Int = when (viewType) {
        "COMING_SOON" -> TypedValue().let { typedValue ->
            context.theme.resolveAttribute(R.attr.colorTextSecondary, typedValue, true)
            typedValue.data
        }
        "SUBSCRIPTION" -> ContextCompat.getColor(context.applicationContext, R.color.green)
        "FREE" -> ContextCompat.getColor(context.applicationContext, R.color.blue_variant_12)
        else -> ContextCompat.getColor(context.applicationContext, R.color.blue_variant_12)
    }

    /**
     * True for every viewType except "COMING_SOON", including null.
     */
    fun attemptNowCard(test: GlobalTest): Boolean =
        when (test.viewType == "COMING_SOON") {
            true -> false
            false -> true
        }

    /**
     * The order of checks matters. A locked test gives VIEW_DETAILS even when a session is
     * ongoing, and an ongoing session gives RESUME even for a COMING_SOON test. After that, a null
     * attemptCount counts as 0. For example, a FREE test with 1 attempt gives VIEW_RESULTS, 3
     * attempts give VIEW_ATTEMPTS, and a negative count falls back to ATTEMPT.
     */
    fun getCtaType(test: GlobalTest): TestCtaType = when {
        isLocked() -> TestCtaType.VIEW_DETAILS
        test.sessionDetails?.isOngoing == true -> TestCtaType.RESUME
        test.viewType == "COMING_SOON" -> TestCtaType.VIEW_DETAILS
        else -> when (test.attemptCount?.toInt() ?: 0) {
            0 -> TestCtaType.ATTEMPT
            1 -> TestCtaType.VIEW_RESULTS
            else -> if (test.attemptCount?.toInt() ?: 0 > 1) TestCtaType.VIEW_ATTEMPTS else TestCtaType.ATTEMPT
        }
    }

    /**
     * An unknown or null viewType gives an empty label.
     */
    fun getViewType(viewType: String?): String = when (viewType) {
        "COMING_SOON" -> "COMING SOON"
        "SUBSCRIPTION" -> "PLUS TEST"
        "FREE" -> "FREE TEST"
        else -> ""
    }

    /**
     * A null paidUser counts as unpaid, so SUBSCRIPTION tests stay locked until paidUser is true.
     */
    fun isLocked() = data?.viewType == "SUBSCRIPTION" && paidUser != true

    /**
     * With numQuestions of 40 this gives the converted duration, a space, the center_dot string, a
     * space and then "40 questions".
     */
    fun getTestDetails(model: GlobalTest, context: Context): String = StringBuilder(
        TestUtils.convertSecondsToHourAndMinutes(
            model.duration
        )
    )
        .append(" ")
        .append(context.getString(R.string.center_dot))
        .append(" ")
        .append("${model.numQuestions} questions")
        .toString()

    @Suppress("ComplexMethod")
    fun getSubText(test: GlobalTest): String {
        // The subtext follows the same CTA as the button. A null paidUser is passed as false.
        val ctaType = getCtaType(test)
        return TestUtils.getGtpCardSubText(ctaType, test, paidUser == true)
    }

    /**
     * Only an unlocked test that is not COMING_SOON and has zero or null attempts gets PRIMARY.
     * Every other case, including negative counts, gets TOGGLE.
     */
    fun getButtonType(test: GlobalTest): UnPillButton.ButtonType = when {
        isLocked() -> UnPillButton.ButtonType.TOGGLE
        test.viewType == "COMING_SOON" -> UnPillButton.ButtonType.TOGGLE
        else -> when (test.attemptCount?.toInt() ?: 0) {
            0 -> UnPillButton.ButtonType.PRIMARY
            in 1..Int.MAX_VALUE -> UnPillButton.ButtonType.TOGGLE
            else -> UnPillButton.ButtonType.TOGGLE
        }
    }

    /**
     * The checks run in this order: locked, then COMING_SOON, then an ongoing session. So a
     * COMING_SOON card with an ongoing session still reads view details. Otherwise the attempt
     * count maps as in getCtaType, so 2 attempts give view attempts.
     */
    fun getButtonText(
        model: GlobalTest,
        context: Context
    ): String = when {
        isLocked() -> context.getString(R.string.test_feature_view_details)
        model.viewType == "COMING_SOON" -> context.getString(R.string.test_feature_view_details)
        model.sessionDetails?.isOngoing == true -> context.getString(R.string.test_feature_resume)
        else -> when (model.attemptCount?.toInt() ?: 0) {
            0 -> context.getString(R.string.test_feature_attempt)
            1 -> context.getString(R.string.test_feature_view_results)
            else -> if (model.attemptCount?.toInt() ?: 0 > 1) context.getString(R.string.test_feature_view_attempts) else context.getString(
                R.string.test_feature_attempt
            )
        }
    }

    /**
     * binding is set in bindView, which Epoxy calls before bind reads it.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: TestGtpCardGlobalTestBinding

        override fun bindView(itemView: View) {
            binding = TestGtpCardGlobalTestBinding.bind(itemView)
        }
    }
}
