/*
 * Epoxy model that draws one horizontal block of course cards: a header with a title and a see-all
 * link, above a nested horizontal list run by a CourseCardController. bind sets the title, then
 * fills the nested list, then wires the see-all click. Callbacks given as attributes pass to the
 * nested controller, or fire from the see-all click with the block's type. The holder looks up its
 * views in bindView, and each bind reuses them.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.controller.CourseCardController

@EpoxyModelClass
abstract class CourseCardHorizontalItem :
    EpoxyModelWithHolder<CourseCardHorizontalItem.CoursesHorizontalHolder>() {

    @EpoxyAttribute
    lateinit var data: Datum

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var colorUtils: ColorUtils? = null

    @EpoxyAttribute
    var onSeeAllCoursesClicked: ((String) -> Unit)? = null

    @EpoxyAttribute
    var onEducatorNameClick: ((String) -> Unit)? = null

    @EpoxyAttribute
    var gotoPlusCourseLandingScreen: ((String, Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.courses_horizontal
    }

    override fun bind(holder: CoursesHorizontalHolder) {
        super.bind(holder)
        holder.root.context
        setHeadingText(holder)
        setEpoxy(holder)
        setSeeAll(holder)
    }

    fun setHeadingText(holder: CoursesHorizontalHolder) {
        // Falls back to "Course" when either extraInfo or its blockHeader is null.
        holder.headerText.text = data.extraInfo?.blockHeader ?: "Course"
    }

    fun setEpoxy(holder: CoursesHorizontalHolder) {

        // A fresh controller is built on every bind, and only when the block has a type; with no
        // type it stays null and the list is cleared below.
        val controller: CourseCardController? = data.type?.let {
            CourseCardController(
                it,
                imageLoader
            )
        }

        val context = holder.root.context
        val myCourses = data.data
        // Turns off item change animations on the nested list.
        holder.epoxyController.itemAnimator = null

        // A null or empty course list, or a missing type, clears the nested list so a recycled
        // holder does not keep whatever an earlier bind put there.
        if (myCourses.isNullOrEmpty() || controller == null) {
            holder.epoxyController.adapter = null
        }
        if (myCourses != null) {
            if (myCourses.isNotEmpty()) {
                controller?.let { cont ->
                    cont.courses = myCourses
                    cont.colorUtils = colorUtils
                    cont.gotoPlusCourseLandingScreen = gotoPlusCourseLandingScreen
                    cont.onEducatorNameClick = onEducatorNameClick
                    // The horizontal layout manager is set before the controller is attached, so
                    // the card models lay out side by side.
                    holder.epoxyController.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    holder.epoxyController.setController(cont)
                    // Models are requested only after courses and all callbacks are assigned, so
                    // the build sees this bind's values.
                    cont.requestModelBuild()
                }
            }
        }
    }

    fun setSeeAll(holder: CoursesHorizontalHolder) {
        holder.seeAll.text = holder.root.context.getString(R.string.see_all_caps)

        holder.seeAllContainer.setOnClickListener {
            // With a null type the click does nothing, even when a callback is set.
            data.type?.let {
                onSeeAllCoursesClicked?.invoke(it)
            }
        }
    }

    /**
     * Every field is lateinit, so reading one before bindView runs throws.
     */
    inner class CoursesHorizontalHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var header: View
        lateinit var headerText: TextView
        lateinit var seeAll: TextView
        lateinit var seeAllContainer: View
        lateinit var epoxyController: UnEpoxyRecyclerView

        override fun bindView(itemView: View) {
            root = itemView
            // The title and see-all text are looked up inside the header view, not the root.
            header = root.findViewById(R.id.ic_recently_started_header)
            headerText = header.findViewById(R.id.heading)
            seeAll = header.findViewById(R.id.see_all_text)
            epoxyController = root.findViewById(R.id.ev_course)
            seeAllContainer = root.findViewById(R.id.see_all)
        }
    }
}
