/*
 * Serializable delivery details built from the API DTO: one DeliveryLocation and the delivery
 * methods that convert cleanly. Conversion happens once in the constructor, and the list it builds
 * is the one the getter hands out.
 */
package com.melrono.model.order.storage;

import com.melrono.model.order.api.DeliveryDetailsDto;
import com.melrono.model.order.api.DeliveryMethodDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DeliveryDetails implements Serializable {

    private DeliveryLocation mLocation;

    private List<DeliveryMethod> mDeliveryMethods;

    public DeliveryDetails(DeliveryDetailsDto dto) {
        // DeliveryLocation reads the DTO's fields directly, so a null address in the DTO makes
        // this constructor throw.
        mLocation = new DeliveryLocation(dto.getAddress());

        mDeliveryMethods = new ArrayList<>();
        // Each method is converted on its own; one that throws is logged and skipped, so a single
        // bad entry drops only itself and the rest survive. An empty result list is possible.
        for (DeliveryMethodDto methodDto : dto.getDeliveryMethods()) {
            try {
                mDeliveryMethods.add(DeliveryMethod.fromDto(methodDto));
            } catch (Exception e) {
                Timber.w(e, "Failed to parse delivery method");
            }
        }
    }

    public DeliveryLocation getLocation() {
        return mLocation;
    }

    public List<DeliveryMethod> getDeliveryMethods() {
        return mDeliveryMethods;
    }
}
