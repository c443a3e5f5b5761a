/*
 * Implements IDatabase over a RoomDatabase, forwarding transactions and table clearing, and
 * finding DAOs by reflection with a per-class cache.
 */
package com.melrono.model.database;

import androidx.room.RoomDatabase;

import java.lang.reflect.Method;
import java.util.HashMap;

public class RoomDatabaseWrapper implements IDatabase {
    private HashMap<Class<?>, Object> mDaoByClass;
    private RoomDatabase mRoomDatabase;

    public RoomDatabaseWrapper(RoomDatabase roomDatabase) {
        mRoomDatabase = roomDatabase;
        mDaoByClass = new HashMap<>();
    }

    @Override
    public void runInTransaction(Runnable body) {
        mRoomDatabase.runInTransaction(body);
    }

    @Override
    public void clearAllTables() {
        mRoomDatabase.clearAllTables();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getDao(Class<T> daoClass) {
        // Cache hit returns the earlier DAO; only successful lookups are stored, so failures are
        // retried on the next call.
        T dao = (T)mDaoByClass.get(daoClass);
        if (dao != null) {
            return dao;
        }

        try {
            // Scans the concrete database class's own declared methods for the first whose return
            // type is assignable to daoClass and invokes it with no arguments. When several match,
            // the order of getDeclaredMethods decides, and the JVM does not fix that order.
            Method[] methods = mRoomDatabase.getClass().getDeclaredMethods();
            Method method;
            for (int i = 0; i < methods.length; i++) {
                method = methods[i];
                if (daoClass.isAssignableFrom(method.getReturnType())) {
                    dao = (T)method.invoke(mRoomDatabase);
                    mDaoByClass.put(daoClass, dao);
                    return dao;
                }
            }
            throw new Exception("No method with assignable return type");
        } catch(Throwable e) {
            // Reflection errors and a missed search alike surface as one RuntimeException naming
            // the DAO and database classes, with the cause kept.
            throw new RuntimeException(
                    "Cannot find dao " + daoClass.getSimpleName() + " in database " + mRoomDatabase.getClass().getSimpleName(), e);
        }
    }
}
