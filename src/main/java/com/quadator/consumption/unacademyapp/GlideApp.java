/*
 * Hands out Glide request managers for a View, cast to GlideRequests, through static members only.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Static entry point to the Glide-generated API.
 */
public final class GlideApp {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private GlideApp() {}

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

}
