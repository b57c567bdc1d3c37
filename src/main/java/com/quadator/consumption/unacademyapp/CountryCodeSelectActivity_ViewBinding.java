/*
 * Binds, and later clears, the single RecyclerView field of CountryCodeSelectActivity. It searches
 * the window's decor view unless another root is given.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryCodeSelectActivity_ViewBinding implements Unbinder {
  private CountryCodeSelectActivity target;

  public CountryCodeSelectActivity_ViewBinding(CountryCodeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeSelectActivity_ViewBinding(CountryCodeSelectActivity target, View source) {
    this.target = target;

    // Throws if list_country_code is missing or is not a RecyclerView.
    target.listCountryCode = Utils.findRequiredViewAsType(source, R.id.list_country_code, "field 'listCountryCode'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountryCodeSelectActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCountryCode = null;
  }
}
