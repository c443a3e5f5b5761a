package com.melrono.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.regex.Pattern

/**
 * Stripe client secret, typed as PaymentIntent or SetupIntent by its prefix.
 */
@Parcelize
data class ClientSecret(val type: Type, val value: String) : Parcelable {

    /**
     * @param clientSecretString client secret string of a PaymentIntent or a SetupIntent
     */
    constructor(clientSecretString: String) : this(
        type = if (PAYMENT_INTENT_PATTERN.matcher(clientSecretString).matches())
            Type.PAYMENT_INTENT
        else if (SETUP_INTENT_PATTERN.matcher(clientSecretString).matches())
            Type.SETUP_INTENT
        else error("Unknown client secret type: $clientSecretString"),
        value = clientSecretString
    )

    /**
     * Decided only by the prefix pattern the string matches.
     */
    enum class Type {
        PAYMENT_INTENT, SETUP_INTENT
    }

    /**
     * Example: "pi_abc_secret_xyz" gives PAYMENT_INTENT and "seti_abc_secret_xyz" gives
     * SETUP_INTENT. Any other string makes the constructor throw IllegalStateException. \w also
     * matches "_".
     */
    private companion object {
        @java.lang.Deprecated
        private val PAYMENT_INTENT_PATTERN =
            Pattern.compile("^pi_(\\w)+_secret_(\\w)+$")

        @java.lang.Deprecated
        private val SETUP_INTENT_PATTERN =
            Pattern.compile("^seti_(\\w)+_secret_(\\w)+$")
    }

}
