/*
 * Contract for autorefill settings access: the shared network resource, creating or restoring an
 * AutorefillPaymentOperation, and disabling autorefill as a Single that emits the settings
 * refreshed after the change.
 */
package com.melrono.model.payment.autorefill;

import android.os.Bundle;

import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.autorefill.storage.AutorefillSettings;
import com.melrono.model.payment.autorefill.storage.AutorefillSettingsNetworkResource;

import io.reactivex.Single;

public interface IAutorefillSettingsProvider {

    AutorefillSettingsNetworkResource getAutorefillSettingsNetworkResource();

    AutorefillPaymentOperation createAutofillOperation(PaymentMethod paymentMethod, AutorefillSettings settings);
    AutorefillPaymentOperation restoreAutofillOperation(Bundle bundle);

    Single<AutorefillSettings> disableAutorefill();
}
