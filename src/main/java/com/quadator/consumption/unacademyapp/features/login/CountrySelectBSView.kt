/*
 * A vertical LinearLayout that inflates a country list layout, loads country codes from the API
 * once inflation finishes, and shows them in a RecyclerView through a FastItemAdapter. Rows report
 * taps back through ParentInterface. The view then stores the choice, forwards it to an outer
 * listener and marks every row with the chosen code. Setting a country from outside takes the same
 * marking path but does not notify the listener. The request's disposable is handed to the host
 * activity, so the context must resolve to a MainBaseActivity.
 */
package com.quadator.consumption.unacademyapp.features.login

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.quadator.consumption.oldNetworkingModule.apiInterface.ApiServiceInterface
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.MainBaseActivity
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem.ParentInterface
import com.quadator.consumption.unacademyapp.getActivity
import com.quadator.consumption.unacademyapp.views.WrapperRecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Implements ParentInterface itself so that each CountryCodeItem can call back into this view when
 * tapped.
 */
class CountrySelectBSView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) :
    LinearLayout(ctx, attributeSet, defStyleAttr), ParentInterface {

    private var countrySelectListener: ParentInterface? = null
    private lateinit var listCountryCode: WrapperRecyclerView

    /**
     * Stays null until a country is chosen or set, and the fetch then highlights "IN" by default.
     */
    private var selectedCountryInfo: CountryInfo? = null

    //list of country codes
    private val fastAdapterCountryCodes: FastItemAdapter<CountryCodeItem> by lazy { FastItemAdapter() }

    init {
        val layoutInflater = ctx.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        layoutInflater.inflate(
            R.layout.country_select_bs, this
        )
        orientation = VERTICAL

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before renderUi, because the lateinit list would throw if it were accessed
        // unassigned.
        listCountryCode = findViewById(R.id.country_list_view)
        renderUi()
    }

    fun renderUi() {
        setUpCountryCodesList()
        addDividers()
    }

    fun setUpCountryCodesList() {
        listCountryCode.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        listCountryCode.adapter = fastAdapterCountryCodes
        fetchCountryCodes()
    }

    fun addDividers() {
        val dividerItemDecoration = DividerItemDecoration(
            listCountryCode.context, VERTICAL
        )
        context?.let {
            val drawable: Drawable? = ContextCompat.getDrawable(it, R.drawable.list_item_divider)
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable)
            }
        }
        listCountryCode.addItemDecoration(dividerItemDecoration)
    }

    fun fetchCountryCodes() {
        // Throws ClassCastException if the context's activity is not a MainBaseActivity.
        val mainBaseActivity = getActivity(ctx) as MainBaseActivity
        val apiService: ApiServiceInterface =
            QuadatorModelManager.getInstance().apiService
        mainBaseActivity.addWatcherDisposable(
            apiService.countryCodes
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { countryCodes ->

                        // move IN to position 0
                        val iIndex =
                            countryCodes.indexOfFirst { it.code?.lowercase(Locale.getDefault()) == "in" }
                        // Swaps the first entry with the IN entry instead of shifting the list, so
                        // [A, B, IN, C] becomes [IN, B, A, C]. The match ignores case, and if no
                        // IN entry exists the order is left unchanged.
                        if (iIndex != -1) {
                            val movedIn = countryCodes[iIndex]
                            countryCodes[iIndex] = countryCodes[0]
                            countryCodes[0] = movedIn
                        }
                        // Builds rows with this view as their callback, using the current
                        // selection's code, or "IN" when nothing is selected yet.
                        val itemsAdded = CountryCodeItem.convert(
                            countryCodes, this, selectedCountryInfo?.code ?: "IN"
                        )
                        // Clearing first makes a repeated fetch replace the rows instead of
                        // appending duplicates.
                        fastAdapterCountryCodes.clear()
                        fastAdapterCountryCodes.add(itemsAdded)
                        fastAdapterCountryCodes.notifyAdapterDataSetChanged()
                    }) { error -> error.printStackTrace() }
        )
    }

    fun setOnCountrySelectListener(parentInterface: ParentInterface?) {
        this.countrySelectListener = parentInterface
    }


    /**
     * Stores the choice, tells the outer listener, then refreshes the rows, in that order.
     */
    override fun onCountrySelect(countryInfo: CountryInfo) {
        this.selectedCountryInfo = countryInfo
        countrySelectListener?.onCountrySelect(countryInfo)
        updateSelectionInList(countryInfo)
    }

    fun setOnBackClickListener(l: View.OnClickListener?) {
    }
    /**
     * Unlike onCountrySelect, this does not notify the outer listener.
     */
    fun setSelectedCountry(countryInfo: CountryInfo) {
        this.selectedCountryInfo = countryInfo
        updateSelectionInList(countryInfo)
    }
    /**
     * Gives every row the same selected code and leaves the highlight decision to each item. On an
     * empty list nothing changes, but a fetch that finishes later still picks up
     * selectedCountryInfo.
     */
    fun updateSelectionInList(countryInfo: CountryInfo) {
        try {
            fastAdapterCountryCodes.adapterItems.forEach {
                it.selectedCountryCode = countryInfo.code
            }
            fastAdapterCountryCodes.notifyAdapterDataSetChanged()
        }catch (e:Exception){
            // Exceptions are printed and swallowed, so a failed refresh leaves the rows as they
            // were.
            e.printStackTrace()
        }

    }

    fun removeListeners() {
        // Clears the outer listener so it stops receiving selections.
        setOnCountrySelectListener(null)

        setOnBackClickListener(null)
    }

}
