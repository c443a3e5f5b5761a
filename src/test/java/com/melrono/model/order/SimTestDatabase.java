package com.melrono.model.order;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melrono.core.BaseApplication;
import com.melrono.model.abtesting.storage.AbTestsDao;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.RoomDatabaseWrapper;
import com.melrono.model.esim.storage.EsimDao;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.user.activation.status.storage.ActivationStatusDao;
import com.melrono.model.user.activation.storage.ActivationDao;
import com.melrono.model.user.profile.storage.CustomerDao;
import com.melrono.model.user.profile.storage.SimCardDao;

/**
 * The SIM order, activation and eSIM tables of MainDatabase (same schema and DAO classes), for
 * these tests while MainDatabase waits for other areas' DAOs.
 */
public abstract class SimTestDatabase extends RoomDatabase {
    public abstract AbTestsDao getAbTestsDao();

    public abstract ActivationDao getActivationDao();

    public abstract ActivationStatusDao getActivationStatusDao();

    public abstract CardDao getCardDao();

    public abstract CustomerDao getCustomerDao();

    public abstract EsimDao getEsimDao();

    public abstract NetworkResourceStateDao getNetworkResourceStateDao();

    public abstract SimCardDao getSimCardDao();

    public static SimTestDatabase create() {
        return Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), SimTestDatabase.class).allowMainThreadQueries().build();
    }

    public IDatabase getWrapper() {
        return new RoomDatabaseWrapper(this);
    }
}
