/*
 * Currency catalog entry that adds the medicine limits offered in that currency to the inherited
 * Value and Display.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyDto extends BasicCatalogDto {

    /**
     * Nested under each currency, so the limit choices follow the selected currency.
     */
    @SerializedName("TravelMedicineLimit")
    private List<MedicineLimitDto> mMedicineLimits;

    public CurrencyDto(String value, String display, List<MedicineLimitDto> medicineLimits) {
        super(value, display);
        this.mMedicineLimits = medicineLimits;
    }

    public List<MedicineLimitDto> getMedicineLimits() {
        return mMedicineLimits;
    }

}
