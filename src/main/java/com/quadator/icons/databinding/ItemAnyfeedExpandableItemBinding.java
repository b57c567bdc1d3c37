/*
 * Binds the views of an expandable row: a title, secondary text, a drop-down image, a separator
 * and a nested expandable container, all under a LinearLayoutCompat root. inflate builds the view
 * tree and defers to bind. bind looks up each required child in a fixed order and either returns a
 * binding holding all of them or throws, naming the first one that is absent. All fields are
 * final, so a binding keeps the views found at bind time.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemAnyfeedExpandableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dropDown;

  @NonNull
  public final LinearLayoutCompat expandableView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView txtSecondary;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemAnyfeedExpandableItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dropDown, @NonNull LinearLayoutCompat expandableView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull View separator,
      @NonNull AppCompatTextView txtSecondary, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.expandableView = expandableView;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.txtSecondary = txtSecondary;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the view. The explicit addView below
    // does that instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_anyfeed_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedExpandableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id first, so breaking out of this labeled block leaves
    // id pointing at the missing view. For example, with drop_down present but expandable_view
    // absent, the error names expandable_view and the later views are never searched.
    missingId: {
      id = R.id.drop_down;
      AppCompatImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.expandable_view;
      LinearLayoutCompat expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it is cast rather than searched for. A root of
      // any other type throws ClassCastException here.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_secondary;
      AppCompatTextView txtSecondary = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondary == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAnyfeedExpandableItemBinding((LinearLayoutCompat) rootView, dropDown,
          expandableView, rootLayout, separator, txtSecondary, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
