/*
 * Wraps a real AuthorizationApi and forwards each call to it unchanged, except Google sign-in,
 * which is swapped for an ordinary password sign-in with a fixed account. Callers get a real
 * server response from every method, but the Google token and client id never reach the server.
 */
package com.melrono.model.user.authorization.api

import com.melrono.model.user.profile.api.UserResponse
import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class FakeAuthorizationApi(
    val realApi: AuthorizationApi
) : AuthorizationApi {
    // Ignores the Google token and signs in with a fixed test account
    override fun signInGoogle(entity: SignInGoogleRequest): Single<UserResponse> {
        // The result is whatever realApi.signIn returns for these credentials, so a failed login
        // surfaces as a failed Google sign-in.
        return realApi.signIn(SignInRequest("demo.tester@mail.example", "PASSWORD_PLACEHOLDER"))
    }

    /**
     * The remaining methods only delegate: realApi makes the HTTP request, and these route
     * annotations repeat the interface ones.
     */
    @POST("v3/user/change-password")
    override fun changePass(@Body changePassEntity: ChangePassRequest): Single<JsonElement> {
        return realApi.changePass(changePassEntity)
    }

    @DELETE("v3/user")
    override fun deleteAccount(): Completable {
        return realApi.deleteAccount()
    }

    @GET("v3/user/password-recovery")
    override fun requestPasswordRecovery(@Query("email")email: String): Single<JsonElement> {
        return realApi.requestPasswordRecovery(email)
    }

    @POST("v3/user/password-recovery")
    override fun setNewPass(@Body newPassEntity: SetNewPassRequest): Single<SetNewPassResponse> {
        return realApi.setNewPass(newPassEntity)
    }

    @POST("v3/user/login")
    override fun signIn(@Body entity: SignInRequest): Single<UserResponse> {
        return realApi.signIn(entity)
    }

    /**
     * Uses the same login route as signIn; only the request body type differs.
     */
    @POST("v3/user/login")
    override fun signInAdmin(@Body entity: SignInAdminRequest): Single<UserResponse> {
        return realApi.signInAdmin(entity)
    }

    @POST("v3/user/fb-login")
    override fun signInFacebook(@Body entity: SignInFacebookRequest): Single<UserResponse> {
        return realApi.signInFacebook(entity)
    }

    @POST("v3/user/registration")
    override fun signUp(@Body entity: SignUpRequest): Single<JsonElement> {
        return realApi.signUp(entity)
    }
}
