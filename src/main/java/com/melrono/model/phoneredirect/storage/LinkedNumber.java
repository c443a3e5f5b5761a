/*
 * Room entity for one linked number, built either from a server DTO or by the DAO from a stored
 * row. The server id is the primary key, so saving a number whose id is already stored replaces
 * that row. When handled as an owned phone number, its type is always LINKED.
 */
package com.melrono.model.phoneredirect.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.phonepreferences.IOwnedPhoneNumber;
import com.melrono.model.phoneredirect.api.LinkedNumberDto;

@Entity
public class LinkedNumber implements IOwnedPhoneNumber {

    @PrimaryKey
    private long mId;

    @NonNull
    private PhoneNumber mPhoneNumber;

    @NonNull
    private PhoneNumber mGatewayNumber;

    @NonNull
    private PhoneNumber mBackupGatewayNumber;

    @NonNull
    private PhoneNumber mTestCallCallerId;

    private boolean mConfirmed;

    /**
     * Used by the DAO to rebuild an entity from a row; the fields hold exactly what the converter
     * produced for each column.
     */
    public LinkedNumber(long id,
                        @NonNull PhoneNumber phoneNumber,
                        @NonNull PhoneNumber gatewayNumber,
                        @NonNull PhoneNumber backupGatewayNumber,
                        @NonNull PhoneNumber testCallCallerId, boolean confirmed) {
        mId = id;
        mPhoneNumber = phoneNumber;
        mGatewayNumber = gatewayNumber;
        mBackupGatewayNumber = backupGatewayNumber;
        mTestCallCallerId = testCallCallerId;
        mConfirmed = confirmed;
    }

    /**
     * The DTO's own number gets true as the PhoneNumber flag, while the gateway, backup gateway
     * and test caller id get false.
     */
    public LinkedNumber(LinkedNumberDto dto) {
        mId = dto.getId();
        mPhoneNumber = new PhoneNumber(dto.getPhoneNumber(), true);
        mGatewayNumber = new PhoneNumber(dto.getGatewayNumber(), false);
        mBackupGatewayNumber = new PhoneNumber(dto.getBackupGatewayNumber(), false);
        mTestCallCallerId = new PhoneNumber(dto.getTestCallCallerId(), false);
        mConfirmed = dto.isConfirmed();
    }

    public long getId() {
        return mId;
    }

    @NonNull
    @Override
    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    public PhoneNumber getGatewayNumber() {
        return mGatewayNumber;
    }

    @NonNull
    public PhoneNumber getBackupGatewayNumber() {
        return mBackupGatewayNumber;
    }

    @NonNull
    public PhoneNumber getTestCallCallerId() {
        return mTestCallCallerId;
    }

    public boolean isConfirmed() {
        return mConfirmed;
    }

    @Override
    public Type getType() {
        return Type.LINKED;
    }
}
