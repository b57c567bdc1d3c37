/*
 * Binds the playlist screen layout to typed fields. The one-argument inflate delegates to the
 * three-argument one, which inflates R.layout.fragment_playlist and passes the root to bind. bind
 * looks up eight required views in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The result is a plain holder of view
 * references rooted at a ConstraintLayout.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

/**
 * The constructor is private, so construction goes only through bind, and a returned binding has
 * all eight view fields set.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the very view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final UnButtonNew btnWatching;

  @NonNull
  public final View divider;

  @NonNull
  public final UnEpoxyRecyclerView playlistRecycler;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ConstraintLayout titleBar;

  private FragmentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayout btnLl,
      @NonNull UnButtonNew btnWatching, @NonNull View divider,
      @NonNull UnEpoxyRecyclerView playlistRecycler,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull AppCompatImageView share,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.btnLl = btnLl;
    this.btnWatching = btnWatching;
    this.divider = divider;
    this.playlistRecycler = playlistRecycler;
    this.progressBarContainer = progressBarContainer;
    this.share = share;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens on the next lines, so bind always gets
    // the layout root rather than the parent. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the children of rootView, so each id is resolved
      // among the root's descendants rather than against the root itself.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btn_watching;
      UnButtonNew btnWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnWatching == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.playlist_recycler;
      UnEpoxyRecyclerView playlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; titleBar is a separate
      // ConstraintLayout found by its own id, not the root.
      return new FragmentPlaylistBinding((ConstraintLayout) rootView, back, btnLl, btnWatching,
          divider, playlistRecycler, progressBarContainer, share, titleBar);
    }
    // For example, with share absent, back through progressBarContainer are found, id still holds
    // R.id.share, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
