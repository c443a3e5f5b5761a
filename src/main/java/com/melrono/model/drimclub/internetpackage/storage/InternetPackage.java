/*
 * Holds one internet package as a Room row: its name, price, data size, duration, covered country
 * codes, purchase and activation flags, remaining bytes and expiry time. The all-field constructor
 * rebuilds an object from a stored row, and the DTO constructor maps a server response by reducing
 * country objects to their codes and parsing the expiry text into a date. Fields are assigned only
 * in the constructors and are read through the getters, which the DAO uses to bind each column.
 */
package com.melrono.model.drimclub.internetpackage.storage;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.internetpackage.api.InternetPackageCountryDto;
import com.melrono.model.drimclub.internetpackage.api.InternetPackageDto;
import com.melrono.model.payment.Money;
import com.melrono.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

@SuppressWarnings("WeakerAccess")
@Entity
public class InternetPackage extends BaseEntity {

  /**
   * Primary key for the table; because inserts use REPLACE, saving a package whose id already
   * exists overwrites that row instead of failing.
   */
  @PrimaryKey
  private int mId;

  private String mName;

  private Money mPrice;

  private long mPacketSizeBytes;

  private Period mDuration;

  private String mDescription;

  private List<String> mCountriesCodes;

  private boolean mPurchased;

  private boolean mActivated;

  private long mRemainingBytes;

  private LocalDateTime mExpiryDate;

  /**
   * Parameter order matches the column order the DAO reads, so a stored row is rebuilt by passing
   * each column straight through.
   */
  public InternetPackage(int id, String name, Money price, long packetSizeBytes, Period duration, String description,
      List<String> countriesCodes, boolean purchased, boolean activated, long remainingBytes,
      LocalDateTime expiryDate) {
    mId = id;
    mName = name;
    mPrice = price;
    mPacketSizeBytes = packetSizeBytes;
    mDuration = duration;
    mDescription = description;
    mCountriesCodes = countriesCodes;
    mPurchased = purchased;
    mActivated = activated;
    mRemainingBytes = remainingBytes;
    mExpiryDate = expiryDate;
  }

  public InternetPackage(InternetPackageDto dto) {
    mId = dto.getId();
    mName = required(dto.getName());
    // The DTO price value is wrapped in a new Money object, which the DAO later stores as text
    // through MoneyConvertor.
    mPrice = new Money(dto.getPrice());
    mPacketSizeBytes = dto.getPacketSizeBytes();
    mDuration = dto.getDuration();
    mDescription = dto.getDescription();
    // Only the country codes are kept, in a fresh list; a response with no countries yields an
    // empty list, not null.
    mCountriesCodes = new ArrayList<>();
    for (InternetPackageCountryDto c : dto.getCountries()) {
      mCountriesCodes.add(c.getCode());
    }
    mPurchased = dto.isPurchased();
    mActivated = dto.isActivated();
    mRemainingBytes = dto.getRemainingBytes();
    // TextUtils.isEmpty is true for both null and "", so in either case no parsing happens and
    // mExpiryDate stays null.
    if (!TextUtils.isEmpty(dto.getExpiryDate())) {
      mExpiryDate = DateFormatUtils.parseDefaultServerDate(dto.getExpiryDate());
    }
  }

  public int getId() {
    return mId;
  }

  public String getName() {
    return mName;
  }

  public Money getPrice() {
    return mPrice;
  }

  public long getPacketSizeBytes() {
    return mPacketSizeBytes;
  }

  public Period getDuration() {
    return mDuration;
  }

  public String getDescription() {
    return mDescription;
  }

  public List<String> getCountriesCodes() {
    return mCountriesCodes;
  }

  public boolean isPurchased() {
    return mPurchased;
  }

  public boolean isActivated() {
    return mActivated;
  }

  public long getRemainingBytes() {
    return mRemainingBytes;
  }

  public LocalDateTime getExpiryDate() {
    return mExpiryDate;
  }

}
