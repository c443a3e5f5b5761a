/*
 * Integer codes for a layout's loading, loaded and error states, numbered 1 to 3.
 */
package com.melrono.constants;

public final class LoadableLayoutStatuses {
    private LoadableLayoutStatuses() {}

    public static final int LAYOUT_STATUS_LOADING = 1;
    public static final int LAYOUT_STATUS_LOADED = 2;
    public static final int LAYOUT_STATUS_ERROR = 3;
}
