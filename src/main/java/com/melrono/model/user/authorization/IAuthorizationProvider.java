/*
 * Contract for sign-in, registration, password and logout operations. It also holds a nested
 * callback that the provider uses to start and end sessions, and an enum that tells new accounts
 * from returning ones.
 */
package com.melrono.model.user.authorization;

import com.melrono.model.user.ISession;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IAuthorizationProvider {
	Completable login(User user);

	Completable login(String email, String password);

	Single<AccountStatus> loginWithFacebook(String facebookToken, String facebookId);

	Single<AccountStatus> loginWithGoogle(String googleToken, String googleId,
										  String googleEmail);

	Completable register(String email, String password);

	Completable requestPasswordResetToken(String email);

	Single<String> resetPassword(String token, String password);

	Completable changePassword(User user, String oldPassword, String newPassword);

	Completable logout();

	Completable deleteAccount(User user);

	void setUserSessionController(UserSessionController controller);

	/**
	 * Injected through setUserSessionController. startUserSession receives a User built from a
	 * sign-in response.
	 */
	interface UserSessionController {
		Single<ISession> startUserSession(User user);

		Completable destroyUserSession();
	}

	/**
	 * Chosen from the customer's isNew flag in the social sign-in responses.
	 */
	enum AccountStatus {
		NEW_ACCOUNT, OLD_ACCOUNT
	}
}
