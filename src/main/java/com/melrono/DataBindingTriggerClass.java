/*
 * Empty public class with no fields, methods or state.
 */
package com.melrono;

public class DataBindingTriggerClass {
}
