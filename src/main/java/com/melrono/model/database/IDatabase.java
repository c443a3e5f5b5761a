/*
 * Database abstraction offering transactions, clearing all tables and DAO lookup by class.
 */
package com.melrono.model.database;

public interface IDatabase {
    void runInTransaction(Runnable body);

    void clearAllTables();

    <T> T getDao(Class<T> daoClass);
}
