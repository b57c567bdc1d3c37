/*
 * Binds a list section: a RecyclerView and an included title section inside a root typed as
 * LinearLayout. inflate creates the view tree and calls bind. bind looks up the list and the title
 * container, binds the container through LayoutAnfeedTitleSectionBinding, and returns the wrapper
 * or throws naming the missing id.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemAnyfeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LayoutAnfeedTitleSectionBinding titleLayout;

  private ItemAnyfeedListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout rootLayout, @NonNull LayoutAnfeedTitleSectionBinding titleLayout) {
    this.rootView = rootView;
    this.list = list;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it only borrows parent for layout params. The addView below
    // attaches the view on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anyfeed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootLayout is the root cast to LinearLayout rather than a searched child, because the
      // lookup helper searches only below the root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutAnfeedTitleSectionBinding binding_titleLayout = LayoutAnfeedTitleSectionBinding.bind(titleLayout);

      return new ItemAnyfeedListBinding((LinearLayout) rootView, list, rootLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
