/*
 * Checked exception with the standard message and cause constructors and no extra state.
 */
package com.melrono.utils;

public class DemoModeException extends Exception {
    public DemoModeException() {
        super();
    }

    public DemoModeException(String message) {
        super(message);
    }

    public DemoModeException(String message, Throwable cause) {
        super(message, cause);
    }
}
