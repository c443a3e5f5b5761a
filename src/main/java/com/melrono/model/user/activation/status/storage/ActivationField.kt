/*
 * Names each activation form field with its server key; declaration order sets step membership
 * through the EnumSet ranges in ActivationStep.
 */
package com.melrono.model.user.activation.status.storage

enum class ActivationField(
    val key: String
) {
    //SIM Step
    ICCID("iccid"),
    PUK("puk"),

    //Passport step
    PASSPORT("passport"),
    DOCUMENT_NUMBER("document_number"),
    NAME("name"),
    SURNAME("surname"),
    NATIONALITY("nationality"),
    BIRTHDAY("birthday"),
    EXPIRY_DATE("validity_period"),
    GENDER("gender"),

    //Address step
    COUNTRY("country"),
    CITY("city"),
    STREET("street"),
    HOUSE("house"),
    APARTMENT("apartment"),
    POSTCODE("postcode"),
    DATA_CONFIRMED("data_confirmed"),
    ;

    /**
     * Evaluated on first access as the first step whose fields contain this one, e.g. CITY falls
     * in COUNTRY..DATA_CONFIRMED and gives ADDRESS; a field outside every range throws.
     */
    val step: ActivationStep by lazy {
        ActivationStep.values().find {
            this in it.fields
        }.let {
            it?: throw Exception("Field $this does not belong to any activation step")
        }
    }

    companion object {
        fun fromKey(key: String?): ActivationField? {
            // Null, blank or unmatched keys all give null.
            if (key.isNullOrBlank()) return null
            return ActivationField.values().find { it.key == key }
        }
    }
}
