/*
 * Tracks the providers a module creates so they can be torn down together. Registering starts a
 * provider and returns it; destroy stops each one in registration order and empties the list.
 */
package com.melrono.di;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseModule {

    private List<BaseProvider> mProviders = new LinkedList<>();

    public <T extends BaseProvider> T registerProvider(T provider) {
        // Null is rejected before the list changes. Registering the same provider twice starts and
        // later stops it twice.
        if (provider == null) {
            throw new NullPointerException("Provider is null");
        }

        mProviders.add(provider);
        provider.onCreate();

        return provider;
    }

    public void destroy() {
        for (BaseProvider provider : mProviders) {
            provider.onDestroy();
        }
        mProviders.clear();
    }

}
