/*
 * Renders one educator card in an Epoxy list. Epoxy calls bind with the holder whose binding was
 * created in bindView, and bind copies the Educator's name, test count, avatar and level styling
 * into the card's views. A click on the card root reports an educator-item CTA through the
 * supplied callback, tagged with the educator id and componentId.
 */
package com.quadator.testfeature.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestHomeEducatorCardBinding
import com.quadator.testfeature.ui.models.Educator
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType

@EpoxyModelClass
abstract class TestHomeEducatorModel : EpoxyModelWithHolder<TestHomeEducatorModel.Holder>() {
    /**
     * Hashed attribute, so a different Educator makes Epoxy rebind the card; when it is null, bind
     * leaves every view as it was.
     */
    @EpoxyAttribute
    var model: Educator? = null

    /**
     * Excluded from hashing, so passing a new lambda instance on each build does not count as a
     * model change.
     */
    @EpoxyAttribute(
        DoNotHash,
    )
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    /**
     * Also unhashed, so a changed componentId alone triggers no rebind; the click handler reads it
     * when the click happens.
     */
    @EpoxyAttribute(DoNotHash)
    var componentId: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        model?.let { educatorModel ->
            holder.binding.apply {
                tvFirstName.text = educatorModel.firstName
                tvLastName.text = educatorModel.lastName
                // For example, a testCount of 5 shows as "5 tests".
                tvTestCount.text = "${educatorModel.testCount} tests"
                imgAvatar.setImageSource(
                    ImageSource.UrlSource(
                        url = educatorModel.image,
                        placeHolderDrawable = R.drawable.ic_educator_small_placeholder,
                    ),
                )
                // Level styling depends on levelColor being set. The else branch removes the tint,
                // clears the badge and hides the level group, so a recycled card shown for an
                // educator without a level keeps none of the previous educator's styling.
                if (educatorModel.levelColor != null) {
                    imgCardBg.setColorFilter(Color.parseColor(educatorModel.levelColorSecondary))
                    imgBadge.setImageSource(ImageSource.UrlSource(url = educatorModel.badgeIcon))
                    groupLevel.show()
                } else {
                    imgCardBg.clearColorFilter()
                    imgBadge.setImageDrawable(null)
                    groupLevel.visibility = View.GONE
                }
                // The listener is installed only when a callback exists. It reads model and
                // componentId at click time rather than capturing this bind's values.
                onTestCtaClick?.let { click ->
                    root.setOnClickListener {
                        click(
                            TestClickData.from(
                                ctaType = TestCtaType.EDUCATOR_ITEM,
                                educatorId = model?.id,
                                componentId = componentId,
                            ),
                        )
                    }
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.test_home_educator_card

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {

        /**
         * Assigned in bindView, which Epoxy runs before bind, so bind can use binding directly.
         */
        lateinit var binding: TestHomeEducatorCardBinding

        override fun bindView(itemView: View) {
            binding = TestHomeEducatorCardBinding.bind(itemView)
        }
    }
}
