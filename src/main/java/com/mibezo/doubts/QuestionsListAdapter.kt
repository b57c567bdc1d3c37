/*
 * RecyclerView adapter that renders a list of Question rows and forwards row taps to onClickAction
 * as adapter positions. bind gives the row whose lessonUid equals currentQuestionId the colorBase0
 * background and every other row colorBase1. It also styles the play icon by watched state, using
 * a subject-derived colour for unwatched items. The questions list is public and mutable, and
 * nothing here calls notify methods, so callers that change it must notify the adapter themselves.
 */
package com.mibezo.doubts

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.mibezo.R
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.designsystem.platform.widget.UnPlayIconView

class QuestionsListAdapter (
    val questions: ArrayList<Question>,
    currentQuestionId: String,
    subjectName: String,
    private val onClickAction: (Int) -> Unit
    ) :
    RecyclerView.Adapter<QuestionsListAdapter.ViewHolder>() {

    /**
     * The private setter is never used in this class, so the highlighted id stays fixed after
     * construction.
     */
    var currentQuestionId: String = currentQuestionId
        private set

    var subjectName: String = subjectName
        private set

    inner class ViewHolder(private val view: View, private val onClickAction: (Int) -> Unit) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        private val title: TextView = view.findViewById(R.id.title)
        private val languageTag: ImageView = view.findViewById(R.id.language_tag)
        private val durationText: TextView = view.findViewById(R.id.duration_text)
        private val playIcon: UnPlayIconView = view.findViewById(R.id.play_icon)
        private val questionListItem: LinearLayout = view.findViewById(R.id.question_list_item)
        /**
         * Stays -1 until bind runs; a click before binding would pass -1 to onClickAction.
         */
        private var index = -1


        fun bind(position: Int) {
            val question = questions[position]
            // A Question built from a map without "lessonUid" holds "", so it is highlighted when
            // currentQuestionId is "".
            if (question.lessonUid == currentQuestionId) {
                questionListItem.setBackgroundColor(
                    view.context.getColorFromAttr(
                        attrColor = R.attr.colorBase0
                    )
                )
            } else {
                questionListItem.setBackgroundColor(
                    view.context.getColorFromAttr(
                        attrColor = R.attr.colorBase1
                    )
                )
            }


            title.text = question.title
            durationText.text = question.duration
            languageTag.setLanguageTagIcon(question.languageCode)


            // Captured at bind time and reported by onClick, so the value is only as current as
            // the last bind.
            index = position

            // Uses == true so that a null isWatched is treated as unwatched.
            val iconData = if (question.isWatched == true) {
                UnPlayIconData.Custom(
                    iconColor = ColorSource.Attribute(R.attr.colorTextPrimary),
                    size = UnPlayIconSize.LARGE,
                    background = ColorSource.Attribute(R.attr.colorBase1)
                )
            } else {
                // The unwatched background comes from getColorForText applied to subjectName, so
                // every unwatched row in one adapter shares the same colour.
                UnPlayIconData.Custom(
                    background = ColorSource.ColorResource(getColorForText(subjectName)),
                    size = UnPlayIconSize.LARGE
                )
            }
            playIcon.setData(iconData)
            // The holder itself is the click listener, which lets onClick read this holder's
            // index.
            questionListItem.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onClickAction(index)
        }

        /**
         * Resolves a theme attribute and returns TypedValue.data, which holds the colour int for
         * colour attributes when resolveRefs follows references. Each call gets a fresh TypedValue
         * by default.
         */
        fun Context.getColorFromAttr(
            @AttrRes attrColor: Int,
            typedValue: TypedValue = TypedValue(),
            resolveRefs: Boolean = true
        ): Int {
            theme.resolveAttribute(attrColor, typedValue, resolveRefs)
            return typedValue.data
        }


    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.question_list_item, parent, false)

        return ViewHolder(view, onClickAction)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(position)
    }

    /**
     * Row count follows the list size at each call, which is why list changes need matching notify
     * calls.
     */
    override fun getItemCount() = questions.size

}
