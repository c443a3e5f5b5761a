/*
 * Declares app-specific configuration constants with their defaults. ProdConfig returns these
 * defaults as they are, and TestConfig uses them when its preferences file lacks the key. The
 * value class passed to each constant must match the getter used, because both configs cast the
 * default to that type.
 */
package com.melrono.config;

import com.melrono.model.faq.api.FreshchatApi;
import com.melrono.model.payment.stripe.StripeKey;
import com.melrono.telephony.vox.VoxApp;

public class MelronoConfigConstants {
    /**
     * The live key and app name are the defaults, and MelronoTestConfig seeds the test ones.
     */
    public static final IConfig.Constant STRIPE_KEY = new IConfig.Constant("STRIPE_KEY", String.class, StripeKey.LIVE.getKey());

    /**
     * Like the Stripe key, the default is the live value and the test config seeds the test one.
     */
    public static final IConfig.Constant VOX_APP = new IConfig.Constant("VOX_APP", String.class, VoxApp.LIVE.getAppName());

    /**
     * MelronoTestConfig seeds these five flags, and for ADDITIONAL_SIM_ENABLED and
     * FEEDBACK_ENABLED it seeds true instead of the false defaults.
     */
    public static final IConfig.Constant SMS_ENABLED = new IConfig.Constant("SMS_ENABLED", Boolean.class, false);
    public static final IConfig.Constant PHONE_PURCHASE_ENABLED = new IConfig.Constant("PHONE_PURCHASE_ENABLED", Boolean.class, false);
    public static final IConfig.Constant PHONE_LINKING_ENABLED = new IConfig.Constant("PHONE_LINKING_ENABLED", Boolean.class, true);
    public static final IConfig.Constant ADDITIONAL_SIM_ENABLED = new IConfig.Constant("ADDITIONAL_SIM_ENABLED", Boolean.class, false);
    public static final IConfig.Constant FEEDBACK_ENABLED = new IConfig.Constant("FEEDBACK_ENABLED", Boolean.class, false);

    /**
     * The Integer constants from here on are not seeded by MelronoTestConfig, so TestConfig
     * returns these defaults until setConstant stores a value.
     */
    public static final IConfig.Constant PAYMENT_OPERATION_RETRY_COUNT = new IConfig.Constant("PAYMENT_OPERATION_RETRY_COUNT", Integer.class, 10);
    public static final IConfig.Constant PAYMENT_OPERATION_RETRY_INTERVAL = new IConfig.Constant("PAYMENT_OPERATION_RETRY_INTERVAL", Integer.class, 2);

    /**
     * Read through getIntConstant, where the boxed Integer default is unboxed.
     */
    public static final IConfig.Constant PIN_DELAY = new IConfig.Constant("PIN_DELAY", Integer.class, 300);
    public static final IConfig.Constant BANNER_MIN_INTERVAL = new IConfig.Constant("BANNER_MIN_INTERVAL", Integer.class, 300);

    public static final IConfig.Constant BANNER_APP_RATE_SKIP = new IConfig.Constant("BANNER_APP_RATE_SKIP", Integer.class, 86400);

    public static final IConfig.Constant RATES_LOCAL_TIMEOUT = new IConfig.Constant("RATES_LOCAL_TIMEOUT", Integer.class, 300);

    /**
     * Host of the reverse-geocoding REST API that the current-location rates fall back to.
     */
    public static final IConfig.Constant GEOCODING_BASE_PATH = new IConfig.Constant("GEOCODING_BASE_PATH", String.class, "https://maps.googleapis.com/");

    /**
     * Host of the chat service's web API that FAQ article ratings go to.
     */
    public static final IConfig.Constant FRESHCHAT_BASE_PATH = new IConfig.Constant("FRESHCHAT_BASE_PATH", String.class, FreshchatApi.HOST);
}
