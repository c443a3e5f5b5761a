/*
 * Gson-mapped response body pairing one delivery address with the list of delivery methods offered
 * there; DeliveryDetails converts it into the stored model, and either field stays null when its
 * JSON key is absent.
 */
package com.melrono.model.order.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryDetailsDto {

    @SerializedName("address")
    private DeliveryLocationDto mAddress;

    @SerializedName("delivery_methods")
    private List<DeliveryMethodDto> mDeliveryMethods;

    public DeliveryDetailsDto() {
    }

    public DeliveryLocationDto getAddress() {
        return mAddress;
    }

    public List<DeliveryMethodDto> getDeliveryMethods() {
        return mDeliveryMethods;
    }
}
