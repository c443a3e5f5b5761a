/*
 * Tests AuthorizationProvider against a fresh BackendServer for each test. It covers registration,
 * wrong and right passwords, a reset with a token taken from the backend, a password change,
 * Google and Facebook sign-in reporting NEW_ACCOUNT or OLD_ACCOUNT, and account deletion. The
 * session controller appends each started user to sessions and counts destroyed sessions, which
 * lets tests see which account a call opened. The helpers block with a ten-second limit, and
 * refusal extracts the server's error code.
 */
package com.melrono.model.user.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melrono.config.IConfig;
import com.melrono.config.ProdConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.user.ISession;
import com.melrono.model.user.authorization.IAuthorizationProvider.AccountStatus;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The app's AuthorizationProvider against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AuthorizationProviderTest {
    private BackendServer backend;
    private AuthorizationProvider provider;
    private final List<User> sessions = new ArrayList<>();
    private int destroyedSessions;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        // These shared-config defaults are set before ProdConfig and the providers are built, so
        // the config built next points at this server's URL.
        SharedConfigConstants.API_BASE_PATH.setDefaultValue(backend.baseUrl());
        SharedConfigConstants.FLAVOR.setDefaultValue("production");
        SharedConfigConstants.VERSION_CODE.setDefaultValue(13000);
        IConfig config = new ProdConfig();
        provider = new AuthorizationProvider(config, new ServerApiProvider(config));
        // The controller replaces real session handling. startUserSession records the user and
        // returns it as the session. destroyUserSession increments its counter only when
        // subscribed, because the increment runs inside fromAction.
        provider.setUserSessionController(new IAuthorizationProvider.UserSessionController() {
            @Override
            public Single<ISession> startUserSession(User user) {
                sessions.add(user);
                return Single.just(user);
            }

            @Override
            public Completable destroyUserSession() {
                return Completable.fromAction(() -> destroyedSessions++);
            }
        });
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The ten-second timeout turns a hung call into a failed test with a timeout error instead of
     * a blocked run.
     */
    private static <T> T result(Single<T> single) {
        return single.timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    private static void complete(Completable completable) {
        completable.timeout(10, TimeUnit.SECONDS).blockingAwait();
    }

    /** The server's error code of a refused request. */
    private static int refusal(Completable completable) throws InterruptedException {
        // Uses a TestObserver instead of blocking so the error can be inspected. await returns
        // false if the call has not finished within ten seconds, which fails the assertTrue.
        TestObserver<Void> observer = completable.test();
        assertTrue(observer.await(10, TimeUnit.SECONDS));
        observer.assertError(ServerErrorException.class);
        // Only the first error is read; a Completable terminates with at most one.
        return ((ServerErrorException) observer.errors().get(0)).getServerError().getCode();
    }

    private User lastSession() {
        // Throws IndexOutOfBoundsException when no session has started yet, so call it only after
        // a successful sign-in.
        return sessions.get(sessions.size() - 1);
    }

    @Test
    public void signUpStartsASession() {
        complete(provider.register("new.user@mail.example", "secret1"));

        assertEquals(1, sessions.size());
        assertEquals("new.user@mail.example", lastSession().getEmail());
        assertNotNull(lastSession().getToken());
    }

    @Test
    public void signInRefusesAWrongPassword() throws InterruptedException {
        complete(provider.register("ann@mail.example", "secret1"));
        // Registration has already started a session, so clearing the list lets the next assertion
        // prove that a refused login starts none.
        sessions.clear();

        // The same code recurs below whenever an old or deleted password is refused.
        assertEquals(1002, refusal(provider.login("ann@mail.example", "wrong-password")));
        assertTrue(sessions.isEmpty());

        complete(provider.login("ann@mail.example", "secret1"));
        assertEquals("ann@mail.example", lastSession().getEmail());
    }

    @Test
    public void resetPasswordWithTheMailedToken() throws InterruptedException {
        complete(provider.register("bob@mail.example", "secret1"));
        complete(provider.requestPasswordResetToken("bob@mail.example"));
        // The reset token is read directly from the backend's account store.
        String token = backend.accounts().recoveryToken("bob@mail.example");

        // resetPassword resolves to the account's email. Afterwards the old password is refused
        // and only the new one logs in.
        assertEquals("bob@mail.example", result(provider.resetPassword(token, "secret2")));
        assertEquals(1002, refusal(provider.login("bob@mail.example", "secret1")));
        complete(provider.login("bob@mail.example", "secret2"));
    }

    @Test
    public void changePasswordNeedsTheCurrentOne() throws InterruptedException {
        complete(provider.register("cid@mail.example", "secret1"));
        User user = lastSession();

        // A wrong current password is refused with a code different from a failed login and leaves
        // the password unchanged, as the following change from secret1 shows.
        assertEquals(1009, refusal(provider.changePassword(user, "not-my-password", "secret2")));
        complete(provider.changePassword(user, "secret1", "secret2"));
        assertEquals(1002, refusal(provider.login("cid@mail.example", "secret1")));
        complete(provider.login("cid@mail.example", "secret2"));
    }

    @Test
    public void googleSignInKeysTheAccountOnTheIdToken() {
        String clientId = "client.apps.example";
        // Repeating the same id token and email reopens the same account, while a second token
        // with a second email opens another one.
        assertEquals(AccountStatus.NEW_ACCOUNT, result(provider.loginWithGoogle(clientId, "id-token-1", "a@gmail.example")));
        String first = lastSession().getEmail();
        assertEquals(AccountStatus.OLD_ACCOUNT, result(provider.loginWithGoogle(clientId, "id-token-1", "a@gmail.example")));
        assertEquals(first, lastSession().getEmail());

        assertEquals(AccountStatus.NEW_ACCOUNT, result(provider.loginWithGoogle(clientId, "id-token-2", "b@gmail.example")));
        assertNotEquals(first, lastSession().getEmail());
    }

    @Test
    public void facebookSignInOpensTheSameAccountAgain() {
        assertEquals(AccountStatus.NEW_ACCOUNT, result(provider.loginWithFacebook("fb-token", "fb@mail.example")));
        assertEquals(AccountStatus.OLD_ACCOUNT, result(provider.loginWithFacebook("fb-token", "fb@mail.example")));
        // Both sign-ins start a session, the second one on the existing account.
        assertEquals(2, sessions.size());
    }

    @Test
    public void deleteAccountEndsTheSession() throws InterruptedException {
        complete(provider.register("dan@mail.example", "secret1"));

        // The count reaches 1 only if deleteAccount subscribes to destroyUserSession. The deleted
        // account's credentials are then refused with the same code as a wrong password.
        complete(provider.deleteAccount(lastSession()));

        assertEquals(1, destroyedSessions);
        assertEquals(1002, refusal(provider.login("dan@mail.example", "secret1")));
    }
}
