/*
 * Binds a section made of a RecyclerView and an included title section under a LinearLayoutCompat
 * root. bind finds the list first and then the title container. It hands that container to
 * LayoutAnfeedTitleSectionBinding.bind, so the nested views are reached through their own binding
 * object rather than as loose fields here. Any missing view ends binding with a
 * NullPointerException that names its id.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemAnyfeedExpandableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LayoutAnfeedTitleSectionBinding titleLayout;

  private ItemAnyfeedExpandableViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView list, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LayoutAnfeedTitleSectionBinding titleLayout) {
    this.rootView = rootView;
    this.list = list;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anyfeed_expandable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedExpandableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.title_layout;
      // Only the container is checked here. Its inner views are checked by the nested bind, which
      // can throw its own missing-view error even after this lookup succeeds.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutAnfeedTitleSectionBinding binding_titleLayout = LayoutAnfeedTitleSectionBinding.bind(titleLayout);

      return new ItemAnyfeedExpandableViewBinding((LinearLayoutCompat) rootView, list, rootLayout,
          binding_titleLayout);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the exception
    // message carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
