/*
 * Area catalog entry whose fields and JSON keys all come from BasicCatalogDto.
 */
package com.melrono.model.insurance.api;

public class AreaDto extends BasicCatalogDto {

    public AreaDto(String value, String name) {
        super(value, name);
    }

}
