package com.melrono.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrono.config.IConfig;
import com.melrono.config.ProdConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.user.ISession;
import com.melrono.model.user.authorization.AuthorizationProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Feedback with logs (FeedbackFragment's provider) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LogsProviderTest {
    private BackendServer backend;
    private ServerApiProvider serverApiProvider;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        SharedConfigConstants.API_BASE_PATH.setDefaultValue(backend.baseUrl());
        SharedConfigConstants.FLAVOR.setDefaultValue("production");
        SharedConfigConstants.VERSION_CODE.setDefaultValue(13000);
        serverApiProvider = new ServerApiProvider(new ProdConfig());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void feedbackIsSentWithTheLogsOfTheSignedInUser() {
        IConfig config = new ProdConfig();
        AuthorizationProvider auth = new AuthorizationProvider(config, serverApiProvider);
        // The session controller is called from inside the login flow. The AtomicReference carries
        // the user it receives back to the test.
        AtomicReference<User> session = new AtomicReference<>();
        // This controller takes the place of the app's session handling: it only records the user
        // and returns it as the session.
        auth.setUserSessionController(new IAuthorizationProvider.UserSessionController() {
            @Override
            public Single<ISession> startUserSession(User user) {
                session.set(user);
                return Single.just(user);
            }

            @Override
            public Completable destroyUserSession() {
                return Completable.complete();
            }
        });
        auth.register("eve@mail.example", "secret1").timeout(10, TimeUnit.SECONDS).blockingAwait();

        new LogsProvider(serverApiProvider, session.get())
                .uploadLogsToServer(BaseApplication.getContext(), "The app froze", 128)
                .timeout(10, TimeUnit.SECONDS).blockingAwait();

        assertEquals(Collections.singletonList("The app froze"), backend.accounts().logComments("eve@mail.example"));
    }

    /** Push handlers get a provider built without a user: it must build, and the server refuses it. */
    @Test
    public void signedOutUploadIsRefusedByTheServer() throws InterruptedException {
        // test() subscribes right away. The upload runs without a signed-in user.
        TestObserver<Void> upload = new LogsProvider(serverApiProvider, null)
                .uploadLogsToServer(BaseApplication.getContext(), "anonymous", 128).test();

        // await returns true only if the upload ended, by completing or by failing, within 10 s.
        assertTrue(upload.await(10, TimeUnit.SECONDS));
        // The error must be a ServerErrorException, meaning the server refused the request rather
        // than the provider failing before it sent anything.
        upload.assertError(ServerErrorException.class);
    }
}
