/*
 * Base for each order step; subclasses report through verifyForm whether their step's input is
 * acceptable.
 */
package com.melrono.ui.insurance.order;

import com.melrono.ui.base.BaseFragment;

public abstract class InsuranceOrderStepFragment extends BaseFragment {

    public abstract boolean verifyForm();
}
