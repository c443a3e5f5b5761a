/*
 * Signs in to the test backend through a minimal Login interface and builds an authorized
 * InsuranceApi with the token. It then loads the parameters catalog once per test. order fills an
 * InsuranceOrder with the first area, currency, limit and coverage from the catalog, plus one
 * insured person. InsurancePriceLoader is given that order, and settled waits for its first state
 * that is not loading. One test expects a final positive server price. The other expects an
 * unprocessable-parameter server error and no price when the end date comes before the start date.
 */
package com.melrono.model.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.insurance.api.InsuranceApi;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.profile.storage.User;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stub.backend.BackendServer;

/** The order's price as the insurance order screens get it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InsurancePriceLoaderTest {
    /** Only the token of the sign-in answer is needed here. */
    interface Login {
        /**
         * The answer is read as a raw JsonObject, so only its token field has to be present.
         */
        @POST("v3/user/login")
        Single<JsonObject> signIn(@Body SignInRequest request);
    }

    private BackendServer mBackend;
    private InsuranceApi mApi;
    private Catalog mCatalog;

    @Before
    public void setUp() throws Exception {
        mBackend = TestApp.startBackendForProviders();
        mBackend.accounts().activeSubscriber("trip@example.com", "secret1", 100000);
        ServerApiProvider api = new ServerApiProvider(new ProdConfig());
        // The null user creates the sign-in API without authorization, since no token exists yet.
        String token = api.createApi(Login.class, null)
                .signIn(new SignInRequest("trip@example.com", "secret1")).blockingGet().get("token").getAsString();
        User user = new User("trip", token);
        mApi = api.createApi(InsuranceApi.class, user);
        // The catalog is built from the raw response body, stamped with the current time.
        mCatalog = new Catalog(mApi.getInsuranceParametersCatalog().blockingGet().response().body(), LocalDateTime.now());
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    private InsuranceOrder order(LocalDate start, LocalDate end) {
        InsuranceOrder order = new InsuranceOrder();
        // Takes the first entry of each catalog list, so the order depends only on the catalog's
        // order.
        order.setAreas(Collections.singletonList(mCatalog.getAreas().get(0)));
        order.setCurrency(mCatalog.getCurrencies().get(0));
        // The medicine limit must come from the chosen currency's own list, so the currency has to
        // be set first.
        order.setLimit(order.getCurrency().getMedicineLimits().get(0));
        order.setCoverage(mCatalog.getCoverages().get(0));
        order.setStartDate(start);
        order.setEndDate(end);
        InsuredPerson person = new InsuredPerson();
        person.setBirthday(new LocalDate(1990, 5, 1));
        order.getInsuredPeople().add(person);
        return order;
    }

    private InsurancePriceLoader.State settled(InsurancePriceLoader loader) {
        // Skips loading states and takes the first settled one. If no settled state arrives within
        // 10 seconds, blockingFirst throws and the test fails.
        return loader.getStateObservable().filter(state -> !state.isPriceLoading())
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void completeOrderGetsServerPrice() {
        LocalDate start = LocalDate.now().plusDays(3);
        // Starts 3 days from today and ends 6 days later, so the dates stay in the future whenever
        // the test runs.
        InsurancePriceLoader loader = new InsurancePriceLoader(mApi, order(start, start.plusDays(6)));

        InsurancePriceLoader.State state = settled(loader);
        assertTrue(state.hasSufficientData());
        assertNull(state.getError());
        assertNotNull(state.getPrice());
        assertTrue(state.getPrice() > 0);
        assertTrue(state.isPriceFinal());
    }

    @Test
    public void tripEndingBeforeItStartsIsRefused() {
        LocalDate start = LocalDate.now().plusDays(10);
        // The end date is 2 days before the start date. The assertions expect the server to reject
        // the order, not the loader.
        InsurancePriceLoader loader = new InsurancePriceLoader(mApi, order(start, start.minusDays(2)));

        InsurancePriceLoader.State state = settled(loader);
        assertNull(state.getPrice());
        assertTrue(state.getError() instanceof ServerErrorException);
        assertEquals(ServerErrorType.UNPROCESSABLE_PARAMETER, ((ServerErrorException) state.getError()).getServerError().getType());
    }
}
