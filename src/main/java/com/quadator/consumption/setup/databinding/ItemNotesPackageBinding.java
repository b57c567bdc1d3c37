/*
 * Holds typed references to the views of one inflated package-tracking item so callers need no
 * repeated id lookups. A caller passes an already inflated root to bind, which looks up six
 * children by id in a fixed order. bind either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Every field is final and set once by the private
 * constructor, which only bind calls.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ItemNotesPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView booksPackageIcon;

  @NonNull
  public final AppCompatImageView deliveryStatusIcon;

  @NonNull
  public final AppCompatTextView packageTrackingStatus;

  @NonNull
  public final AppCompatTextView titleBooksPackage;

  @NonNull
  public final UnPillButton trackButton;

  @NonNull
  public final AppCompatTextView vendorTrackingId;

  private ItemNotesPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView booksPackageIcon, @NonNull AppCompatImageView deliveryStatusIcon,
      @NonNull AppCompatTextView packageTrackingStatus, @NonNull AppCompatTextView titleBooksPackage,
      @NonNull UnPillButton trackButton, @NonNull AppCompatTextView vendorTrackingId) {
    this.rootView = rootView;
    this.booksPackageIcon = booksPackageIcon;
    this.deliveryStatusIcon = deliveryStatusIcon;
    this.packageTrackingStatus = packageTrackingStatus;
    this.titleBooksPackage = titleBooksPackage;
    this.trackButton = trackButton;
    this.vendorTrackingId = vendorTrackingId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemNotesPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Only the first missing id is reported. For example, if title_books_package and track_button
    // are both absent, the block stops at title_books_package and the message names only that id.
    missingId: {
      id = R.id.books_package_icon;
      AppCompatImageView booksPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (booksPackageIcon == null) {
        break missingId;
      }

      id = R.id.delivery_status_icon;
      AppCompatImageView deliveryStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusIcon == null) {
        break missingId;
      }

      id = R.id.package_tracking_status;
      AppCompatTextView packageTrackingStatus = ViewBindings.findChildViewById(rootView, id);
      if (packageTrackingStatus == null) {
        break missingId;
      }

      id = R.id.title_books_package;
      AppCompatTextView titleBooksPackage = ViewBindings.findChildViewById(rootView, id);
      if (titleBooksPackage == null) {
        break missingId;
      }

      id = R.id.track_button;
      UnPillButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      id = R.id.vendor_tracking_id;
      AppCompatTextView vendorTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (vendorTrackingId == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemNotesPackageBinding((ConstraintLayout) rootView, booksPackageIcon,
          deliveryStatusIcon, packageTrackingStatus, titleBooksPackage, trackButton,
          vendorTrackingId);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
