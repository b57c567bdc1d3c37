/*
 * Draws one row of a weekly batch schedule list in an Epoxy RecyclerView, with its look and tap
 * action chosen by the type of a recorded schedule item. Epoxy inflates the layout named in
 * getDefaultLayout, Holder.bindView wraps it in a view binding, and bind then fills that binding
 * from data and the other attributes. For users whose state counts as paid, taps go to
 * goToLiveClass or goToTestInstructionScreen; other users get an access error toast, and upcoming
 * items show a not-live toast built by getMessage.
 */
package com.quadator.batch.model

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.customModels.RecordedScheduleItem
import com.quadator.batch.customModels.RecordedScheduleItemType
import com.quadator.batch.databinding.BatchScheduleWeekDropdownItemBinding
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData

@EpoxyModelClass
abstract class BatchScheduleWeekDropdownItemModel :
    EpoxyModelWithHolder<BatchScheduleWeekDropdownItemModel.Holder>() {
    /**
     * Invoked only from the three-dot menu view, never from a tap on the row itself.
     */
    @EpoxyAttribute var onClickThreeDot: (() -> Unit)? = null
    /**
     * Read each time the row is tapped, not just at bind time, to decide between navigating and
     * showing errorMessage. A null state fails the == true check, so it behaves like an unpaid
     * user.
     */
    @EpoxyAttribute var batchUserState: BatchUserState? = null
    /**
     * Only affects the error text when the user is not a LiteUser. It is passed with the item type
     * to BatchCommonUtils to pick the string resource.
     */
    @EpoxyAttribute var fromStorePurchase = false

    @SuppressLint("ResourceAsColor")
    override fun bind(holder: Holder) {
        // Calls the base bind first so Epoxy's own binding work runs before the views are filled.
        super.bind(holder)
        val context = holder.binding.root.context
        // Computed once per bind and captured by every click listener below. LiteUser always gets
        // the same plus-and-iconic message, whatever the item type. Every other state, null
        // included, gets the message resource returned for fromStorePurchase and the item type.
        val errorMessage = if (batchUserState is BatchUserState.LiteUser)
            context.getString(R.string.available_for_plus_and_iconic)
        else
            context.getString(BatchCommonUtils.getStoreWeeklyBatchAccessError(fromStorePurchase, data?.type))

        // When data is null, none of the views or listeners below are set on this holder.
        data?.let { dataItem ->
            holder.binding.apply {

                // The menu has its own listener, so a tap on it calls onClickThreeDot rather than
                // the row's root listener.
                menu.setOnClickListener {
                    onClickThreeDot?.invoke()
                }
                root.addTapEffect()

                // Hidden up front because views are recycled across rows. Only the TEST_LIVE
                // branch shows the tag again, so without this a reused row could keep a stale live
                // tag.
                liveTag.hide()

                // Each branch sets the visibility of topicGroup, imageIcon,
                // classUpcomingContainer, playIcon and progressBar, so a recycled row shows
                // nothing left over from its last type. Types not listed here change nothing
                // beyond the steps above.
                when (dataItem.type) {

                    // Class rows use getColorForText(subjectName) as a color resource for both the
                    // subject label and the play icon, so one subject keeps one color across rows.
                    RecordedScheduleItemType.NOT_WATCHED -> {
                        topicGroup.show()
                        topicGroup.text = dataItem.subjectName.uppercase()
                        topicGroup.setTextColor(
                            ContextCompat.getColor(
                                context,
                                getColorForText(dataItem.subjectName)
                            )
                        )
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText
                        imageIcon.hide()
                        classUpcomingContainer.hide()
                        playIcon.show()
                        progressBar.hide()
                        playIcon.setData(
                            UnPlayIconData.Custom(
                                ColorSource.ColorResource(
                                    getColorForText(
                                        dataItem.subjectName
                                    )
                                )
                            )
                        )
                        // The paid check runs at tap time against the current batchUserState. The
                        // toast text is the errorMessage fixed when bind ran.
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                goToLiveClass?.invoke()
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // Completed rows differ from NOT_WATCHED only in the play icon, which gets a
                    // translucent fill of the subject color with the solid subject color as its
                    // icon tint.
                    RecordedScheduleItemType.COMPLETED -> {
                        topicGroup.show()
                        topicGroup.text = dataItem.subjectName.uppercase()
                        topicGroup.setTextColor(
                            ContextCompat.getColor(
                                context,
                                getColorForText(dataItem.subjectName)
                            )
                        )
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText

                        imageIcon.hide()
                        classUpcomingContainer.hide()
                        playIcon.show()
                        progressBar.hide()

                        // Takes the color resource's string form and drops its first three
                        // characters. For a string like "#FF1A2B3C", substring(3) gives "1A2B3C",
                        // and the prefix below makes "#331A2B3C": the same RGB with alpha 0x33. A
                        // string shorter than three characters would make substring throw.
                        val hexCode = context.resources.getString(
                            getColorForText(dataItem.subjectName)
                        ).substring(3)

                        // The hex fill goes through ColorSource.Hex, while the icon tint stays a
                        // ColorResource of the same subject color.
                        playIcon.setData(
                            UnPlayIconData.Custom(
                                ColorSource.Hex(hexValue = "#33${hexCode}"),
                                iconColor = ColorSource.ColorResource(
                                    getColorForText(
                                        dataItem.subjectName
                                    )
                                )
                            )
                        )
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                goToLiveClass?.invoke()
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // Only this class type shows the progress bar. It is tinted with the subject
                    // color and filled from the item's progress percentage.
                    RecordedScheduleItemType.CONTINUE_WATCHING -> {
                        topicGroup.show()
                        topicGroup.text = dataItem.subjectName.uppercase()
                        topicGroup.setTextColor(
                            ContextCompat.getColor(
                                context,
                                getColorForText(dataItem.subjectName)
                            )
                        )
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText

                        imageIcon.hide()
                        classUpcomingContainer.hide()
                        playIcon.show()
                        progressBar.show()
                        playIcon.setData(
                            UnPlayIconData.Custom(
                                ColorSource.ColorResource(
                                    getColorForText(
                                        dataItem.subjectName
                                    )
                                )
                            )
                        )
                        progressBar.setIndicatorColor(
                            ContextCompat.getColor(
                                context,
                                getColorForText(dataItem.subjectName)
                            )
                        )
                        // Assigns progress_percentage as is, so its range follows whatever the
                        // bar's max is set to in the layout.
                        progressBar.progress = dataItem.progress_percentage
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                goToLiveClass?.invoke()
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // Test rows hide the subject label and play icon and show a fixed test
                    // drawable instead. A paid tap opens the test instruction screen.
                    RecordedScheduleItemType.TEST -> {
                        topicGroup.hide()
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText
                        imageIcon.show()
                        imageIcon.setImageResource(R.drawable.test_series)
                        classUpcomingContainer.hide()
                        playIcon.hide()
                        progressBar.hide()
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                goToTestInstructionScreen?.invoke()
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // An upcoming test never navigates. Paid users get the test-not-live message
                    // and others get errorMessage.
                    RecordedScheduleItemType.TEST_UPCOMING -> {
                        topicGroup.hide()
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText
                        imageIcon.show()
                        imageIcon.setImageResource(R.drawable.ic_upcoming_test_series)
                        classUpcomingContainer.hide()
                        playIcon.hide()
                        progressBar.hide()
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                // Passes data?.type, which is TEST_UPCOMING in this branch, so
                                // getMessage returns the test-not-live string.
                                CommonUtils.showToast(context, getMessage(data?.type, holder = holder))
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // Same as TEST plus the live tag, which is the only branch that undoes the
                    // hide done before the when.
                    RecordedScheduleItemType.TEST_LIVE -> {
                        topicGroup.hide()
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText
                        liveTag.show()
                        liveTag.text = context.getString(R.string.live)
                        imageIcon.show()
                        imageIcon.setImageResource(R.drawable.test_series)
                        classUpcomingContainer.hide()
                        playIcon.hide()
                        progressBar.hide()
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                goToTestInstructionScreen?.invoke()
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // Live classes swap the custom subject-colored icon for UnPlayIconData.Live
                    // and start the icon's animation. No other branch here calls startAnimation.
                    RecordedScheduleItemType.LIVE -> {
                        topicGroup.show()
                        topicGroup.text = dataItem.subjectName.uppercase()
                        topicGroup.setTextColor(
                            ContextCompat.getColor(
                                context,
                                getColorForText(dataItem.subjectName)
                            )
                        )
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText

                        imageIcon.hide()
                        classUpcomingContainer.hide()
                        playIcon.show()
                        playIcon.startAnimation()
                        progressBar.hide()

                        playIcon.setData(
                            UnPlayIconData.Live()
                        )
                        root.setOnClickListener {
                            if (batchUserState?.isConsiderPaidUser() == true)
                                goToLiveClass?.invoke()
                            else
                                CommonUtils.showToast(context, errorMessage)
                        }
                    }
                    // Upcoming classes show the month/day container in place of the play icon.
                    RecordedScheduleItemType.UPCOMING -> {
                        topicGroup.show()
                        topicGroup.text = dataItem.subjectName.uppercase()
                        topicGroup.setTextColor(
                            ContextCompat.getColor(
                                context,
                                getColorForText(dataItem.subjectName)
                            )
                        )
                        heading.text = dataItem.title
                        subHeading.text = dataItem.metaText
                        imageIcon.hide()
                        classUpcomingContainer.show()
                        playIcon.hide()
                        progressBar.visibility = View.GONE

                        month.text = dataItem.month
                        day.text = dataItem.day
                        // No paid check here. Every user gets the class-not-live message, because
                        // data?.type is UPCOMING and getMessage only special-cases TEST_UPCOMING.
                        root.setOnClickListener {
                            CommonUtils.showToast(context, getMessage(data?.type, holder = holder))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Picks the toast text from the item type: TEST_UPCOMING gives the test message, and any other
     * type, null included, gives the class message. It reads the context from the holder's
     * binding, so it must be called after bindView.
     */
    fun getMessage(type: RecordedScheduleItemType?, holder: Holder) =
        if (type == RecordedScheduleItemType.TEST_UPCOMING)
            holder.binding.root.context.getString(R.string.test_not_live_message)
        else
            holder.binding.root.context.getString(R.string.class_not_live_message)

    /**
     * Called only by NOT_WATCHED, COMPLETED, CONTINUE_WATCHING and LIVE rows, and only when the
     * user counts as paid. If it is null, a paid tap does nothing.
     */
    @EpoxyAttribute var goToLiveClass: (() -> Unit)? = null
    /**
     * Called only by TEST and TEST_LIVE rows for paid users.
     */
    @EpoxyAttribute var goToTestInstructionScreen: (() -> Unit)? = null
    /**
     * Supplies the type that picks the branch in bind, plus all the text, colors, progress and
     * date shown in the row.
     */
    @EpoxyAttribute var data: RecordedScheduleItem? = null

    /**
     * Epoxy inflates this layout for each row. It must be the layout that
     * BatchScheduleWeekDropdownItemBinding was generated from, or bindView will fail to find the
     * views.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.batch_schedule_week_dropdown_item
    }

    /**
     * Holds the view binding so bind can reach every child view without repeated lookups.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: BatchScheduleWeekDropdownItemBinding

        /**
         * Epoxy calls this once when the holder is created, before any bind. The lateinit binding
         * is only safe to read after that call.
         */
        override fun bindView(itemView: View) {
            binding = BatchScheduleWeekDropdownItemBinding.bind(itemView)
        }
    }

}
