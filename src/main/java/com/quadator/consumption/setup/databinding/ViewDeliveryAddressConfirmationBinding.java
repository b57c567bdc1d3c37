/*
 * Binds four text views for ship-to, name, mobile and address that the layout inflates straight
 * into a caller-supplied parent. The binding's root is that parent rather than a view of its own.
 * inflate requires a parent, attaches the inflated content to it and binds against the parent.
 * bind also works on any view whose descendants carry the four ids, and it throws when one is
 * absent.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class ViewDeliveryAddressConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView addressActv;

  @NonNull
  public final AppCompatTextView mobileActv;

  @NonNull
  public final AppCompatTextView nameActv;

  @NonNull
  public final AppCompatTextView shipToActv;

  private ViewDeliveryAddressConfirmationBinding(@NonNull View rootView,
      @NonNull AppCompatTextView addressActv, @NonNull AppCompatTextView mobileActv,
      @NonNull AppCompatTextView nameActv, @NonNull AppCompatTextView shipToActv) {
    this.rootView = rootView;
    this.addressActv = addressActv;
    this.mobileActv = mobileActv;
    this.nameActv = nameActv;
    this.shipToActv = shipToActv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form here, because the content must be added to a parent and that
    // parent becomes the binding's root. A null parent is rejected with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the content to parent. bind then
    // searches parent's children, so if parent already held views with these ids, the first match
    // found is the one bound.
    inflater.inflate(R.layout.view_delivery_address_confirmation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeliveryAddressConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_actv;
      AppCompatTextView addressActv = ViewBindings.findChildViewById(rootView, id);
      if (addressActv == null) {
        break missingId;
      }

      id = R.id.mobile_actv;
      AppCompatTextView mobileActv = ViewBindings.findChildViewById(rootView, id);
      if (mobileActv == null) {
        break missingId;
      }

      id = R.id.name_actv;
      AppCompatTextView nameActv = ViewBindings.findChildViewById(rootView, id);
      if (nameActv == null) {
        break missingId;
      }

      id = R.id.ship_to_actv;
      AppCompatTextView shipToActv = ViewBindings.findChildViewById(rootView, id);
      if (shipToActv == null) {
        break missingId;
      }

      // No cast is applied, so rootView stays a plain View and the parent may be any container
      // type.
      return new ViewDeliveryAddressConfirmationBinding(rootView, addressActv, mobileActv, nameActv, shipToActv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
