/*
 * Holds the euro price of a SIM card order, built either from a server DTO or from one default
 * price and a SIM count. The DTO constructor parses decimal strings into Money. The discount price
 * stays null when the DTO gives none, and a discount counts as active only when a partner is also
 * set.
 */
package com.melrono.model.order.storage;

import android.text.TextUtils;

import com.melrono.model.order.api.SimCardPriceDto;
import com.melrono.model.payment.Money;

import java.math.BigDecimal;

public class SimCardPrice {

    private int mSimCount;
    private Money mDeliveryPrice;
    private Money mSimDiscountPrice;
    private String mPartner;
    private String mPriceNote;
    private Money mTotalPrice;

    public SimCardPrice(SimCardPriceDto dto) {
        // new BigDecimal(String) throws if the delivery or total string is malformed, and only the
        // discount string is checked for emptiness before parsing.
        mDeliveryPrice = new Money(new BigDecimal(dto.getDeliveryPrice()), Money.Currency.EURO);
        if (!TextUtils.isEmpty(dto.getSimDiscountPrice())) {
            mSimDiscountPrice = new Money(new BigDecimal(dto.getSimDiscountPrice()), Money.Currency.EURO);
        }
        mPartner = dto.getPartner();
        mPriceNote = dto.getPriceNote();
        mSimCount = dto.getSimCount();
        mTotalPrice = new Money(new BigDecimal(dto.getTotalPrice()), Money.Currency.EURO);
    }

    /**
     * Delivery and total share the same Money here, and partner, note and discount stay null, so
     * isPromoCodeActive and isDiscountActive both return false.
     */
    public SimCardPrice(Money defaultPrice, int simCount) {
        mDeliveryPrice = defaultPrice;
        mTotalPrice = defaultPrice;
        mSimCount = simCount;
    }

    public boolean isPromoCodeActive() {
        return !TextUtils.isEmpty(mPartner);
    }

    public boolean isDiscountActive() {
        return isPromoCodeActive() && mSimDiscountPrice != null;
    }

    public Money getDiscountPrice() {
        return mSimDiscountPrice;
    }

    public String getPartner() {
        return mPartner;
    }

    public Money getTotalPrice() {
        return mTotalPrice;
    }

    public String getPriceNote() {
        return mPriceNote;
    }

    public int getSimCount() {
        return mSimCount;
    }
}
