package io.reactivex.subscribers;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * An abstract Subscriber that allows asynchronous cancellation of its subscription.
 * @param <T> the value type
 */
public abstract class DisposableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

    /**
     * Holds the one upstream Subscription. dispose() replaces it with
     * SubscriptionHelper.CANCELLED, which is the state isDisposed() tests for.
     */
    public final AtomicReference<Subscription> upstream = new AtomicReference<Subscription>();

    @Override
    public final void onSubscribe(Subscription s) {
        // onStart runs only when this is the first Subscription stored here, so it runs at most
        // once per subscriber.
        if (EndConsumerHelper.setOnce(this.upstream, s, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the single upstream Subscription is set via onSubscribe.
     */
    public void onStart() {
        // By default this requests everything. An override that skips super must call request
        // itself, or no items arrive.
        upstream.get().request(Long.MAX_VALUE);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(upstream);
    }
}
