/*
 * Holds direct references to the root ConstraintLayout and the child views of the
 * fragment_tips_capture_doubt layout: a header image, four icon-and-text tip pairs, a heading text
 * and a button. Callers either pass a LayoutInflater to inflate, which builds the layout and hands
 * its root to bind, or call bind on a view they already have. bind looks up each child by id
 * before it constructs the object, so every public field is non-null once an instance exists. If
 * any child is absent, bind throws instead of returning a partial binding.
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

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class FragmentTipsCaptureDoubtBinding implements ViewBinding {
  /**
   * Backs getRoot() and is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogHeaderImage;

  @NonNull
  public final UnPillButton gotItButton;

  @NonNull
  public final AppCompatImageView tipFourIcon;

  @NonNull
  public final AppCompatTextView tipFourText;

  @NonNull
  public final AppCompatImageView tipOneIcon;

  @NonNull
  public final AppCompatTextView tipOneText;

  @NonNull
  public final AppCompatImageView tipThreeIcon;

  @NonNull
  public final AppCompatTextView tipThreeText;

  @NonNull
  public final AppCompatImageView tipTwoIcon;

  @NonNull
  public final AppCompatTextView tipTwoText;

  @NonNull
  public final AppCompatTextView tipsToCaptureText;

  /**
   * Private, so bind is the only way to create an instance; this lets every field be final and
   * non-null.
   */
  private FragmentTipsCaptureDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogHeaderImage, @NonNull UnPillButton gotItButton,
      @NonNull AppCompatImageView tipFourIcon, @NonNull AppCompatTextView tipFourText,
      @NonNull AppCompatImageView tipOneIcon, @NonNull AppCompatTextView tipOneText,
      @NonNull AppCompatImageView tipThreeIcon, @NonNull AppCompatTextView tipThreeText,
      @NonNull AppCompatImageView tipTwoIcon, @NonNull AppCompatTextView tipTwoText,
      @NonNull AppCompatTextView tipsToCaptureText) {
    this.rootView = rootView;
    this.dialogHeaderImage = dialogHeaderImage;
    this.gotItButton = gotItButton;
    this.tipFourIcon = tipFourIcon;
    this.tipFourText = tipFourText;
    this.tipOneIcon = tipOneIcon;
    this.tipOneText = tipOneText;
    this.tipThreeIcon = tipThreeIcon;
    this.tipThreeText = tipThreeText;
    this.tipTwoIcon = tipTwoIcon;
    this.tipTwoText = tipTwoText;
    this.tipsToCaptureText = tipsToCaptureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsCaptureDoubtBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attachToRoot is false, and
    // attachment happens through addView below. parent may be null only when attachToParent is
    // false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_tips_capture_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsCaptureDoubtBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw at the end, with id
    // still holding the resource id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only that
      // view. If tip_four_text and tip_one_icon were both absent, the message would name
      // tip_four_text because it is checked first.
      id = R.id.dialog_header_image;
      AppCompatImageView dialogHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderImage == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      UnPillButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.tip_four_icon;
      AppCompatImageView tipFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipFourIcon == null) {
        break missingId;
      }

      id = R.id.tip_four_text;
      AppCompatTextView tipFourText = ViewBindings.findChildViewById(rootView, id);
      if (tipFourText == null) {
        break missingId;
      }

      id = R.id.tip_one_icon;
      AppCompatImageView tipOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipOneIcon == null) {
        break missingId;
      }

      id = R.id.tip_one_text;
      AppCompatTextView tipOneText = ViewBindings.findChildViewById(rootView, id);
      if (tipOneText == null) {
        break missingId;
      }

      id = R.id.tip_three_icon;
      AppCompatImageView tipThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipThreeIcon == null) {
        break missingId;
      }

      id = R.id.tip_three_text;
      AppCompatTextView tipThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tipThreeText == null) {
        break missingId;
      }

      id = R.id.tip_two_icon;
      AppCompatImageView tipTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipTwoIcon == null) {
        break missingId;
      }

      id = R.id.tip_two_text;
      AppCompatTextView tipTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tipTwoText == null) {
        break missingId;
      }

      id = R.id.tips_to_capture_text;
      AppCompatTextView tipsToCaptureText = ViewBindings.findChildViewById(rootView, id);
      if (tipsToCaptureText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new FragmentTipsCaptureDoubtBinding((ConstraintLayout) rootView, dialogHeaderImage,
          gotItButton, tipFourIcon, tipFourText, tipOneIcon, tipOneText, tipThreeIcon, tipThreeText,
          tipTwoIcon, tipTwoText, tipsToCaptureText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
