/*
 * Builds a new, empty FastItemAdapter of CountryCodeItem on every call, so no adapter is shared.
 */
package com.quadator.consumption.unacademyapp

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.quadator.auth.common.ui.CountryCodeItem

private object CountryCodeAdapterFactory : () -> FastItemAdapter<CountryCodeItem> {
    override fun invoke() = FastItemAdapter<CountryCodeItem>()
}
