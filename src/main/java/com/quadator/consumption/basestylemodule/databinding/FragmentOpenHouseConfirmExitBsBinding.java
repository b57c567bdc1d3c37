/*
 * Keeps typed references to ten child views of the fragment_open_house_confirm_exit_bs layout and
 * its ConstraintLayout root. Callers either inflate the layout through inflate or hand an existing
 * root to bind, and inflate itself ends by calling bind. bind resolves the children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field. The references are final and never reassigned after
 * construction.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

@SuppressWarnings("rawtypes")
public final class FragmentOpenHouseConfirmExitBsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers see the root as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper; it still must be present, because bind treats every id as required.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final ShapeableImageView educator1;

  @NonNull
  public final AppCompatImageView educator1Live;

  @NonNull
  public final FrameLayout educatorContainer;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnBottomSheetHeader viewHeader;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOpenHouseConfirmExitBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull UnComboButton btnCombo,
      @NonNull ShapeableImageView educator1, @NonNull AppCompatImageView educator1Live,
      @NonNull FrameLayout educatorContainer, @NonNull UnTagTextView liveTag,
      @NonNull AppCompatImageView tag, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnBottomSheetHeader viewHeader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCombo = btnCombo;
    this.educator1 = educator1;
    this.educator1Live = educator1Live;
    this.educatorContainer = educatorContainer;
    this.liveTag = liveTag;
    this.tag = tag;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentOpenHouseConfirmExitBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; with true the
    // inflater would return parent instead and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_open_house_confirm_exit_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenHouseConfirmExitBsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from barrier to view_header, and id is set before each one, so a break leaves id
    // holding the first absent view; for example, if both tag and tv_title are missing the error
    // names tag, because it is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This id is written in camel case unlike the others, and a lookup succeeds only when the
      // layout uses exactly this spelling.
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.educator_1;
      ShapeableImageView educator1 = ViewBindings.findChildViewById(rootView, id);
      if (educator1 == null) {
        break missingId;
      }

      id = R.id.educator_1_live;
      AppCompatImageView educator1Live = ViewBindings.findChildViewById(rootView, id);
      if (educator1Live == null) {
        break missingId;
      }

      id = R.id.educator_container;
      FrameLayout educatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (educatorContainer == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      UnBottomSheetHeader viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a root of any other type passes every lookup
      // and then fails on this cast.
      return new FragmentOpenHouseConfirmExitBsBinding((ConstraintLayout) rootView, barrier,
          btnCombo, educator1, educator1Live, educatorContainer, liveTag, tag, tvSubtitle, tvTitle,
          viewHeader);
    }
    // getResourceName gives the full package:id/entry name for the id left by the break, making
    // the message name the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
