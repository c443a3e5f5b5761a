package com.melrono.utils;

import io.reactivex.disposables.Disposable;

public class RxUtils {

    /**
     * Disposes only when non-null and not yet disposed; a null argument does nothing.
     */
    public static void safeUnsubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
