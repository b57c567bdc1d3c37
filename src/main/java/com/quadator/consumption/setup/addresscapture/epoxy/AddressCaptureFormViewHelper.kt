/*
 * Builds a fixed set of address input views once, then reads, validates and refills them through
 * that cached list. getViews must run first: every other method walks itemViews only if it exists,
 * so before that they change no view and validate reports success. Typed values flow out through
 * getFormData into a stored request, which refreshData and setUserName write back into the views.
 * The state is held apart in selectedState and changes only through refreshCityAndState or
 * setState. Pincode typing and dropdown taps go outward through the two callback properties the
 * owner assigns.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

import android.content.Context
import android.view.View

import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.ui.itemViews.AddressFormDropDownInput
import com.quadator.consumption.setup.addresscapture.ui.itemViews.AddressFormMobileInput
import com.quadator.consumption.setup.addresscapture.ui.itemViews.AddressFormPinInput
import com.quadator.consumption.setup.addresscapture.ui.itemViews.AddressFormTextInput
import com.quadator.consumption.setup.addresscapture.ui.itemViews.IAddressFormInput
import com.quadator.designsystem.platform.widget.UnDropdownView
import com.quadator.setup.api.data.remote.AddressFormRequest
import com.quadator.setup.api.data.remote.StatesListItem

class AddressCaptureFormViewHelper(private val context: Context){

    /**
     * Null until the first getViews call; afterwards the same list, in the order name, mobile, two
     * address lines, pincode, city, state.
     */
    private var itemViews : List<View>? = null
    /**
     * Invoked with the dropdown's reported selection; a tap does not update selectedState, so the
     * receiver has to feed the chosen state back through setState.
     */
    var selectStateClicked: ((newSelectedState: String?) -> Unit)? = null
    /**
     * Forwards text changes from the pin input.
     */
    var pincodeEntered: ((text: String) -> Unit)? = null
    /**
     * Source of the state written by getFormData; the dropdown's own value is never read back.
     */
    private var selectedState: StatesListItem? = null
    /**
     * Last snapshot taken by getFormData, plus any name set by setUserName; refreshData copies it
     * into the views.
     */
    private var addressFormRequest = AddressFormRequest()
    var showError = false

    fun getViews(): List<View>{
        // Returning the cache keeps listeners and entered text on the same view instances across
        // calls.
        itemViews?.let {
            return it
        }

        itemViews = listOf(
            AddressFormTextInput(context).apply {
                type = InputType.NAME
                setTitle(context.getString(R.string.your_full_name_field_heading))
            },
            AddressFormMobileInput(context).apply {
                type = InputType.MOBILE
            },
            AddressFormTextInput(context).apply {
                type = InputType.ADDRESS_LINE_1
                setTitle(context.getString(R.string.address_line_1))
            },
            AddressFormTextInput(context).apply {
                type = InputType.ADDRESS_LINE_2
                setTitle(context.getString(R.string.address_line_2))
            },
            AddressFormPinInput(context).apply {
                type = InputType.PINCODE
                setTitle(context.getString(R.string.pincode))
                onTextChangeListener = {
                    pincodeEntered?.invoke(it)
                }
            },
            AddressFormTextInput(context).apply {
                type = InputType.CITY
                setTitle(context.getString(R.string.city))
            },
            AddressFormDropDownInput(context).apply {
                type = InputType.STATE
                // The trailing lambda is the click handler; refreshCityAndState and refreshData
                // pass the same handler whenever they reset the dropdown's data.
                setData(UnDropdownView.Data(context.getString(R.string.state), context.getString(R.string.select))){
                    selectStateClicked?.invoke(it)
                }
            }
        )

        return itemViews!!
    }


    fun validate(): Pair<Boolean, String?>{
        var isValid = true
        itemViews?.let { list->
            list.forEach { view ->
                if(view is IAddressFormInput){
                    // Infix and evaluates both sides, so validateInput runs on every input even
                    // after one fails; with the name valid and the mobile invalid, isValid becomes
                    // false yet the remaining five inputs are still validated.
                    isValid = isValid and view.validateInput()
                }
            }
        }

        return if(isValid) {
            Pair(true, null)
        } else{
            Pair(false, context.getString(R.string.add_a_valid_address_to_continue))
        }

    }

    fun getFormData(): AddressFormRequest {
        // A fresh request on each call, so a field whose view is absent stays at the request's
        // defaults and keeps no older value.
        val addressFormRequest = AddressFormRequest()

        itemViews?.let {list ->
            list.forEach { view ->
                if(view is IAddressFormInput){
                    val value = view.value
                    val type = view.inputType
                    when(type){
                        InputType.NAME -> {
                            addressFormRequest.name = value
                        }
                        InputType.MOBILE -> {
                            // The country code is fixed here and not taken from the mobile view.
                            addressFormRequest.countryCode = "+91"
                            addressFormRequest.phoneNumber = value
                        }
                        InputType.ADDRESS_LINE_1 -> {
                            addressFormRequest.addressLine1 = value
                        }
                        InputType.ADDRESS_LINE_2 -> {
                            addressFormRequest.addressLine2 = value
                        }
                        InputType.PINCODE -> {
                            addressFormRequest.pincode = value
                        }
                        InputType.CITY -> {
                            addressFormRequest.city = value
                        }
                        InputType.STATE -> {
                            // Comes from selectedState, so a state reaches the request only after
                            // refreshCityAndState or setState.
                            addressFormRequest.state = selectedState

                        }
                        else -> {}
                    }

                }
            }
        }

        this.addressFormRequest = addressFormRequest
        return addressFormRequest
    }


    fun refreshCityAndState(city: String?,state: StatesListItem?){
        // Assigned even when null, so a null state clears the selection for getFormData while the
        // dropdown's text stays as it was.
        selectedState = state
        itemViews?.let { list->
            list.forEach { view ->
                if(view is IAddressFormInput) {
                    when (view.inputType) {
                        InputType.CITY -> {
                            // A null city leaves the city field untouched; the cast relies on
                            // getViews creating the city input as an AddressFormTextInput.
                            city?.let {
                                (view as AddressFormTextInput).setValue(it)
                            }
                        }
                        InputType.STATE -> {
                            // setData replaces the dropdown data, so the handler is passed again
                            // to keep taps reaching selectStateClicked.
                            state?.let {
                                (view as AddressFormDropDownInput).setData(
                                    UnDropdownView.Data(
                                        context.getString(R.string.state),
                                        context.getString(R.string.select),
                                        selectedText = state.name
                                    )
                                ) {
                                    selectStateClicked?.invoke(it)
                                }
                            }
                        }
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Passing null as the city keeps the current city text and changes only the state.
     */
    fun setState(state: StatesListItem?){
        refreshCityAndState(null, state)
    }


    /**
     * Null fields in the snapshot are passed to the views as empty strings.
     */
    fun refreshData(){
        itemViews?.forEach { view->
            if(view is IAddressFormInput){
                val inputType = view.inputType
                when(inputType){
                    InputType.NAME -> {
                        (view as AddressFormTextInput).setValue(addressFormRequest.name.orEmpty())
                    }
                    InputType.MOBILE -> {
                        (view as AddressFormMobileInput).setValue(addressFormRequest.phoneNumber.orEmpty())
                    }
                    InputType.ADDRESS_LINE_1 -> {
                        (view as AddressFormTextInput).setValue(addressFormRequest.addressLine1.orEmpty())
                    }
                    InputType.ADDRESS_LINE_2 -> {
                        (view as AddressFormTextInput).setValue(addressFormRequest.addressLine2.orEmpty())
                    }
                    InputType.PINCODE -> {
                        (view as AddressFormPinInput).setValue(addressFormRequest.pincode.orEmpty())
                    }
                    InputType.CITY -> {
                        (view as AddressFormTextInput).setValue(addressFormRequest.city.orEmpty())
                    }
                    InputType.STATE -> {
                        (view as AddressFormDropDownInput).setData(
                            UnDropdownView.Data(
                                context.getString(R.string.state),
                                context.getString(R.string.select),
                                selectedText = addressFormRequest.state?.name
                            )
                        ) {
                            selectStateClicked?.invoke(it)
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * A null name is ignored; otherwise the name goes into the snapshot and the name field, though
     * the next getFormData replaces the snapshot with whatever that field then holds.
     */
    fun setUserName(name: String?){
        if(name != null) {
            addressFormRequest.name = name
            itemViews?.forEach { view ->
                if (view is IAddressFormInput) {
                    when (view.inputType) {
                        InputType.NAME -> (view as AddressFormTextInput).setValue(name)
                        else -> null
                    }
                }
            }
        }
    }


}
