/*
 * Holds the views of the prize-info bottom sheet layout so callers can reach them without their
 * own id lookups. Either inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up a button, a header, an instructions container and a title by id and
 * stores them, with the root, in final fields of one holder. The constructor is private and only
 * bind calls it, after checking every lookup for null, so each holder has all of its views set.
 * Callers then use those fields, and getRoot for the root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentCompetePrizesInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnGotIt;

  @NonNull
  public final UnBottomSheetHeader divider;

  @NonNull
  public final LinearLayoutCompat layoutInstructions;

  @NonNull
  public final AppCompatTextView title;

  private FragmentCompetePrizesInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGotIt, @NonNull UnBottomSheetHeader divider,
      @NonNull LinearLayoutCompat layoutInstructions, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.divider = divider;
    this.layoutInstructions = layoutInstructions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetePrizesInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and gets no layout params from a
    // container; it suits callers that add the view somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetePrizesInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params; the root is added below by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compete_prizes_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetePrizesInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this labeled block on a null lets
    // the code after it name exactly that view; lookups run in field order and only the first
    // missing view is reported.
    missingId: {
      id = R.id.btnGotIt;
      UnButtonNew btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.divider;
      UnBottomSheetHeader divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutInstructions;
      LinearLayoutCompat layoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructions == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of returning a holder.
      return new FragmentCompetePrizesInfoBottomSheetBinding((ConstraintLayout) rootView, btnGotIt,
          divider, layoutInstructions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
