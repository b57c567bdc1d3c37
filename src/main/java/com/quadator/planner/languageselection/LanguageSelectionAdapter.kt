/*
 * Shows each language as a row with a radio image, its display name and a divider. The selected
 * code lives here and is only set from outside. A row click reports the row's code to the listener
 * without changing the selection, so the caller must call setSelectedCode and refresh the list.
 */
package com.quadator.planner.languageselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadator.planner.R
import com.quadator.planner.combatbottomsheet.data.remote.ItemDetailsAvailableLanguages

class LanguageSelectionAdapter(
    private val context: Context,
    private val listData: List<ItemDetailsAvailableLanguages>,
    private val languageSelectListener: (Int) -> Unit,
) : RecyclerView.Adapter<LanguageSelectionAdapter.LanguageSelectionViewHolder>() {

    private var selectedCode = -1

    /**
     * The rows are not redrawn here; the caller must notify the adapter.
     */
    fun setSelectedCode(selectedCode: Int) {
        this.selectedCode = selectedCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_selection, parent, false)
        return LanguageSelectionViewHolder(view)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: LanguageSelectionViewHolder, position: Int) {
        val languages = listData[position]
        val radioButton = holder.radioButton
        // Set on every bind because recycled rows keep their old state.
        radioButton.visibility = View.VISIBLE
        // A row with a null code is never marked, even while selectedCode is -1.
        val image = if (languages.code != null &&  selectedCode == languages.code) {
            R.drawable.radio_button_selected
        } else {
            R.drawable.radio_button_normal
        }
        radioButton.setImageResource(image)
        holder.option.text = languages.displayName
        // Only the last row hides its divider; with 3 items, the row at position 2 gets INVISIBLE.
        holder.divider.visibility = if (position == (listData.size - 1)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        holder.root.setOnClickListener {
            // A null code is reported as -1, the same value as no selection.
            languageSelectListener.invoke(languages.code ?: -1)
        }
    }

    inner class LanguageSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var option: TextView = view.findViewById(R.id.option)
            private set
        val radioButton: ImageView = view.findViewById(R.id.radio_button)
        val divider: View = view.findViewById(R.id.language_selection_divider)
        val root: View = view
    }
}
