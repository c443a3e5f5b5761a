/*
 * Retrofit declarations for the user authentication endpoints. All paths are relative to the base
 * URL of whatever Retrofit instance creates the interface. Every call except deletion returns a
 * Single.
 */
package com.melrono.model.user.authorization.api;

import com.melrono.model.user.profile.api.UserResponse;
import com.google.gson.JsonElement;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthorizationApi {
	/**
	 * Normal and admin sign-in post to this same path and differ only in the body they send.
	 */
	@POST("v3/user/login")
	Single<UserResponse> signIn(@Body SignInRequest signInRequest);

	@POST("v3/user/login")
	Single<UserResponse> signInAdmin(@Body SignInAdminRequest signInAdminRequest);

	@POST("v3/user/fb-login")
	Single<UserResponse> signInFacebook(@Body SignInFacebookRequest signInFacebookRequest);

	@POST("v3/user/google-login")
	Single<UserResponse> signInGoogle(@Body SignInGoogleRequest signInGoogleRequest);

	@POST("v3/user/registration")
	Single<JsonElement> signUp(@Body SignUpRequest signUpRequest);

	/**
	 * Password recovery uses one path twice: GET with an email query asks for a token, and the
	 * POST below sends the token with the new password.
	 */
	@GET("v3/user/password-recovery")
	Single<JsonElement> requestPasswordRecovery(@Query("email") String email);

	@POST("v3/user/password-recovery")
	Single<SetNewPassResponse> setNewPass(@Body SetNewPassRequest setNewPassRequest);

	@POST("v3/user/change-password")
	Single<JsonElement> changePass(@Body ChangePassRequest changePassRequest);

	/**
	 * Returns a Completable, so success or error is the only signal and no body is read.
	 */
	@DELETE("v3/user")
	Completable deleteAccount();
}
