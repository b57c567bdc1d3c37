/*
 * Gives typed access to the views of the fragment_tips_capture_doubt layout: its ConstraintLayout
 * root, an image view and a pill button. Both inflate overloads end in bind, which also accepts a
 * root inflated elsewhere. bind looks up each required child by id in order and builds the
 * instance only when all are found; otherwise it throws, naming the first missing id.
 */
package com.quadator.aimentoruna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.aimentoruna.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

/**
 * Binds fragment_tips_capture_doubt, the AI mentor's tips-to-capture-a-doubt dialog: the header
 * image and the got-it button the dialog reads.
 */
public final class FragmentTipsCaptureDoubtUnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogHeaderImage;

  @NonNull
  public final UnPillButton gotItButton;

  private FragmentTipsCaptureDoubtUnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogHeaderImage, @NonNull UnPillButton gotItButton) {
    this.rootView = rootView;
    this.dialogHeaderImage = dialogHeaderImage;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsCaptureDoubtUnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams from a container,
    // and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsCaptureDoubtUnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent still supplies layout params, and with
    // attachToParent true the root is added right after.
    View root = inflater.inflate(R.layout.fragment_tips_capture_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsCaptureDoubtUnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_header_image;
      AppCompatImageView dialogHeaderImage = rootView.findViewById(id);
      if (dialogHeaderImage == null) {
        break missingId;
      }
      id = R.id.got_it_button;
      UnPillButton gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTipsCaptureDoubtUnaBinding((ConstraintLayout) rootView, dialogHeaderImage,
          gotItButton);
    }
    // Reached only by a break, when id still holds the first id that was not found; it is turned
    // into its type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
