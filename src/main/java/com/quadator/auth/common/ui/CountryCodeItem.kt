/*
 * Renders one selectable country row in a FastAdapter list: flag image, dialing code, name, and a
 * toggle that is checked when the row's country code matches the selected code. convert turns a
 * list of CountryInfo into items and gives each a fresh identifier. On bind, each item passes its
 * data, click target and selected code to its ViewHolder. Taps on the row and on the toggle both
 * go to the same ParentInterface.
 */
package com.quadator.auth.common.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadator.auth.R
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import java.util.Random

class CountryCodeItem(
    private val countryInfo: CountryInfo,
    private val parentInterface: ParentInterface?,
    private var selectedCountryCode: String
) : AbstractItem<CountryCodeItem, CountryCodeItem.ViewHolder>() {

    /**
     * Receives the CountryInfo of the tapped row, whether the row itself or its toggle was tapped.
     */
    interface ParentInterface {
        fun onCountrySelect(countryInfo: CountryInfo)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemHolderView: View = view
        private val flag: ImageView = view.findViewById(R.id.flag)
        private val countryCode: TextView = view.findViewById(R.id.country_code)
        private val countryName: TextView = view.findViewById(R.id.country_name)
        private val radioButton: UnToggleView = view.findViewById(R.id.radio_button)

        fun bind(
            info: CountryInfo,
            parentInterface: ParentInterface?,
            selectedCountryCode: String
        ) {
            flag.setImageSource(
                ImageSource.UrlSource(
                    info.flag_icon_url,
                    R.drawable.placeholder_min
                )
            )
            countryCode.text = String.format("+%s", info.phone_code)
            countryName.text = info.name

            // Both listeners are set again on every bind, so a recycled holder reports the country
            // it now shows rather than one it showed before.
            itemHolderView.setOnClickListener {
                parentInterface?.onCountrySelect(info)
            }
            radioButton.setOnClickListener {
                parentInterface?.onCountrySelect(info)
            }

            // The toggle is checked only when the code is non-null and equal to the selected one:
            // with code "IN" and selectedCountryCode "IN" it is checked, and a null code is never
            // checked.
            radioButton.isChecked = info.code?.let { it == selectedCountryCode } ?: false
        }
    }

    override fun getLayoutRes() = R.layout.country_code_item

    override fun getType() = R.id.country_code_item

    override fun bindView(viewHolder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(viewHolder, payloads)
        viewHolder.bind(countryInfo, parentInterface, selectedCountryCode)
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    companion object {
        // Adds System.nanoTime() to a random Long, and Long overflow wraps. Each call therefore
        // yields a new value that does not depend on the country.
        fun getStableIfForAdapterItem(): Long {
            return System.nanoTime() + Random().nextLong()
        }

        fun convert(
            infos: List<CountryInfo>,
            parentInterface: ParentInterface?,
            selectedCountryCode: String,
        ): List<CountryCodeItem> {
            return infos.map {
                CountryCodeItem(it, parentInterface, selectedCountryCode).withIdentifier(
                    getStableIfForAdapterItem()
                )
            }
        }
    }
}
