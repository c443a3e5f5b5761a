package com.melrono.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.annimon.stream.Optional;
import com.melrono.config.ProdConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.di.BaseModule;
import com.melrono.model.esim.EsimProvider;
import com.melrono.model.esim.storage.Esim;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.order.api.OrderResponse;
import com.melrono.model.order.storage.DeliveryDetails;
import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.model.order.storage.DeliverySchedule;
import com.melrono.model.order.storage.DeliveryType;
import com.melrono.model.order.storage.Order;
import com.melrono.model.order.storage.SimCardType;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.PaymentProvider;
import com.melrono.model.payment.cards.PaymentCardsProvider;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.user.activation.status.ActivationStatusProvider;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.authorization.api.SignUpRequest;
import com.melrono.model.user.profile.UserProvider;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** SIM orders through the app's OrderProvider and payment operation, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderProviderTest {
    private static final String EMAIL = "order@example.com";

    private BackendServer mBackend;
    private SimTestDatabase mDatabase;
    private EsimProvider mEsims;
    private OrderProvider mOrders;
    private PaymentMethod mCard;

    @Before
    public void setUp() {
        mBackend = BackendServer.start(0);
        SharedConfigConstants.APP.setDefaultValue("melrono");
        SharedConfigConstants.VERSION_CODE.setDefaultValue(13000);
        SharedConfigConstants.VERSION_NAME.setDefaultValue("1.30.00");
        SharedConfigConstants.SERVER_BUILD_TYPE.setDefaultValue("prod");
        SharedConfigConstants.API_BASE_PATH.setDefaultValue(mBackend.baseUrl());
        ServerApiProvider api = new ServerApiProvider(new ProdConfig());
        AuthorizationApi auth = api.createApi(AuthorizationApi.class, null);
        auth.signUp(new SignUpRequest(EMAIL, "secret1")).blockingGet();
        User user = new User(auth.signIn(new SignInRequest(EMAIL, "secret1")).blockingGet());
        // A card saved by an earlier payment: paying with it needs no call to Stripe.
        mCard = new PaymentMethod(new Card(mBackend.billing().saveCard(EMAIL, "visa", "4242"), "visa", 12, 2030, "4242", null));

        // Registered as UserModule registers them.
        mDatabase = SimTestDatabase.create();
        BaseModule module = new BaseModule() { };
        ActivationStatusProvider status = module.registerProvider(new ActivationStatusProvider(user, api, mDatabase.getWrapper()));
        UserProvider users = module.registerProvider(new UserProvider(user, mDatabase.getWrapper(), api, new UserStorageProvider(), status));
        PaymentCardsProvider cards = module.registerProvider(new PaymentCardsProvider(mDatabase.getWrapper(), api, user));
        mEsims = module.registerProvider(new EsimProvider(mDatabase.getWrapper()));
        mOrders = module.registerProvider(new OrderProvider(users, cards, module.registerProvider(new PaymentProvider()), api, user,
                new ProdConfig(), mEsims));
    }

    @After
    public void tearDown() {
        mDatabase.close();
        mBackend.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs a Single off the main thread while the main looper (the app's UI scheduler) turns. */
    private static <T> TestObserver<T> run(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    private static <T> T await(Single<T> single) throws InterruptedException {
        return run(single).assertNoErrors().values().get(0);
    }

    private static DeliveryMethod method(List<DeliveryMethod> methods, DeliveryType type) {
        for (DeliveryMethod method : methods) {
            if (method.getType() == type) {
                return method;
            }
        }
        throw new AssertionError("no " + type + " delivery");
    }

    @Test
    public void paidEsimOrderKeepsTheEsimForInstallation() throws Exception {
        Order order = new Order();
        order.setSimType(SimCardType.ESIM);
        order.setDeliveryMethod(method(await(mOrders.queryAvailableDeliveryMethods()), DeliveryType.ESIM));
        mBackend.billing().setPaid(true);

        OrderResponse response = await(mOrders.createOrderOperation(mCard, order).send()).getData();

        Optional<Esim> kept = mEsims.getPurchasedEsim().blockingFirst();
        assertEquals(response.getEsim().getIccid(), kept.get().getIccid());
        assertEquals("LPA:1$smdp.melrono.example$" + kept.get().getActivationCode(), kept.get().getQrCodeContents());
    }

    @Test
    public void courierOrderIsRefusedUntilTheCardPays() throws Exception {
        DeliveryDetails details = await(mOrders.loadDeliveryDetails("place-tallinn", 59.4370, 24.7536));
        assertEquals("Tallinn", details.getLocation().getCity());
        DeliveryMethod courier = method(details.getDeliveryMethods(), DeliveryType.COURIER);
        DeliverySchedule.Entry day = courier.getDeliverySchedule().getFirstAvailableEntry();
        Order order = new Order(SimCardType.PLASTIC, "Tamm", "Mari", "+372 5555 0101", "place-tallinn", 59.4370, 24.7536,
                "Estonia", "Tallinn", "Viru väljak 4", "12", "10111", null, null, courier, null, day,
                day.getTimeIntervals().get(0), 2, null);

        Throwable refused = run(mOrders.createOrderOperation(mCard, order).send()).errors().get(0);
        assertTrue(refused instanceof ServerErrorException);
        assertEquals("The card payment was declined (billing stand-in: unpaid)", refused.getMessage());

        mBackend.billing().setPaid(true);
        await(mOrders.createOrderOperation(mCard, order).send());
        assertEquals("SIM_ORDERED", mBackend.accounts().status(EMAIL));
    }
}
