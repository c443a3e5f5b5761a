package com.melrono.widget;

/**
 * Implementation of App Widget functionality.
 */
public class BalanceWidgetBlack extends BalanceWidget {}
