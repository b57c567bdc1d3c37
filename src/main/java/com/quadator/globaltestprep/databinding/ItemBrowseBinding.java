/*
 * Holds the pill button, image and title of an already inflated ConstraintLayout-rooted view, each
 * found by id in bind. Callers inflate the view elsewhere and pass it in. bind returns a fully
 * populated binding or throws a NullPointerException that names the first missing id.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.globaltestprep.R;

/**
 * Instances come only from bind, and every field is final and non-null once bind returns.
 */
public final class ItemBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnBrowse;

  @NonNull
  public final ImageView imgBrowse;

  @NonNull
  public final TextView tvTitle;

  private ItemBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton btnBrowse,
      @NonNull ImageView imgBrowse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.imgBrowse = imgBrowse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout containing btn_browse, img_browse and tv_title. Other
   * bindings here also use tv_title, but findChildViewById searches only below rootView, so the
   * shared id cannot match a view from another item.
   */
  @NonNull
  public static ItemBrowseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_browse;
      UnPillButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.img_browse;
      ImageView imgBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBrowseBinding((ConstraintLayout) rootView, btnBrowse, imgBrowse, tvTitle);
    }
    // For example, if img_browse is absent, id is R.id.img_browse at this point and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
