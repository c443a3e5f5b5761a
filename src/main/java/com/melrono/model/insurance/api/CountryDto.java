/*
 * Country catalog entry that inherits the Value and Display keys from BasicCatalogDto.
 */
package com.melrono.model.insurance.api;

public class CountryDto extends BasicCatalogDto {

    public CountryDto(String value, String display) {
        super(value, display);
    }

}
