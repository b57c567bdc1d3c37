/*
 * Shows the available languages as RecyclerView rows, each with a radio image, a name and a
 * divider. onBindViewHolder marks a row selected when its code equals selectedCode. The adapter
 * never changes selectedCode itself, so the selected image only moves when rows are bound again
 * after it is set. A row tap only passes that row's code, or -1 when the code is null, to
 * languageSelectListener.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.entitiesModule.combatModel.ItemDetailsAvailableLanguages
import com.quadator.unacademyhome.R

class LanguageSelectionAdapter(
    private val context: Context,
    private val listData: List<ItemDetailsAvailableLanguages>,
    private val languageSelectListener:(Int) -> Unit
) : RecyclerView.Adapter<LanguageSelectionAdapter.LanguageSelectionViewHolder>() {

    /**
     * -1 means nothing is selected; a row with a null code is never shown selected, even while
     * this is -1.
     */
    var selectedCode : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, typeIndex: Int): LanguageSelectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.language_selection, parent, false)
        return LanguageSelectionViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: LanguageSelectionViewHolder, index: Int) {
        val data = listData[index]

        val radioButton = holder.radioButton
        radioButton.visibility = View.VISIBLE
        radioButton.setImageResource(
            if (data.code != null && selectedCode == data.code)
                R.drawable.radio_button_selected
            else
                R.drawable.radio_button_normal
        )

        holder.option.text = data.displayName
        // Hides the divider on the last row only, so no line trails after the list.
        holder.divider.visibility = if (index == listData.size-1) View.INVISIBLE else View.VISIBLE

        holder.root.setOnClickListener {
            languageSelectListener.invoke(data.code ?: -1)
        }
    }

    inner class LanguageSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val option: TextView = view.findViewById(R.id.option)
        val radioButton: ImageView = view.findViewById(R.id.radio_button)
        val divider: View = view.findViewById(R.id.language_selection_divider)
        val root: View = view
    }

}
