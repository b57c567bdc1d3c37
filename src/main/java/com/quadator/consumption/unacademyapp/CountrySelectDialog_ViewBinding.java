/*
 * Binds CountrySelectDialog's list view from a source view, and clears that reference again on
 * unbind.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.WrapperRecyclerView;

public final class CountrySelectDialog_ViewBinding implements Unbinder {
    private CountrySelectDialog target;

    public CountrySelectDialog_ViewBinding(CountrySelectDialog target, View source) {
        this.target = target;

        // Throws when the source has no view with this id, or when that view is not a
        // WrapperRecyclerView.
        target.countryListView = Utils.findRequiredViewAsType(source, R.id.country_list_view, "field 'countryListView'", WrapperRecyclerView.class);
    }

    @Override
    public void unbind() {
        CountrySelectDialog target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.countryListView = null;
    }
}
