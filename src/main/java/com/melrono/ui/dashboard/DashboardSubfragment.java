/*
 * Base for the dashboard's panels. Its enum Type maps each kind of panel to a class and builds a
 * new instance of that class reflectively, and every subfragment reports isTracked as false.
 */
package com.melrono.ui.dashboard;

import androidx.annotation.NonNull;

import com.melrono.ui.base.BaseFragment;

abstract public class DashboardSubfragment extends BaseFragment {

    public enum Type {
        BALANCE(BalanceDashboardSubfragment.class),
        INTERNET_PACKAGES(InternetPackagesDashboardSubfragment.class),
        MAP(MapDashboardSubfragment.class),
        PHONE_NUMBER(PhoneNumberDashboardSubfragment.class),
        PASSPORT_STATUS(PassportStatusDashboardSubfragment.class),
        RATES(RatesDashboardSubfragment.class),
        USER_STATUS(UserStatusDashboardSubfragment.class)
        ;

        private final Class<? extends DashboardSubfragment> mFragmentClass;

        Type(@NonNull Class<? extends DashboardSubfragment> fragmentClass) {
            mFragmentClass = fragmentClass;
        }

        @NonNull
        public DashboardSubfragment createFragment() {
            try {
                // Class.newInstance needs an accessible no-argument constructor on each listed
                // class. Any reflective failure is rethrown unchecked, so callers never receive
                // null.
                return mFragmentClass.newInstance();
            }
            catch (Exception e) {
                // this should never happen
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public boolean isTracked() {
        return false;
    }
}
