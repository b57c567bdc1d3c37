/*
 * Binds a list item's watch-class controls: a pill button and two download icons under a
 * ConstraintLayout root. bind finds the button, then the class download icon, then the PDF
 * download icon. On the first missing id, it throws a NullPointerException carrying that id's
 * resource name. Only when all three exist does it cast the root and build the holder, whose
 * fields are final and set once.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class PostClassRecoVerticalWatchClassItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnContainerWatchClass;

  @NonNull
  public final AppCompatImageView ivDownloadClass;

  @NonNull
  public final AppCompatImageView ivDownloadPdf;

  private PostClassRecoVerticalWatchClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnContainerWatchClass, @NonNull AppCompatImageView ivDownloadClass,
      @NonNull AppCompatImageView ivDownloadPdf) {
    this.rootView = rootView;
    this.btnContainerWatchClass = btnContainerWatchClass;
    this.ivDownloadClass = ivDownloadClass;
    this.ivDownloadPdf = ivDownloadPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostClassRecoVerticalWatchClassItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the lookup that failed. For example, if iv_download_class is missing, the message
    // names it and iv_download_pdf is never looked up.
    missingId: {
      id = R.id.btn_container_watch_class;
      UnPillButton btnContainerWatchClass = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerWatchClass == null) {
        break missingId;
      }

      id = R.id.iv_download_class;
      AppCompatImageView ivDownloadClass = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadClass == null) {
        break missingId;
      }

      id = R.id.iv_download_pdf;
      AppCompatImageView ivDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadPdf == null) {
        break missingId;
      }

      return new PostClassRecoVerticalWatchClassItemBinding((ConstraintLayout) rootView,
          btnContainerWatchClass, ivDownloadClass, ivDownloadPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
