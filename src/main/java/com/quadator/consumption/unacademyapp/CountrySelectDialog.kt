/*
 * Bottom sheet that lists countries so the user can pick one. updateCountryDetails is called with
 * the list, the listener to notify and the current choice, and it rebuilds the adapter's items.
 * onCreateView binds the RecyclerView and attaches that adapter. A tap on an item comes back
 * through onCountrySelect, is forwarded to the stored listener, and closes the sheet.
 */
package com.quadator.consumption.unacademyapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.ButterKnife
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem.ParentInterface
import com.quadator.consumption.unacademyapp.views.WrapperRecyclerView

class CountrySelectDialog : BaseBottomSheetDialogFragment(), ParentInterface {
    /**
     * Created lazily, so updateCountryDetails can fill it even if it runs before onCreateView.
     */
    val fastAdapterCountries by lazy { FastItemAdapter<CountryCodeItem>() }

    @BindView(R.id.country_list_view)
    lateinit var countryListView: WrapperRecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.country_select_bs, container, false)
        // Binding must run before render, because setUpCountriesList reads the lateinit
        // countryListView.
        ButterKnife.bind(this, v)
        render()
        return v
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

    private var onCountrySelectListener: ParentInterface? = null
    private var countryInfoList: List<CountryInfo>? = null

    fun updateCountryDetails(
        countries: List<CountryInfo>,
        listener: ParentInterface,
        selectedCountryInfo: CountryInfo?
    ) {
        countryInfoList = countries
        onCountrySelectListener = listener
        // When no country is selected, "IN" is marked as the default instead.
        val defaultCountry: String = selectedCountryInfo?.code ?: "IN"
        // The items get the dialog rather than the outer listener. Each tap therefore goes through
        // onCountrySelect below, which also dismisses the sheet.
        val countryCodeItems = CountryCodeItem.convert(countries, this, defaultCountry)
        // Clearing first makes a repeated call replace the list rather than append to it.
        fastAdapterCountries.clear()
        fastAdapterCountries.add(countryCodeItems)
        fastAdapterCountries.notifyAdapterDataSetChanged()
    }

    /**
     * Forwards the choice, which may be null. With no listener set, the sheet only closes.
     */
    override fun onCountrySelect(countryInfo: CountryInfo?) {
        onCountrySelectListener?.onCountrySelect(countryInfo)
        this.dismiss()
    }
}
