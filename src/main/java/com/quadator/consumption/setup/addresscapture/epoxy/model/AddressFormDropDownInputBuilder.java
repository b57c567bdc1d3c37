/*
 * Declares the attribute setters that the Epoxy Kotlin DSL offers for the dropdown input row: its
 * UnDropdownView data, a click callback, an error flag and ids. Each setter returns the builder so
 * that calls chain.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnDropdownView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder view of AddressFormDropDownInput_ for Epoxy's Kotlin DSL, as the Epoxy processor writes it.
 */
public interface AddressFormDropDownInputBuilder {
  AddressFormDropDownInputBuilder data(UnDropdownView.Data data);

  /**
   * The callback is a Kotlin () -> Unit, seen from Java as Function0<Unit>.
   */
  AddressFormDropDownInputBuilder onClick(Function0<Unit> onClick);

  AddressFormDropDownInputBuilder setError(boolean setError);

  AddressFormDropDownInputBuilder id(long id);

  /**
   * Takes one CharSequence key as the id.
   */
  AddressFormDropDownInputBuilder id_3(CharSequence arg0);
}
