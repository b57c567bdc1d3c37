/*
 * Hands out GlideRequest objects in place of plain request builders. as() builds them, and
 * asDrawable and load narrow their results, so a chain such as load(url) keeps the app's request
 * type.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * RequestManager of the Glide-generated API: the requests it makes are GlideRequests, so the
 * option calls of a chain keep that type.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @NonNull
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Passes the same glide, manager and context that the base class would, but builds the
    // subclass.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> asDrawable() {
    // The cast holds because RequestManager's asDrawable goes through as(Drawable.class), which is
    // overridden above.
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // load starts from asDrawable(), so its result is a GlideRequest too.
    return (GlideRequest<Drawable>) super.load(model);
  }
}
