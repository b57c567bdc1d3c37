/*
 * Binds quiz answer choices to rows and lets the owning quiz fragment update every visible row
 * once an answer is known. Each bind registers a closure in the fragment's optionCallbacks list.
 * When the fragment calls it with the selected and correct choice ids, the closure marks the row
 * as correct or incorrect and disables its click. A holder keeps its last closure so that
 * rebinding replaces it in the list instead of adding another. A row that is tapped before the
 * question is answered is highlighted, and the choice is reported through onOptionChoosen.
 */
package com.quadator.icons.lesson

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadator.icons.R
import com.quadator.icons.base.IconsBaseActivity
import com.quadator.icons.databinding.ItemQuizIconsBinding
import com.quadator.icons.network.model.LessonChoicesItem
import com.quadator.icons.util.GenUtil

class QuizItemAdapter(val activity: IconsBaseActivity, private val iconsQuizFragment: IconsQuizFragment, private val list:List<LessonChoicesItem>): RecyclerView.Adapter<QuizItemAdapter.ViewHolder>()  {
    private val TAG = "QuizItemAdapter"
    class ViewHolder(val binding: ItemQuizIconsBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout, so recycled rows can be reset to their
         * unanswered look.
         */
        val rowBackground = binding.animRoot.background
        val indicatorBackground = binding.optionIndicator.background
        var action: ((String?, String?) -> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuizIconsBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder((binding))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // Holders are reused, so any correct or incorrect styling from an earlier bind is cleared
        // here.
        holder.binding.optionIndicator.visibility = View.VISIBLE
        holder.binding.answerImage.visibility = View.GONE
        holder.binding.animRoot.background = holder.rowBackground
        holder.binding.optionIndicator.background = holder.indicatorBackground
        holder.binding.option.text = item.choice
        // A null order falls back to 0.
        holder.binding.optionIndicator.text = GenUtil.getAlphabeticalOrder(item.order?.toLong() ?: 0L)
        val action: (String?, String?) -> Unit = { selectedChoice : String?, correctChoice : String? ->
            holder.binding.animRoot.setOnClickListener {}
            if (correctChoice != null && correctChoice == item?.uuid) {
                holder.binding.optionIndicator.visibility = View.GONE
                holder.binding.answerImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_icons_correct_answer))
                holder.binding.animRoot.setBackgroundResource(R.drawable.ic_rectangle_option_correct_icons)
                holder.binding.answerImage.visibility = View.VISIBLE
            } else if (selectedChoice != null && selectedChoice == item?.uuid) {
                holder.binding.optionIndicator.visibility = View.GONE
                holder.binding.answerImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_icons_incorrect_answer))
                holder.binding.animRoot.setBackgroundResource(R.drawable.ic_rectangle_incorrect_option_icons)
                holder.binding.answerImage.visibility = View.VISIBLE
            }
        }
        // Removes the closure from this holder's previous bind so that a stale position is not
        // restyled later.
        holder.action?.let { iconsQuizFragment.optionCallbacks.remove(it) }
        holder.action = action
        iconsQuizFragment.optionCallbacks.add(action)
        // The result is shown immediately when metadata already has an isCorrect value, or when it
        // holds a correct choice with no answered choice. Otherwise the row stays selectable.
        if(iconsQuizFragment.metadata?.isCorrect != null || (iconsQuizFragment.metadata?.correctChoice != null && iconsQuizFragment.metadata?.answeredChoice == null)){
            action(iconsQuizFragment.selectedChoice, iconsQuizFragment.correctChoice)
        } else {
            holder.binding.animRoot.setOnClickListener {
                // After an answer, taps are ignored until the fragment's callbacks restyle the
                // rows.
                if(iconsQuizFragment.isAnswered){
                    return@setOnClickListener
                }
                holder.binding.optionIndicator.setBackgroundResource(R.drawable.ic_ellipse_option_selected)
                holder.binding.animRoot.setBackgroundResource(R.drawable.ic_rectangle_option_selected_bg)
                iconsQuizFragment.onOptionChoosen(item.uuid, position)
            }
        }
    }
}
