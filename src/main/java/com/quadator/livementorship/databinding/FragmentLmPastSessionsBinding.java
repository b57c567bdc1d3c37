/*
 * Gives typed access to the past-sessions screen: a LinearLayout root holding an Epoxy list of
 * sessions and a toolbar. inflate builds the tree and hands it to bind, which resolves both
 * children by id and throws, naming the first one absent. A returned binding never has a null
 * field.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.livementorship.R;

public final class FragmentLmPastSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView sessionsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLmPastSessionsBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView sessionsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sessionsList = sessionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLmPastSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmPastSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only sizes the root's layout params. Attaching is
    // done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lm_past_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmPastSessionsBinding bind(@NonNull View rootView) {
    int id;
    // The list is searched before the toolbar. Because id is updated before each lookup, a break
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.sessions_list;
      EpoxyRecyclerView sessionsList = ViewBindings.findChildViewById(rootView, id);
      if (sessionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentLmPastSessionsBinding((LinearLayout) rootView, sessionsList, toolbar);
    }
    // Reached only through a break; the stored id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

