/*
 * Builds the payment history API client for the given user and the paged history resource over it,
 * once, at construction. It then hands out that same resource on every call.
 */
package com.melrono.model.payment.history;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.history.api.PaymentHistoryApi;
import com.melrono.model.payment.history.api.PaymentHistoryItemDto;
import com.melrono.model.payment.history.api.PaymentHistoryItemDtoDeserializer;
import com.melrono.model.payment.history.storage.PaymentHistoryNetworkResource;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

/**
 * One API client and one history resource per current user. History entries are read through
 * PaymentHistoryItemDtoDeserializer, which drops detail objects the server sends as plain values.
 */
public class PaymentHistoryProvider extends BaseProvider implements IPaymentHistoryProvider {
    private final PaymentHistoryNetworkResource mPaymentHistoryNetworkResource;

    public PaymentHistoryProvider(IDatabase database, IServerApiProvider serverApiProvider, User currentUser) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The adapter is registered before the builder is passed to createApi, so the builder
        // already carries it when the client is made.
        gsonBuilder.registerTypeAdapter(PaymentHistoryItemDto.class, new PaymentHistoryItemDtoDeserializer());

        PaymentHistoryApi api = serverApiProvider.createApi(PaymentHistoryApi.class, currentUser, gsonBuilder);
        // The resource is created once here from the database, the client and the user, so
        // getPaymentHistoryNetworkResource returns the same instance each time.
        mPaymentHistoryNetworkResource = new PaymentHistoryNetworkResource(database, api, currentUser);
    }

    @Override
    public PaymentHistoryNetworkResource getPaymentHistoryNetworkResource() {
        return mPaymentHistoryNetworkResource;
    }
}
