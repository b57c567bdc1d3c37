/*
 * Binds the download_class_video_bottomsheet layout: a ConstraintLayout with a bottom-sheet
 * header, a LinearLayout for download options, a horizontal loader and a title TextView. The
 * single inflate overload takes an explicit parent and attach flag and hands the inflated root to
 * bind. bind resolves the four children in order, then builds an instance whose fields are final.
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

public final class DownloadClassVideoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnBottomSheetHeader bsHeader;

  @NonNull
  public final LinearLayout downloadOptionsContainer;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final TextView tvBsTitle;

  private DownloadClassVideoBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBottomSheetHeader bsHeader, @NonNull LinearLayout downloadOptionsContainer,
      @NonNull UnHorizontalLoader loader, @NonNull TextView tvBsTitle) {
    this.rootView = rootView;
    this.bsHeader = bsHeader;
    this.downloadOptionsContainer = downloadOptionsContainer;
    this.loader = loader;
    this.tvBsTitle = tvBsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadClassVideoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.download_class_video_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadClassVideoBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The order is bs_header, download_options_container, loader, tv_bs_title. If loader is
    // missing, the block exits before tv_bs_title is looked up, so only loader is reported even
    // when both are absent.
    missingId: {
      id = R.id.bs_header;
      UnBottomSheetHeader bsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bsHeader == null) {
        break missingId;
      }

      id = R.id.download_options_container;
      LinearLayout downloadOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadOptionsContainer == null) {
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

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // every child was found.
      return new DownloadClassVideoBottomsheetBinding((ConstraintLayout) rootView, bsHeader,
          downloadOptionsContainer, loader, tvBsTitle);
    }
    // id names the lookup that failed; the resource name, for example one ending in
    // id/download_options_container, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
