/*
 * Stored AB tests: the network resource replaces the whole set, and the provider deletes single
 * tests by type.
 */
package com.melrono.model.abtesting.storage

/**
 * Dao for interaction with ab tests
 */
interface AbTestsDao {

    fun getTests(): List<AbTest>

    fun deleteTests()

    fun saveAbTests(tests: List<AbTest>)

    fun saveAbTest(test: AbTest)

    fun getAbTest(type: AbTestType): AbTest?

    fun deleteAbTest(type: AbTestType)

}
