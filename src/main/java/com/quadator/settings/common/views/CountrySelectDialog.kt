/*
 * Shows a bottom sheet listing countries and passes the picked one to a listener supplied by the
 * caller, then closes itself. The dialog registers itself as each row's callback, so a row click
 * reaches onCountrySelect first and only then the outside listener. updateCountryDetails fills the
 * lazily created adapter, and onCreateView attaches that same adapter to the list view.
 */
package com.quadator.settings.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.settings.R
import com.quadator.settings.common.adapterItems.CountryCodeItem

class CountrySelectDialog : BaseBottomSheetDialogFragment(), CountryCodeItem.ParentInterface {
    private var countryInfoList: List<CountryInfo>? = null
    private var onCountrySelectListener: CountryCodeItem.ParentInterface? = null
    /**
     * Assigned only in onCreateView, so calling setUpCountriesList before the view exists throws.
     */
    lateinit var countryListView: WrapperRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.country_select, container, false)
        countryListView = view.findViewById(R.id.rv_country_list)
        render()
        return view
    }

    fun render() {
        renderUi()
    }

    fun renderUi() {
        setUpCountriesList()
    }

    fun setUpCountriesList() {
        countryListView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        countryListView.adapter = fastAdapterCountries
    }

    /**
     * Created on first access from either updateCountryDetails or setUpCountriesList, so data
     * pushed before the view is created still appears once attached.
     */
    val fastAdapterCountries: FastItemAdapter<CountryCodeItem> by lazy {
        FastItemAdapter()
    }

    fun updateCountryDetails(
        countries: List<CountryInfo>,
        listener: CountryCodeItem.ParentInterface,
        info: CountryInfo?,
    ) {
        this.countryInfoList = countries
        this.onCountrySelectListener = listener
        // Falls back to India when no country is selected
        val countryList = CountryCodeItem.convert(
            countries,
            this,
            info?.code ?: "IN"
        )
        fastAdapterCountries.apply {
            // Clearing first makes each call replace the rows rather than append duplicates.
            clear()
            add(countryList)
            notifyAdapterDataSetChanged()
        }
    }

    override fun onCountrySelect(countryInfo: CountryInfo?) {
        onCountrySelectListener?.onCountrySelect(countryInfo)
        // Dismisses even when no listener was set, so the pick is silently dropped.
        dismiss()
    }

    companion object {
        const val COUNTRY_SELECT_BS_TAG = "countrySelectDialog"
    }
}
