/*
 * Common contract for options that a user picks by their displayed title.
 */
package com.melrono.model.insurance.storage;

public interface SelectableOption {

    String getTitle();

}
