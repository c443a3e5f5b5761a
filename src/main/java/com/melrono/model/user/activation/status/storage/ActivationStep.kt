package com.melrono.model.user.activation.status.storage

import java.util.EnumSet

enum class ActivationStep(
    val key: String,
    val fields: EnumSet<ActivationField>
) {
    SIM_CARD(
        key = "sim",
        fields = EnumSet.range(ActivationField.ICCID, ActivationField.PUK)
    ),
    ADDRESS(
        key = "address",
        fields = EnumSet.range(ActivationField.COUNTRY, ActivationField.DATA_CONFIRMED)
    ),
    PASSPORT(
        key = "passport",
        fields = EnumSet.range(ActivationField.PASSPORT, ActivationField.GENDER)
    );

    /**
     * Indexes values by ordinal, so values must follow declaration order. For example, SIM_CARD
     * (0) gives ADDRESS and PASSPORT (2) gives null.
     */
    fun nextStep(): ActivationStep? {
        val currOrdinal = ordinal
        return if (currOrdinal == values.size - 1) null
        else values[currOrdinal + 1]
    }

    /**
     * Same ordinal indexing: ADDRESS gives SIM_CARD and SIM_CARD gives null.
     */
    fun previousStep(): ActivationStep? {
        val currOrdinal = ordinal
        return if (currOrdinal == 0) null
        else values[currOrdinal - 1]
    }

    companion object {
        /**
         * Blank or unknown keys give null.
         */
        fun fromKey(key: String?): ActivationStep? {
            if (key.isNullOrBlank()) return null
            return ActivationStep.values().find { it.key == key }
        }

        // Steps walked through by nextStep() and previousStep(), in declaration order
        val values: List<ActivationStep>
            get() = listOf(SIM_CARD, ADDRESS, PASSPORT)
    }
}
