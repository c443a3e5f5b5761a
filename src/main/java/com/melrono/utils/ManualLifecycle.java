/*
 * LifecycleRegistry built together with its own private owner, so code can hold a Lifecycle whose
 * state it moves by hand instead of tying it to an Activity or Fragment.
 */
package com.melrono.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ManualLifecycle extends LifecycleRegistry {
    /**
     * LifecycleRegistry keeps only a weak reference to its owner, so this field keeps the owner
     * reachable.
     */
    private ManualLifecycleOwner mOwner;
    private State mCurrentState;

    private static class ManualLifecycleOwner implements LifecycleOwner {
        private Lifecycle mLifecycle;

        @Override
        public Lifecycle getLifecycle() {
            return mLifecycle;
        }

        public void setLifecycle(Lifecycle lifecycle) {
            mLifecycle = lifecycle;
        }
    }

    /**
     * The owner is created first and linked back afterwards, because the registry needs the owner
     * in its constructor and the owner returns the registry.
     */
    public static ManualLifecycle create() {
        ManualLifecycleOwner owner = new ManualLifecycleOwner();
        ManualLifecycle manualLifecycle = new ManualLifecycle(owner);
        owner.setLifecycle(manualLifecycle);
        return manualLifecycle;
    }

    private ManualLifecycle(ManualLifecycleOwner owner) {
        super(owner);
        mOwner = owner;
        mCurrentState = State.INITIALIZED;
    }
}
