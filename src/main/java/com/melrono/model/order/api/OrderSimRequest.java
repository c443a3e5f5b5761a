/*
 * Request body for a SIM order, serialized by Gson into nested customer, address and
 * delivery-method objects plus quantity, payment method and an idempotency key. One constructor
 * fills every section from flat arguments. The other fills only quantity, delivery method, key and
 * payment, so the customer, address and comment stay null. The nested entity classes only hold
 * values under their JSON names.
 */
package com.melrono.model.order.api;

import android.text.TextUtils;

import com.melrono.model.payment.PaymentMethodDto;
import com.google.gson.annotations.SerializedName;

public class OrderSimRequest {

    @SerializedName("customer")
    private CustomerEntity customer;

    @SerializedName("comment")
    private String comment;

    @SerializedName("address")
    private AddressRequestEntity address;

    @SerializedName("quantity")
    private int simCount;

    @SerializedName("delivery_method")
    private DeliveryMethodRequestEntity mDeliveryMethod;

    @SerializedName("payment_method")
    private PaymentMethodDto mPaymentMethod;

    /**
     * Sent as "idempotency_key"; reusing the same value on a retried request lets the server match
     * the retry to the first attempt.
     */
    @SerializedName("idempotency_key")
    private String uniqueId;

    /**
     * Flattens the form fields into nested entities; postCode becomes the address "index", and
     * lat/lng go in as doubles.
     */
    public OrderSimRequest(String lastFourDigits,
                           String firstName,
                           String lastName,
                           String country,
                           String city,
                           String street,
                           String apartment,
                           String postCode,
                           String phone,
                           String comment,
                           double lat,
                           double lng,
                           int simCount,
                           long deliveryMethod,
                           String deliveryDate,
                           String fromTime,
                           String toTime,
                           String pvzId,
                           String uniqueId,
                           boolean saveCard) {

        this.customer = new CustomerEntity(firstName, lastName, phone);
        this.comment = comment;
        this.address = new AddressRequestEntity(street, city, country, apartment, lat, lng, postCode);
        this.simCount = simCount;
        mDeliveryMethod = new DeliveryMethodRequestEntity(deliveryMethod, deliveryDate, fromTime, toTime, pvzId);
        this.uniqueId = uniqueId;

        // No card digits means no payment method object; with Gson's default settings the null
        // field is left out of the JSON.
        if (TextUtils.isEmpty(lastFourDigits)) {
            mPaymentMethod = null;
        } else {
            mPaymentMethod = new PaymentMethodDto(lastFourDigits, saveCard);
        }
    }

    /**
     * Short form: customer, address and comment remain null, and the delivery method carries only
     * its id.
     */
    public OrderSimRequest(String lastFourDigits,
                           int simCount,
                           long deliveryMethod,
                           String uniqueId,
                           boolean saveCard) {
        this.simCount = simCount;
        // Date, time window and pick-point id are null, so under Gson's defaults only "id" is
        // written for the delivery method.
        mDeliveryMethod = new DeliveryMethodRequestEntity(deliveryMethod, null, null, null, null);
        this.uniqueId = uniqueId;
        // Unlike the full constructor, this one builds the payment method even when lastFourDigits
        // is empty or null.
        mPaymentMethod = new PaymentMethodDto(lastFourDigits, saveCard);
    }

    /**
     * Customer name and phone, sent as the "customer" object.
     */
    public static class CustomerEntity {

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("phone")
        private String phone;

        public CustomerEntity(String firstName, String lastName, String phone) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
        }
    }

    /**
     * Postal address and coordinates, sent as the "address" object.
     */
    public static class AddressRequestEntity {

        @SerializedName("street")
        private String street;

        @SerializedName("city")
        private String city;

        @SerializedName("country")
        private String country;

        @SerializedName("apartment")
        private String apartment;

        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        /**
         * Holds the postal code; the JSON key is "index".
         */
        @SerializedName("index")
        private String index;

        public AddressRequestEntity(String street, String city, String country, String apartment, double lat, double lng, String index) {
            this.street = street;
            this.city = city;
            this.country = country;
            this.apartment = apartment;
            this.lat = lat;
            this.lng = lng;
            this.index = index;
        }
    }

    /**
     * Chosen delivery method id plus the optional date, time window and pick-point id.
     */
    public static class DeliveryMethodRequestEntity {

        @SerializedName("id")
        private long mDeliveryMethodId;

        @SerializedName("date")
        private String mDeliveryDate;

        @SerializedName("from")
        private String mFromTime;

        @SerializedName("to")
        private String mToTime;

        /**
         * Sent as "pvz_id"; it pairs with PickPointDto's "pvz_id" value, which that class calls
         * the external id.
         */
        @SerializedName("pvz_id")
        private String mPvzId;

        public DeliveryMethodRequestEntity(long deliveryMethodId,
                                           String deliveryDate,
                                           String fromTime,
                                           String toTime,
                                           String pvzId) {
            mDeliveryMethodId = deliveryMethodId;
            mDeliveryDate = deliveryDate;
            mFromTime = fromTime;
            mToTime = toTime;
            mPvzId = pvzId;
        }
    }
}
