/*
 * Builds a Gson builder with the custom AbTestsDto deserializer, creates the AB testing API for
 * the current user, and wraps that API and the main database in an AbTestsListNetworkResource.
 * Queries read only the resource's cached currentData list and never call the network themselves.
 * isAbTestActive and getTestParameters scan that list for the first test of the requested type,
 * and both return false or null when currentData is null. completeAdTest deletes the stored test
 * by type and then notifies the resource.
 */
package com.melrono.model.abtesting

import com.melrono.di.BaseProvider
import com.melrono.model.abtesting.api.AbTestingApi
import com.melrono.model.abtesting.api.AbTestsDto
import com.melrono.model.abtesting.api.AbTestsDtoDeserializer
import com.melrono.model.abtesting.storage.AbTestParameters
import com.melrono.model.abtesting.storage.AbTestType
import com.melrono.model.abtesting.storage.AbTestsDao
import com.melrono.model.abtesting.storage.AbTestsListNetworkResource
import com.melrono.model.abtesting.storage.DrimclubParameters
import com.melrono.model.abtesting.storage.RestoreSimParameters
import com.melrono.model.database.IDatabase
import com.melrono.model.network.IServerApiProvider
import com.melrono.model.user.profile.storage.User
import com.google.gson.GsonBuilder

/**
 * Provider for AB testing
 */
class AbTestingProvider(
    private val mainDatabase: IDatabase,
    private val serverApiProvider: IServerApiProvider,
    private val currentUser: User
) : BaseProvider(), IAbTestingProvider {

    private val api: AbTestingApi
    override val abTestsListNetworkResource: AbTestsListNetworkResource

    init {
        val gson = GsonBuilder()
        // The deserializer is registered before the builder is passed to createApi, so that AB
        // test responses arrive as (type, raw JSON) pairs instead of being mapped by field names.
        gson.registerTypeAdapter(AbTestsDto::class.java, AbTestsDtoDeserializer())
        api = serverApiProvider.createApi(
            AbTestingApi::class.java,
            currentUser,
            gson
        )

        // The resource is built last because it needs the API created above.
        abTestsListNetworkResource = AbTestsListNetworkResource(mainDatabase, api)
    }

    /**
     * Returns whether AB test is active or not
     * Active means that it is not completed yet
     */
    override fun isAbTestActive(type: AbTestType): Boolean {
        val tests = abTestsListNetworkResource.currentData
        if (tests != null) {
            // Only the first test of the requested type decides the result, and any later entries
            // with the same type are never looked at.
            for (test in tests) {
                if (test.type != type) {
                    continue
                }

                // For DRIMCLUB and RESTORE_SIM, being present is not enough: the parsed isNeedShow
                // must be positive. For example, a stored value of {"isNeedShow":0} gives false.
                // The other types count as active just by being present.
                if (type == AbTestType.DRIMCLUB) {
                    val parameters = test.getParameters(DrimclubParameters::class.java)
                    return parameters.canBeDisplayed()
                }

                if (type == AbTestType.RESTORE_SIM) {
                    val parameters = test.getParameters(RestoreSimParameters::class.java)
                    return parameters.canBeDisplayed()
                }

                return true
            }
        }
        return false
    }

    /**
     * Completes AB test
     */
    override fun completeAdTest(type: AbTestType) {
        mainDatabase.getDao(AbTestsDao::class.java).deleteAbTest(type)
        // This runs after the delete so the resource learns that the stored list no longer has
        // this type.
        abTestsListNetworkResource.notifyDataChanged()
    }

    /**
     * Returns parameters for specific AB test
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : AbTestParameters> getTestParameters(type: AbTestType): T? {
        abTestsListNetworkResource.currentData?.let {
            for (test in it) {
                if (test.type == type) {
                    // The class is chosen by the enum, not by T, and the cast is unchecked. If a
                    // caller asks for a T that does not match type.parametersClass, it gets a
                    // ClassCastException where the result is used.
                    return test.getParameters(type.parametersClass) as T
                }
            }
        }
        return null
    }
}
