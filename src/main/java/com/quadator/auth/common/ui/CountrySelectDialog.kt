/*
 * Bottom sheet that lists countries and reports the picked one to a listener the caller supplies.
 * updateCountryDetails fills the lazily created adapter, and onCreateView attaches that same
 * adapter to the inflated list, so the data can arrive before or after the view exists. Each item
 * gets the dialog itself as its click target. onCountrySelect then forwards the choice to the
 * stored listener and closes the sheet.
 */
package com.quadator.auth.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.quadator.auth.databinding.CountrySelectBsBinding
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo

class CountrySelectDialog : BaseBottomSheetDialogFragment(), CountryCodeItem.ParentInterface {
    private var binding: CountrySelectBsBinding? = null
    private var countryInfoList: List<CountryInfo>? = null
    private var onCountrySelectListener: CountryCodeItem.ParentInterface? = null

    val fastAdapterCountries by lazy {
        FastItemAdapter<CountryCodeItem>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CountrySelectBsBinding.inflate(inflater)
        render()
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view, and any
        // later setUpCountriesList call then does nothing.
        binding = null
        super.onDestroyView()
    }

    fun render() {
        renderUi()
    }

    fun renderUi() {
        setUpCountriesList()
    }

    fun setUpCountriesList() {
        binding?.countryListView?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = fastAdapterCountries
        }
    }

    fun updateCountryDetails(
        countries: List<CountryInfo>,
        listener: CountryCodeItem.ParentInterface,
        countryInfo: CountryInfo?
    ) {
        this.countryInfoList = countries
        this.onCountrySelectListener = listener
        // The selected code falls back to "IN" when countryInfo or its code is null.
        val list = CountryCodeItem.convert(
            countries, this, countryInfo?.code ?: "IN"
        )
        // Clearing before adding replaces the earlier list instead of appending to it.
        fastAdapterCountries.clear()
        fastAdapterCountries.add(list)
        fastAdapterCountries.notifyAdapterDataSetChanged()
    }

    override fun onCountrySelect(countryInfo: CountryInfo) {
        onCountrySelectListener?.onCountrySelect(countryInfo)
        dismiss()
    }

    companion object {
        const val COUNTRY_SELECT_BS_TAG = "countrySelectDialog"
    }
}
