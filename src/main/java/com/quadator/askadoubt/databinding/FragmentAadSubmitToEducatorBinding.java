/*
 * Maps the submit-to-educator layout onto ten typed view fields plus the root. inflate creates the
 * view tree and always ends in bind, which looks up each required view by id in alphabetical order
 * of the ids. Only when all are present does it pass them to the private constructor. The first id
 * that is not found stops the lookups and is reported by name in a NullPointerException, so
 * callers never receive a partly filled binding.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentAadSubmitToEducatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew confirmButton;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatImageView doubtSubmittedImage;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final UnTextInputLayout noteEditTextLayout;

  /**
   * Declared as a plain View, so only View methods are available on this background without a
   * cast.
   */
  @NonNull
  public final View noteForEducatorBg;

  @NonNull
  public final AppCompatTextView noteForEducatorText;

  /**
   * Also typed as plain View; callers needing a subclass must cast.
   */
  @NonNull
  public final View yourDoubtBg;

  @NonNull
  public final AppCompatTextView yourDoubtText;

  /**
   * Private and unchecked: it just stores what bind found, so bind is the only place the non-null
   * guarantee is enforced.
   */
  private FragmentAadSubmitToEducatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew confirmButton, @NonNull UnDivider divider,
      @NonNull AppCompatImageView doubtSubmittedImage, @NonNull UnHeaderLayout header,
      @NonNull TextInputEditText noteEditText, @NonNull UnTextInputLayout noteEditTextLayout,
      @NonNull View noteForEducatorBg, @NonNull AppCompatTextView noteForEducatorText,
      @NonNull View yourDoubtBg, @NonNull AppCompatTextView yourDoubtText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.doubtSubmittedImage = doubtSubmittedImage;
    this.header = header;
    this.noteEditText = noteEditText;
    this.noteEditTextLayout = noteEditTextLayout;
    this.noteForEducatorBg = noteForEducatorBg;
    this.noteForEducatorText = noteForEducatorText;
    this.yourDoubtBg = yourDoubtBg;
    this.yourDoubtText = yourDoubtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadSubmitToEducatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case; parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_aad_submit_to_educator, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadSubmitToEducatorBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share this block. A break from any of them skips the constructor call and falls
    // through to the error below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.confirm_button;
      UnButtonNew confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doubt_submitted_image;
      AppCompatImageView doubtSubmittedImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtSubmittedImage == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The edit text and its input layout have separate ids; each is required on its own, and
      // note_edit_text is checked first.
      id = R.id.note_edit_text;
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.note_edit_text_layout;
      UnTextInputLayout noteEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteEditTextLayout == null) {
        break missingId;
      }

      id = R.id.note_for_educator_bg;
      View noteForEducatorBg = ViewBindings.findChildViewById(rootView, id);
      if (noteForEducatorBg == null) {
        break missingId;
      }

      id = R.id.note_for_educator_text;
      AppCompatTextView noteForEducatorText = ViewBindings.findChildViewById(rootView, id);
      if (noteForEducatorText == null) {
        break missingId;
      }

      id = R.id.your_doubt_bg;
      View yourDoubtBg = ViewBindings.findChildViewById(rootView, id);
      if (yourDoubtBg == null) {
        break missingId;
      }

      id = R.id.your_doubt_text;
      AppCompatTextView yourDoubtText = ViewBindings.findChildViewById(rootView, id);
      if (yourDoubtText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element has another type, even after all ten views were found.
      return new FragmentAadSubmitToEducatorBinding((ConstraintLayout) rootView, confirmButton,
          divider, doubtSubmittedImage, header, noteEditText, noteEditTextLayout, noteForEducatorBg,
          noteForEducatorText, yourDoubtBg, yourDoubtText);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
