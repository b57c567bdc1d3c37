/*
 * Binds the download_class_pdf_bottomsheet layout: a ConstraintLayout holding a bottom-sheet
 * header, a horizontal loader, a title TextView and two LinearLayout containers, one with
 * annotation and one without. Only the three-argument inflate exists, so callers always state the
 * parent and whether to attach. inflate delegates to bind, which resolves all five children in a
 * fixed order before constructing. All fields are final and are set once in the private
 * constructor.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.specialclass.R;

public final class DownloadClassPdfBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnBottomSheetHeader bsHeader;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final TextView tvBsTitle;

  @NonNull
  public final LinearLayout withAnnotationContainer;

  @NonNull
  public final LinearLayout withoutAnnotationContainer;

  private DownloadClassPdfBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBottomSheetHeader bsHeader, @NonNull UnHorizontalLoader loader,
      @NonNull TextView tvBsTitle, @NonNull LinearLayout withAnnotationContainer,
      @NonNull LinearLayout withoutAnnotationContainer) {
    this.rootView = rootView;
    this.bsHeader = bsHeader;
    this.loader = loader;
    this.tvBsTitle = tvBsTitle;
    this.withAnnotationContainer = withAnnotationContainer;
    this.withoutAnnotationContainer = withoutAnnotationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadClassPdfBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only provides layout params. The explicit
    // addView below then does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.download_class_pdf_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadClassPdfBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run in this order: bs_header, loader, tv_bs_title, with_annotation_container,
    // without_annotation_container. The first missing one is reported and the later ones are not
    // checked. For example, if both containers are absent, the message names
    // with_annotation_container only.
    missingId: {
      id = R.id.bs_header;
      UnBottomSheetHeader bsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bsHeader == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_bs_title;
      TextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.with_annotation_container;
      LinearLayout withAnnotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (withAnnotationContainer == null) {
        break missingId;
      }

      id = R.id.without_annotation_container;
      LinearLayout withoutAnnotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (withoutAnnotationContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after all five children were
      // found, so a wrong root type surfaces as ClassCastException here.
      return new DownloadClassPdfBottomsheetBinding((ConstraintLayout) rootView, bsHeader, loader,
          tvBsTitle, withAnnotationContainer, withoutAnnotationContainer);
    }
    // Because id is reassigned before each lookup, it holds the failing one here. getResourceName
    // turns it into a readable name such as one ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
