/*
 * Medicine limit catalog entry listed under each currency, with only the inherited Value and
 * Display.
 */
package com.melrono.model.insurance.api;

public class MedicineLimitDto extends BasicCatalogDto {

    public MedicineLimitDto(String value, String display) {
        super(value, display);
    }

}
