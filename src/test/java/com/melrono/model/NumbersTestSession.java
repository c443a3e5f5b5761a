/*
 * Sets up one signed-in subscriber for provider tests that build their objects by hand. The
 * constructor starts the test backend and points the geocoding base path at it. It then creates an
 * active subscriber with a balance of 100000, signs in through AuthorizationApi to get the User,
 * and opens an in-memory MainDatabase. Tests hand the public fields to providers and must call
 * close when they finish. await reads a Single that delivers on the main looper.
 */
package com.melrono.model;

import static com.melrono.TestApp.waitFor;

import androidx.room.Room;

import com.melrono.TestApp;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.profile.storage.User;

import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import stub.backend.BackendServer;

/**
 * A signed-in subscriber of the backend stand-in with an in-memory MainDatabase, for the numbers
 * and rates tests that run before the DI graph.
 */
public class NumbersTestSession {
    /**
     * Field initializers run before the constructor body, so the backend is already running when
     * the constructor reads its baseUrl.
     */
    public final BackendServer backend = TestApp.startBackendForProviders();
    public final ProdConfig config = new ProdConfig();
    public final ServerApiProvider api;
    public final MainDatabase database;
    public final String msisdn;
    public final User user;

    public NumbersTestSession(String email) {
        MelronoConfigConstants.GEOCODING_BASE_PATH.setDefaultValue(backend.baseUrl());
        msisdn = backend.accounts().activeSubscriber(email, "secret1", 100000);
        api = new ServerApiProvider(config);
        // The Gson builder reads any Money in the sign-in answer with MoneyDeserializer, and
        // blockingGet holds the constructor until the sign-in answer arrives.
        user = new User(api.createApi(AuthorizationApi.class, null, new GsonBuilder().registerTypeAdapter(Money.class, new MoneyDeserializer())).signIn(new SignInRequest(email, "secret1")).blockingGet());
        database = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), MainDatabase.class).allowMainThreadQueries().build();
    }

    public void close() {
        // The database closes before the backend stops, so nothing still open can reach a server
        // that is gone.
        database.close();
        backend.stop();
    }

    /** The value of a Single that finishes on the main looper (blockingGet would hold the looper). */
    public static <T> T await(Single<T> single) throws InterruptedException {
        TestObserver<T> result = single.test();
        // Waits for either a value or an error. assertNoErrors then turns an error into a test
        // failure, so get(0) runs only when a value came.
        waitFor(() -> result.valueCount() + result.errorCount() > 0);
        result.assertNoErrors();
        return result.values().get(0);
    }
}
