package com.melrono.model.sms;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melrono.core.BaseApplication;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.RoomDatabaseWrapper;
import com.melrono.model.sms.storage.SmsDao;

/**
 * The SMS tables of MainDatabase (same schema and DAO classes), for the SMS tests while
 * MainDatabase waits for other areas' DAOs.
 */
public abstract class SmsTestDatabase extends RoomDatabase {

    public abstract SmsDao getSmsDao();

    public abstract NetworkResourceStateDao getNetworkResourceStateDao();

    public static SmsTestDatabase create() {
        return Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), SmsTestDatabase.class).allowMainThreadQueries().build();
    }

    public RoomDatabaseWrapper getWrapper() {
        return new RoomDatabaseWrapper(this);
    }
}
