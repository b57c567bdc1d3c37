package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import com.quadator.unacademyhome.lmp.PostLmpFeed;

import dagger.android.AndroidInjector;

/**
 * Calling inject with a PostLmpFeed fills that activity's injected fields.
 */
public interface FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent extends AndroidInjector<PostLmpFeed> {
}
