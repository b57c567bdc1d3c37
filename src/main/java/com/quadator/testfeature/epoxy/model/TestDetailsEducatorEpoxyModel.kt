/*
 * Renders one educator row in an Epoxy list: bind reads an author UI model and fills the avatar
 * view, the name, the follower line and a row click handler from it. The generated Epoxy subclass
 * supplies model and onTestCtaClick. Holder binds the layout's views once through view binding,
 * and bind then reads them. A model of any other type leaves the row untouched.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestDetailsEducatorLayoutBinding
import com.quadator.testfeature.ui.models.TestAuthorUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

@EpoxyModelClass(layout = R.layout.test_details_educator_layout)
abstract class TestDetailsEducatorEpoxyModel : EpoxyModelWithHolder<TestDetailsEducatorEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    /**
     * Receives the click payload; when it is null, clicking the row does nothing.
     */
    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    /**
     * All work sits inside the TestAuthorUiModel cast, so a null model or one of another subtype
     * skips every assignment below.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        (model as? TestAuthorUiModel)?.let { authors ->
            with(holder.binding){
                educatorImage.let {
                    it.setData(
                        Data(
                            image = ImageSource.UrlSource(
                                url = authors.avatar,
                                placeHolderDrawable = R.drawable.ic_educator_small_placeholder,
                                cornerRadius = CornerRadius.RADIUS_50_PERCENT
                            ),
                            levelData = ((authors.levelColor)?.let {
                                // Level badge data is built only when levelColor is non-null, and
                                // that value becomes its hex colour; otherwise levelData is null.
                                EducatorLevelData(
                                    badgeIcon = ImageSource.UrlSource(authors.badgeIcon),
                                    levelHexColor = it
                                )
                            })
                        )
                    )
                    it.show()
                }
                title.text = "${authors.firstName} ${authors.lastName}"
                // followers is parsed with toIntOrNull, so a missing or non-numeric value such as
                // "1.2k" reaches getFormattedNumber as null.
                subTitle.text = subTitle.context.getString(R.string.test_feature_active_followers,TestUtils.getFormattedNumber(authors.followers?.toIntOrNull()))
                // The listener captures this bind's author, so each click reports the uid and
                // userName of the item last bound to the view.
                root.setOnClickListener {
                    onTestCtaClick?.invoke(
                        TestClickData.from(
                            ctaType = TestCtaType.VIEW_EDUCATOR_PROFILE,
                            educatorId = authors.uid,
                            educatorUserName = authors.userName
                        )
                    )
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_details_educator_layout
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy runs when the holder is created and before bind reads
         * it.
         */
        lateinit var binding: TestDetailsEducatorLayoutBinding
        override fun bindView(itemView: View) {
            binding = TestDetailsEducatorLayoutBinding.bind(itemView)
        }

    }
}
