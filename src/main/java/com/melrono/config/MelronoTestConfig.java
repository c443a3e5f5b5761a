/*
 * Seeds the test configuration with the test Stripe key, the test Vox app name and five feature
 * flags. TestConfig writes each only when its key is absent, so values already stored are kept.
 */
package com.melrono.config;

import android.content.SharedPreferences;

import com.melrono.model.payment.stripe.StripeKey;
import com.melrono.telephony.vox.VoxApp;

public class MelronoTestConfig extends TestConfig {
    @Override
    protected void setDefaultValues(SharedPreferences.Editor editor) {
        setDefaultValue(editor, MelronoConfigConstants.STRIPE_KEY, StripeKey.TEST.getKey());
        setDefaultValue(editor, MelronoConfigConstants.VOX_APP, VoxApp.TEST.getAppName());

        setDefaultValue(editor, MelronoConfigConstants.SMS_ENABLED, false);
        setDefaultValue(editor, MelronoConfigConstants.PHONE_PURCHASE_ENABLED, false);
        setDefaultValue(editor, MelronoConfigConstants.PHONE_LINKING_ENABLED, true);
        // Seeded true here although the shared defaults for these two flags are false.
        setDefaultValue(editor, MelronoConfigConstants.ADDITIONAL_SIM_ENABLED, true);
        setDefaultValue(editor, MelronoConfigConstants.FEEDBACK_ENABLED, true);
    }
}
