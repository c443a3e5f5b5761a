/*
 * Assigns each bindable property name in this module a fixed integer id, with 0 reserved for _all.
 */
package com.melrono.design.blue;

public class BR {
  public static final int _all = 0;

  public static final int actionHandler = 1;

  public static final int amount = 2;

  public static final int category = 3;

  public static final int keyboardVisible = 4;

  public static final int layoutStatus = 5;

  public static final int page = 6;

  public static final int userAgreement = 7;
}
