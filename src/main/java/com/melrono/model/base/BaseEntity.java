/*
 * Base for entities; required() throws NullPointerException when a mandatory value is null.
 */
package com.melrono.model.base;

public class BaseEntity {
    protected <T> T required(T value) {
        if (value == null) {
            throw new NullPointerException("Missing required field");
        }
        return value;
    }
}
