/*
 * Declares an empty public class with no fields or methods.
 */
package com.melrono;

public class DataBindingInfo {
};
