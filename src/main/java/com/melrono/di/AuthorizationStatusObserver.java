/*
 * Starts and ends user sessions by swapping the user-scoped dependency tree held by Injector and
 * re-injecting this object's fields from whichever tree is in force. The constructor injects from
 * the given user component, registers with the authorization provider and reports the current user
 * to the user observer. Login builds a new tree and refreshes customer and SIM card data with it;
 * only on success does it save the user, install the tree and notify. Logout clears local data,
 * drops the push token, then installs an empty-user tree. Both return deferred Rx sources, so
 * nothing runs until they are subscribed.
 */
package com.melrono.di;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.melrono.core.MainApplication;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.ISession;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserObserver;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.widget.BalanceWidgetService;
import com.melrono.widget.IBalanceWidgetDataProvider;
import com.facebook.login.LoginManager;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Контроллер пользовательской сессии. Обеспечивает жизненный цикл пользовательских зависимостей
 * от входа в аккаунт до разлогина
 */
@SuppressWarnings({"Convert2MethodRef", "CodeBlock2Expr", "CodeBlock2ExprBody"})
public class AuthorizationStatusObserver implements IAuthorizationProvider.UserSessionController {

    @Inject
    IUserObserver mUserObserver;

    @Inject
    IAuthorizationProvider mAuthorizationProvider;

    @Inject
    IUserProvider mUserProvider;

    @Inject
    IUserStorageProvider mUserStorageProvider;

    @Inject
    IPushTokenProvider mPushTokenProvider;

    @Inject
    IBalanceWidgetDataProvider mWidgetDataProvider;

    @Inject
    MainDatabase mMainDatabase;

    @Inject
    IUserPreferenceProvider mPreferenceProvider;

    @Inject
    IChatProvider mChatProvider;

    public AuthorizationStatusObserver(@NonNull UserComponent userComponent) {
        userComponent.inject(this);

        mAuthorizationProvider.setUserSessionController(this);

        // Reports the current user, or null when no user provider was injected, so observers get a
        // state at startup.
        mUserObserver.onUserChanged(mUserProvider == null ? null : mUserProvider.getUser());
    }

    /**
     * Запуск сессии. Подписчик UserObserver получит соответствующе событие
     */
    @MainThread
    @Override
    public Single<ISession> startUserSession(@NonNull User newUser) {
        // Uses a one-slot array so the lambdas can share the tree built in the first step; a
        // lambda cannot assign a plain local variable.
        final Injector.UserDependenciesTree[] userDependenciesTree = new Injector.UserDependenciesTree[1];

        // The defer reads mUserProvider only at subscription, after the re-injection below. Read
        // eagerly, it would refresh the old session's resources. Both refreshes run in parallel,
        // and a SIM card failure is ignored. A customer failure destroys the new module and ends
        // the chain before the user is saved.
        return Completable
                .fromAction(() -> {
                    //create Module and Component
                    userDependenciesTree[0] = Injector.createUserDependenciesTree(newUser);
                    // Points this object's fields at the new tree, so the provider calls in later
                    // steps act on the new user.
                    userDependenciesTree[0].getUserComponent().inject(AuthorizationStatusObserver.this);
                })
                .andThen(Completable.defer(() -> Completable.mergeArray(
                        mUserProvider.getCustomerNetworkResource().update().toCompletable(),
                        mUserProvider.getSimCardNetworkResource().update().toCompletable().onErrorComplete())))
                .doOnError(throwable -> userDependenciesTree[0].getUserModule().destroy())
                .andThen(Completable.fromAction(() -> {
                    mUserStorageProvider.saveUser(newUser);
                    // Installing the tree destroys the previous session's module and re-injects
                    // the application from the new component.
                    Injector.setUserDependenciesTree(userDependenciesTree[0]);

                    // Обновляем виджет баланса
                    BalanceWidgetService.startActionUpdateBalance(MainApplication.getContext());
                    mUserObserver.onUserChanged(newUser);
                }))
                .andThen(Single.fromCallable(() -> {
                    // Returns the user as the new tree's user provider reports it after the
                    // refresh.
                    return mUserProvider.getUser();
                }));
    }

    /**
     * Полностью разрушает пользовательскую сессию
     * с оповещением всех подписчиков
     */
    @MainThread
    @Override
    public Completable destroyUserSession() {
        return Completable.fromAction(() -> {
            // Injects first so the cleanup below acts on the session being ended.
            Injector.userComponent().inject(this); // Берем зависимости текущей сессии

            mMainDatabase.clearAllTables();
            mPreferenceProvider.clearPreferences();

            LoginManager.getInstance().logOut();

            mChatProvider.resetSupportChat(MainApplication.getContext());

            BalanceWidgetService.startActionUpdateBalance(MainApplication.getContext());

            // Clears the stored user. The push token deletion chained next has its error
            // swallowed, so logout still finishes if that call fails.
            mUserStorageProvider.saveUser(null);
        })
                .andThen(mPushTokenProvider.deleteToken().onErrorComplete())
                .andThen(Completable.fromAction(() -> {
                    // A tree with a null user is the logged-out state. Installing it destroys the
                    // old module, and injecting it here points this object's fields at the empty
                    // session before observers receive null.
                    final Injector.UserDependenciesTree userDependenciesTree = Injector.createUserDependenciesTree(null);
                    Injector.setUserDependenciesTree(userDependenciesTree);
                    userDependenciesTree.getUserComponent().inject(this);

                    mUserObserver.onUserChanged(null);
                }));
    }

}
