/*
 * Signs users in, up and out against the authorization endpoints, and turns each sign-in response
 * into a User passed to the injected session controller. Every sign-in path runs the same chain: a
 * request returns a user response, startUserSession builds a session from it, and the result is
 * reduced to a Completable or mapped to an account status. setUserSessionController must be called
 * before any sign-in subscribes, because mSessionController is assigned nowhere else. Profile
 * fetch, password change and deletion build a fresh API bound to the given User instead of using
 * mApi. Registration and password change end by signing in again with the new credentials.
 */
package com.melrono.model.user.authorization;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.melrono.base.R;
import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.ChangePassRequest;
import com.melrono.model.user.authorization.api.SetNewPassRequest;
import com.melrono.model.user.authorization.api.SetNewPassResponse;
import com.melrono.model.user.authorization.api.SignInAdminRequest;
import com.melrono.model.user.authorization.api.SignInFacebookRequest;
import com.melrono.model.user.authorization.api.SignInGoogleRequest;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.authorization.api.SignUpRequest;
import com.melrono.model.user.profile.api.UserApi;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;
import io.reactivex.Single;

import timber.log.Timber;

public class AuthorizationProvider extends BaseProvider implements IAuthorizationProvider {

	private final IConfig mConfig;
	private final IServerApiProvider mServerApiProvider;
	/**
	 * Built once in the constructor with no User, and used for every call made before a session
	 * exists.
	 */
	private AuthorizationApi mApi;
	/**
	 * Null until setUserSessionController runs; each sign-in lambda dereferences it when the
	 * server response arrives.
	 */
	private UserSessionController mSessionController;

	public AuthorizationProvider(IConfig config, IServerApiProvider serverApiProvider) {
		mConfig = config;
		mServerApiProvider = serverApiProvider;

		GsonBuilder gsonBuilder = new GsonBuilder();
		// Lets responses that contain Money values parse; login(User) and changePassword repeat
		// this setup for their own API instances.
		gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());

		mApi = mServerApiProvider.createApi(AuthorizationApi.class, null, gsonBuilder);
	}

	@Override
	public Completable login(User user) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());

		return mServerApiProvider.createApi(UserApi.class, user, gsonBuilder)
				.getUserInfo()
				.flatMap(response -> mSessionController.startUserSession(new User(response)))
				.toCompletable();
	}

	@Override
	public Completable login(String email, String password) {
		Context context = BaseApplication.getContext();
		String flavor = mConfig.getStringConstant(SharedConfigConstants.FLAVOR);
		// Stays null outside development. It is read only when isAdminEnabled is true, and that
		// can only happen after it was assigned.
		SharedPreferences settingsSharedPreferences = null;
		boolean isAdminEnabled = false;
		if (flavor.equalsIgnoreCase("development")) {
			settingsSharedPreferences =
					context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
			isAdminEnabled = settingsSharedPreferences.getBoolean(context.getString(R.string.AppSettings_AdminAccess_Enabled), false);
		}
		if (isAdminEnabled) {
			// If the login or password preference is missing, getString returns null and that null
			// goes into the request.
			return loginAsAdmin(
					settingsSharedPreferences.getString(
							context.getString(R.string.AppSettings_AdminAccess_Login),
							null),
					settingsSharedPreferences.getString(
							context.getString(R.string.AppSettings_AdminAccess_Password),
							null),
					email)
					.subscribeOn(MainSchedulers.getNetworkScheduler());
		} else {
			return loginAsRegularUser(email, password)
					.subscribeOn(MainSchedulers.getNetworkScheduler());
		}
	}

	private Completable loginAsRegularUser(String email, String password) {
		return mApi.signIn(new SignInRequest(email, password))
				.flatMap(response -> mSessionController.startUserSession(new User(response)))
				.toCompletable();
	}

	private Completable loginAsAdmin(String adminEmail, String adminPassword, String email) {
		return mApi.signInAdmin(new SignInAdminRequest(adminEmail, adminPassword, email))
				.flatMap(response -> mSessionController.startUserSession(new User(response)))
				.toCompletable();
	}

	@Override
	public Single<AccountStatus> loginWithFacebook(String facebookToken, String facebookId) {
		return mApi.signInFacebook(new SignInFacebookRequest(facebookToken))
				.flatMap(response -> mSessionController
						.startUserSession(new User(response))
						.map(session -> response))
				.map(response -> {
					if (response.getCustomer().isNew()) {
						return AccountStatus.NEW_ACCOUNT;
					} else {
						return AccountStatus.OLD_ACCOUNT;
					}
				})
				.subscribeOn(MainSchedulers.getNetworkScheduler());
	}

	@Override
	public Single<AccountStatus> loginWithGoogle(String googleToken, String googleId,
												 String googleEmail) {
		Timber.d("Logging via google");
		return mApi.signInGoogle(new SignInGoogleRequest(googleToken, googleId))
				.flatMap(response -> mSessionController
						.startUserSession(new User(response))
						.map(session -> response))
				.map(response -> {
					if (response.getCustomer().isNew()) {
						return AccountStatus.NEW_ACCOUNT;
					} else {
						return AccountStatus.OLD_ACCOUNT;
					}
				})
				.subscribeOn(MainSchedulers.getNetworkScheduler());
	}

	@Override
	public Completable register(String email, String password) {
		return mApi.signUp(new SignUpRequest(email, password))
				.flatMapCompletable(response -> login(email, password));
	}

	@Override
	public Completable requestPasswordResetToken(String email) {
		// The response body is discarded, so the caller only learns success or failure.
		return mApi.requestPasswordRecovery(email).toCompletable();
	}

	@Override
	public Single<String> resetPassword(String token, String password) {
		// The new password is passed as both password and confirmation, so the two always match.
		// The email from the response is what the Single emits.
		return mApi.setNewPass(new SetNewPassRequest(token, password, password))
				.map(SetNewPassResponse::getEmail);
	}

	@Override
	public Completable changePassword(User user, String oldPassword, String newPassword) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());

		// The API here is bound to the user. Once the change succeeds, it signs in again with
		// user.getEmail() and the new password, which starts a new session.
		return mServerApiProvider.createApi(AuthorizationApi.class, user, gsonBuilder)
				.changePass(new ChangePassRequest(oldPassword, newPassword, newPassword))
				.flatMapCompletable(jsonElement -> login(user.getEmail(), newPassword))
				;
	}

	@Override
	public Completable logout() {
		// fromAction clears all of the app's notifications on subscription. A null manager skips
		// the clearing, but the session is still destroyed. andThen subscribes destroyUserSession
		// only after this action completes.
		return Completable.fromAction(() -> {
			NotificationManager manager = (NotificationManager) BaseApplication.getContext()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				manager.cancelAll();
			}


		}).andThen(mSessionController.destroyUserSession());
	}

	@Override
	public Completable deleteAccount(User user) {
		GsonBuilder gsonBuilder = new GsonBuilder();

		// logout runs only if the delete call completes, so a failed deletion leaves the session
		// and notifications in place.
		return mServerApiProvider.createApi(AuthorizationApi.class, user, gsonBuilder)
				.deleteAccount()
				.andThen(logout());
	}

	@Override
	public void setUserSessionController(UserSessionController controller) {
		// Must run before any sign-in Completable or Single is subscribed, or the session step
		// dereferences null.
		mSessionController = controller;
	}
}
