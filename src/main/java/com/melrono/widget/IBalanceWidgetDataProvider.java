/*
 * Contract for the widget's displayed state: login status, balance and two rates as Money, an
 * updating flag and last update time.
 */
package com.melrono.widget;

import com.melrono.model.payment.Money;

public interface IBalanceWidgetDataProvider {

    boolean isLoggedIn();

    Money getBalance();

    Money getMobileRate();

    Money getInternetRate();

    boolean isUpdating();

    void setUpdating(boolean updating);

    void setLastUpdateTime(long time);

    long getLastUpdateTime();
}
