/*
 * Wraps a real UserApi and forwards its calls, except that each successful getUserInfo response
 * has its passport state and activation errors overwritten with the next entry of a fixed cycle.
 * Successive profile loads therefore show each scripted passport state in turn, while the rest of
 * the user data comes from the server.
 */
package com.melrono.model.user.profile.api

import com.melrono.model.user.activation.status.api.ActivationErrorDto
import com.melrono.model.user.activation.status.api.ActivationErrorListDto
import com.melrono.model.user.profile.storage.PassportState
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

class FakePassportTestUserApi(
    private val realApi: UserApi
) : UserApi {

    /**
     * Sample errors used only by the last cycle entry: two for the passport and one for the
     * selfie.
     */
    private val passportErrors = listOf(
        ActivationErrorDto(
            "passport",
            null,
            "Image unrecongnizable"
        ),
        ActivationErrorDto(
            "passport",
            "birthday",
            "User too young"
        ),
        ActivationErrorDto(
            "selfie",
            null,
            "Bad selfie, image unrecognizable"
        )
    )

    /**
     * Six entries. NEEDS_UPDATE appears twice, first with no errors and last with passportErrors,
     * and REJECTED is not in the cycle.
     */
    private val possibleStates = listOf(
        Pair(PassportState.ACTIVE, emptyList<ActivationErrorDto>()),
        Pair(PassportState.PROCESSING, emptyList<ActivationErrorDto>()),
        Pair(PassportState.NEEDS_UPDATE, emptyList<ActivationErrorDto>()),
        Pair(PassportState.EXPIRING, emptyList<ActivationErrorDto>()),
        Pair(PassportState.EXPIRED, emptyList<ActivationErrorDto>()),
        Pair(PassportState.NEEDS_UPDATE, passportErrors)
    )

    /**
     * Advances inside map, so it moves only when the real request succeeds; a failed call does not
     * consume a state.
     */
    private var nextStepIndex = 0

    // Each call returns the next passport state from the list, wrapping around at the end
    override fun getUserInfo(): Single<UserResponse> {
        return realApi.getUserInfo()
            .map {
                val nextState = possibleStates[nextStepIndex++]
                // Example: after index 5 is used, the index becomes 6, which equals size, so it
                // resets to 0 and the next response gets ACTIVE again.
                if (nextStepIndex == possibleStates.size) {
                    nextStepIndex = 0
                }
                // Mutates the server response in place and stores the key string, which Customer
                // later maps back through PassportState.fromKey.
                it.customer.passportState = nextState.first.key
                it.customer.activationErrors = ActivationErrorListDto(nextState.second)
                it
            }
    }

    @GET("v3/sim/profile")
    override fun getSimProfile(@Query("msisdn")msisdn: String): Single<SimCardDto> {
        return realApi.getSimProfile(msisdn)
    }

    @PUT("v4/user/info")
    override fun updateUser(
        @Body updateUserProfileRequest: UpdateUserProfileRequest
    ): Single<UserResponse> {
        return realApi.updateUser(updateUserProfileRequest)
    }
}
