/*
 * Implements the order queries and the payment-operation factory on top of an OrderApi built by
 * the server API provider for the current user. The default API uses a Gson builder with a custom
 * DeliveryDetailsDto deserializer. The load methods call this API and map its DTOs into storage
 * models. Creating and restoring operations picks the API from the order's phone, since a +7
 * prefix can route requests to a separate host through getApi.
 */
package com.melrono.model.order;

import android.os.Bundle;

import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.di.BaseProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.api.DeliveryDetailsDto;
import com.melrono.model.order.api.DeliveryDetailsDtoDeserializer;
import com.melrono.model.order.api.DeliveryMethodDto;
import com.melrono.model.order.api.OrderApi;
import com.melrono.model.order.storage.DeliveryDetails;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.PickPoint;
import com.melrono.model.order.storage.SimCardPrice;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.LocaleUtils;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OrderProvider extends BaseProvider implements IOrderProvider {

    private final IServerApiProvider mServerApiProvider;

    /**
     * Default API, built once in the constructor and used whenever getApi does not return another.
     */
    private OrderApi mApi;
    private GsonBuilder mGson;
    private final IUserProvider mUserProvider;
    private final IPaymentCardsProvider mPaymentCardsProvider;
    private final IPaymentProvider mPaymentProvider;
    /**
     * User for whom both the default and the alternate API instances are created.
     */
    private final User mCurrentUser;
    private final IConfig mConfig;
    private final IEsimProvider mEsimProvider;

    public OrderProvider(IUserProvider userProvider, IPaymentCardsProvider paymentCardsProvider,
                         IPaymentProvider paymentProvider, IServerApiProvider apiProvider,
                         User currentUser, IConfig config, IEsimProvider esimProvider) {
        mUserProvider = userProvider;
        mPaymentCardsProvider = paymentCardsProvider;
        mPaymentProvider = paymentProvider;
        mServerApiProvider = apiProvider;
        mCurrentUser = currentUser;
        mConfig = config;
        mEsimProvider = esimProvider;

        mGson = new GsonBuilder()
                .registerTypeAdapter(DeliveryDetailsDto.class, new DeliveryDetailsDtoDeserializer());

        mApi = apiProvider.createApi(OrderApi.class, currentUser, mGson);
    }

    @Override
    public Single<SimCardPrice> loadSimCardPrice(int simCount) {
        // Sends the language code of the selected or default locale, for example "en", with the
        // count. The requested count is copied onto the DTO so SimCardPrice carries it.
        return mApi.getSimCardPrice(simCount, LocaleUtils.getSelectedLocaleOrDefault().getLanguage()).map(priceDto -> {
            priceDto.setSimCount(simCount);
            return new SimCardPrice(priceDto);
        });
    }

    @Override
    public Single<DeliveryDetails> loadDeliveryDetails(String countryCode, double lat, double lng) {
        // Coordinates are sent as decimal strings, so 55.75 becomes "55.75".
        return mApi.getDeliveryDetails(countryCode, String.valueOf(lat), String.valueOf(lng)).map(DeliveryDetails::new);
    }

    @Override
    public Single<List<PickPoint>> loadPickPoints(DeliveryMethod deliveryMethod, double lat, double lng) {
        // Queries without a country code. Returns the pick points of the first method whose id
        // matches the given one, or an empty list when none matches.
        return mApi.getDeliveryDetails(null, String.valueOf(lat), String.valueOf(lng)).map(deliveryDetailsDto -> {
            DeliveryDetails deliveryDetails = new DeliveryDetails(deliveryDetailsDto);
            for(DeliveryMethod dm: deliveryDetails.getDeliveryMethods()) {
                if (dm.getId() == deliveryMethod.getId()) {
                    return dm.getPickPoints();
                }
            }
            return new ArrayList<>();
        });
    }

    // Orders with a Russian phone number go to a separate API host when the default host is configured
    private OrderApi getApi(boolean isRussian) {
        // Both conditions are required: any other configured base path keeps the default API. Each
        // call that passes builds a new API instance with a plain GsonBuilder.
        if (isRussian && mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH).equals("https://api.provider.example/")) {
            return mServerApiProvider.createApi(OrderApi.class, mCurrentUser, new GsonBuilder(), "https://api-ru.provider.example/");
        } else {
            return mApi;
        }
    }

    @Override
    public OrderPaymentOperation createOrderOperation(PaymentMethod paymentMethod, Order order) {
        // A null phone counts as not matching. A phone starting with "+7" may get the alternate
        // API; one starting with "+44" always gets the default.
        boolean isRussian = order.getPhone() != null && order.getPhone().startsWith("+7");
        return new OrderPaymentOperation(mUserProvider, mPaymentCardsProvider, mPaymentProvider, mConfig, mEsimProvider, paymentMethod, order, getApi(isRussian));
    }

    @Override
    public OrderPaymentOperation restoreOrderOperation(Bundle savedState) {
        // Built with the default API first, because the order and its phone are only available
        // from the restored operation. getOrder() must be non-null here.
        OrderPaymentOperation operation = new OrderPaymentOperation(mUserProvider, mPaymentCardsProvider, mPaymentProvider, mConfig, mEsimProvider, savedState, mApi);
        if (operation.getOrder().getPhone() != null && operation.getOrder().getPhone().startsWith("+7")) {
            operation.setApi(getApi(true));
        }
        return operation;
    }

    @Override
    public Single<List<DeliveryMethod>> queryAvailableDeliveryMethods() {
        // getApi(false) always returns the default API. Each returned DTO is converted on its own,
        // so one that fromDto rejects is logged and skipped instead of failing the whole list.
        return getApi(false).getDeliveryDetails(null, null, null).map(deliveryDetailsDto -> {
            List<DeliveryMethod> deliveryTypes = new ArrayList<>();
            for (DeliveryMethodDto mDto : deliveryDetailsDto.getDeliveryMethods()) {
                try {
                    deliveryTypes.add(DeliveryMethod.fromDto(mDto));
                } catch (Exception e) {
                    Timber.w("Unknown delivery type: " + mDto.getType());
                }
            }
            return deliveryTypes;
        });
    }
}
