/*
 * Contract for the order flow: delivery methods, SIM price by count, delivery details by country
 * and coordinates, and pick points of one delivery method, each as an RxJava Single. It also has
 * synchronous factories that create or restore the OrderPaymentOperation placing an order.
 */
package com.melrono.model.order;

import android.os.Bundle;

import com.melrono.model.order.storage.DeliveryDetails;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.PickPoint;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.payment.PaymentMethod;

import io.reactivex.Single;

import java.util.List;

public interface IOrderProvider {

    Single<List<DeliveryMethod>> queryAvailableDeliveryMethods();

    Single<SimCardPrice> loadSimCardPrice(int simCount);

    Single<DeliveryDetails> loadDeliveryDetails(String countryCode, double lat, double lng);

    Single<List<PickPoint>> loadPickPoints(DeliveryMethod deliveryMethod, double lat, double lng);

    OrderPaymentOperation createOrderOperation(PaymentMethod paymentMethod, Order order);

    /**
     * Rebuilds an operation from a Bundle filled by its saveState.
     */
    OrderPaymentOperation restoreOrderOperation(Bundle savedState);
}
