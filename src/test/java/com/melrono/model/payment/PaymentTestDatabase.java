package com.melrono.model.payment;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melrono.core.BaseApplication;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.RoomDatabaseWrapper;
import com.melrono.model.payment.autorefill.storage.AutorefillDao;
import com.melrono.model.payment.balance.storage.BalanceDao;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.payment.history.storage.PaymentHistoryDao;

/**
 * The payment tables of MainDatabase (same schema and DAO classes), for the payment tests while
 * MainDatabase waits for other areas' DAOs.
 */
public abstract class PaymentTestDatabase extends RoomDatabase {

    public abstract BalanceDao getBalanceDao();

    public abstract CardDao getCardDao();

    public abstract AutorefillDao getAutorefillDao();

    public abstract PaymentHistoryDao getPaymentHistoryDao();

    public abstract NetworkResourceStateDao getNetworkResourceStateDao();

    public static PaymentTestDatabase create() {
        return Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), PaymentTestDatabase.class).allowMainThreadQueries().build();
    }

    public IDatabase getWrapper() {
        return new RoomDatabaseWrapper(this);
    }
}
