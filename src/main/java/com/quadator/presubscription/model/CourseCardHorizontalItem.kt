/*
 * Renders a horizontal course block whose only bound content is its section header. The header has
 * a title, taken from the block's header text with a string resource as fallback, and a see-all
 * button. Tapping the button packs the block type and header text into SeeAllCoursesParams for
 * onSeeAllCoursesClicked. bindView looks up the header view once, and every bind rebuilds the
 * header data.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.presubscription.R
import com.quadator.presubscription.interfaces.SeeAllCoursesParams

@EpoxyModelClass
abstract class CourseCardHorizontalItem :
    EpoxyModelWithHolder<CourseCardHorizontalItem.CoursesHorizontalHolder>() {
    override fun getDefaultLayout(): Int = R.layout.courses_horizontal

    inner class CoursesHorizontalHolder : EpoxyHolder() {
        override fun bindView(view: View) {
            root = view
            seeAllHeader = root.findViewById(R.id.ic_recently_started_header)
        }

        lateinit var root: View
        lateinit var seeAllHeader: UnSectionView
    }

    override fun bind(holder: CoursesHorizontalHolder) {
        super.bind(holder)
        setHeader(holder)
    }

    /**
     * When data is null, the title falls back to the string resource and the button's lambda skips
     * its body, so the tap does nothing.
     */
    fun setHeader(holder: CoursesHorizontalHolder) {
            holder.seeAllHeader.setData(
                UnSectionView.Data.TitleButton(
                    title =
                    data?.extraInfo?.blockHeader
                        ?: holder.root.context.getString(R.string.course),
                    buttonText = holder.root.context.getString(R.string.see_all_caps)
                ) {
                    data?.let { datum ->
                        val blockType = datum.type ?: return@TitleButton
                        onSeeAllCoursesClicked?.invoke(
                            SeeAllCoursesParams(
                                blockType,
                                data?.extraInfo?.blockHeader ?: ""
                            )
                        )
                    }
                }
            )
    }

    @EpoxyAttribute
    var data: Datum? = null
    @EpoxyAttribute
    var onSeeAllCoursesClicked: ((SeeAllCoursesParams) -> Unit)? = null
    @EpoxyAttribute
    var onEducatorNameClick: ((String) -> Unit)? = null
    @EpoxyAttribute
    var gotoPlusCourseLandingScreen: ((uid: String, datum: Datum?) -> Unit)? = null
}
