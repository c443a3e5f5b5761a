package com.melrono.analytics;

import io.reactivex.functions.Consumer;

/**
 * Wraps an analytics tracking action so that it is fired at most once,
 * no matter how many times {@link #track()} or {@link #track(Object)} is called.
 */
public class SingleFireAnalyticsEvent<Param> {
    /**
     * Set only after the consumer returns normally, so a call that throws leaves the event able to
     * fire again.
     */
    private boolean mTracked = false;
    private Consumer<Param> mTrack;

    public SingleFireAnalyticsEvent(SimpleEvent event) {
        // The payload is ignored; only the event is tracked.
        mTrack = payload -> ConsolidatedAnalytics.getInstance().trackSimpleEvent(event);
    }

    public SingleFireAnalyticsEvent(Consumer<Param> track) {
        mTrack = track;
    }

    public void track() {
        if (!mTracked) {
            try {
                // This overload always passes null as the payload.
                mTrack.accept(null);
            } catch (Exception t) {
                // Consumer.accept declares Exception, so checked exceptions are rethrown
                // unchecked.
                throw new RuntimeException(t);
            }
            mTracked = true;
        }
    }

    public void track(Param param) {
        if (!mTracked) {
            try {
                mTrack.accept(param);
            } catch (Exception t) {
                throw new RuntimeException(t);
            }
            mTracked = true;
        }
    }
}
