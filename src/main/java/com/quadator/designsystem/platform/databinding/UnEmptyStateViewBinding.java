/*
 * Holds typed references to the retry button, animated error image, title and subtext of the empty
 * state view. inflate attaches the layout to the given parent and binds with that parent as root.
 * bind resolves the four ids in order; if any is missing, it throws and names the first absent id.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

/**
 * Typed references to the children of un_empty_state_view.
 */
public final class UnEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton btnRetry;

  @NonNull
  public final UnLottieAnimationView imgError;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  private UnEmptyStateViewBinding(@NonNull View rootView,
      @NonNull UnPillButton btnRetry,
      @NonNull UnLottieAnimationView imgError,
      @NonNull TextView tvSubtext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgError = imgError;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds against parent, so the binding's root is the parent given here.
   */
  @NonNull
  public static UnEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards Java callers, for whom @NonNull is only a hint, before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_empty_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnEmptyStateViewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by return on success or by break to the throw below. id links the two
    // paths: it holds the id of whichever lookup came back null, e.g. R.id.tv_subtext when only
    // the button and image were found.
    missingId: {
      id = R.id.btn_retry;
      UnPillButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_error;
      // The declared type is UnLottieAnimationView, so the view under img_error must be of that
      // class or the cast fails.
      UnLottieAnimationView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnEmptyStateViewBinding(rootView, btnRetry, imgError, tvSubtext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
