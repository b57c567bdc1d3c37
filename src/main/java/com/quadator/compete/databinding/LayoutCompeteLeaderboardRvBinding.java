/*
 * Binds a layout whose content is inflated directly into an existing parent and exposes its single
 * RecyclerView. inflate adds the content to parent and then binds parent itself, so getRoot
 * returns that parent rather than a new view.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteLeaderboardRvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rv;

  private LayoutCompeteLeaderboardRvBinding(@NonNull View rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteLeaderboardRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the annotation alone does not stop a null argument, and the
    // layout has nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, this call adds the content to parent, so parent is what bind then
    // searches for R.id.rv.
    inflater.inflate(R.layout.layout_compete_leaderboard_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteLeaderboardRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No cast is needed: the root stays a plain View, whatever its actual type.
      return new LayoutCompeteLeaderboardRvBinding(rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
