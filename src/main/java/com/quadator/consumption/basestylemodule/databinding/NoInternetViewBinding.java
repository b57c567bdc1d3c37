/*
 * Gives typed access to the views of the no_internet_view layout. inflate builds the view tree and
 * passes its root to bind. bind looks up five required children in a fixed order and either wraps
 * them in a new instance or throws. The fields are set once by the private constructor, and
 * getRoot returns the root as the ConstraintLayout that bind cast it to.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

public final class NoInternetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ImageView icPlant;

  @NonNull
  public final ImageView icRouter;

  @NonNull
  public final UnButton tryAgainButton;

  @NonNull
  public final UnButton viewDownloadsButton;

  private NoInternetViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView heading,
      @NonNull ImageView icPlant, @NonNull ImageView icRouter, @NonNull UnButton tryAgainButton,
      @NonNull UnButton viewDownloadsButton) {
    this.rootView = rootView;
    this.heading = heading;
    this.icPlant = icPlant;
    this.icRouter = icRouter;
    this.tryAgainButton = tryAgainButton;
    this.viewDownloadsButton = viewDownloadsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the error names the
    // first missing view. For example, if heading is found but ic_plant is not, the message ends
    // with the ic_plant resource name and the later three IDs are never checked.
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ic_plant;
      ImageView icPlant = ViewBindings.findChildViewById(rootView, id);
      if (icPlant == null) {
        break missingId;
      }

      id = R.id.ic_router;
      ImageView icRouter = ViewBindings.findChildViewById(rootView, id);
      if (icRouter == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      UnButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.view_downloads_button;
      UnButton viewDownloadsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadsButton == null) {
        break missingId;
      }

      return new NoInternetViewBinding((ConstraintLayout) rootView, heading, icPlant, icRouter,
          tryAgainButton, viewDownloadsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
