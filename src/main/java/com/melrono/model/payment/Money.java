/*
 * Holds a decimal amount with a currency and converts it to and from the server's integer form,
 * which carries four implied decimal places, and to JSON and display strings. Arithmetic returns
 * new instances, because the amount and currency fields are final and set only in the
 * constructors.
 */
package com.melrono.model.payment;

import android.text.TextUtils;

import com.melrono.utils.LocaleUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class Money implements Serializable {

    private final BigDecimal mAmount;
    private final Currency mCurrency;

    /**
     * The server value is an integer count of ten-thousandths: 12345 becomes 1.2345 with scale 4,
     * and the currency is always EURO.
     */
    public Money(long serverValue) {
        mAmount = BigDecimal.valueOf(serverValue, 4);
        mCurrency = Currency.EURO;
    }

    public Money(BigDecimal amount, Currency currency) {
        mAmount = amount;
        mCurrency = currency;
    }

    /**
     * Scales whole units to the server form, so 3 becomes 30000 and then 3.0000.
     */
    public static Money fromWholeUnits(int amount) {
        return new Money(amount * 10000);
    }

    /**
     * Returns null for null or empty text; otherwise the string's own scale is kept, so 1.5 has
     * scale 1, and non-numeric text makes the BigDecimal constructor throw NumberFormatException.
     */
    public static Money fromString(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return null;
        } else {
            return new Money(new BigDecimal(amount), Currency.EURO);
        }
    }

    /**
     * Reads the JSON written by serialize, with the amount in server form and the currency as an
     * enum constant name; null or empty input gives null, while bad JSON, a missing key or an
     * unknown name is rethrown wrapped in RuntimeException.
     */
    public static Money deserialize(String serialized) {
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }

        try {
            JSONObject jo = new JSONObject(serialized);
            return new Money(
                    BigDecimal.valueOf(jo.getLong("amount"), 4),
                    Currency.valueOf(jo.getString("currency")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String serialize() {
        try {
            JSONObject jo = new JSONObject();
            // Stores the four-place integer form, so any digits past the fourth decimal are
            // dropped here.
            jo.put("amount", getServerValue());
            // Enum toString gives the constant name EURO, which is the form Currency.valueOf in
            // deserialize expects back.
            jo.put("currency", mCurrency.toString());
            return jo.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isZero() {
        // Converts to float first and treats any magnitude below 0.000001 as zero; divide relies
        // on this check.
        return Math.abs(mAmount.floatValue()) < 0.000001f;
    }

    public long getServerValue() {
        // Moves the decimal point four places and truncates toward zero: 1.23456 gives 12345.6 and
        // then 12345.
        return mAmount.scaleByPowerOfTen(4).longValue();
    }

    public BigDecimal getBigDecimalValue() {
        return mAmount;
    }

    public int getWholeUnits() {
        // Drops the fraction toward zero, so 9.99 gives 9 and -9.99 gives -9.
        return mAmount.intValue();
    }

    public String getStringValue() {
        return getStringValue(2, 2);
    }

    public String getStringValue(int minDigits, int maxDigits) {
        // Formatting is fixed to US conventions whatever the app locale is: 1234.5 becomes
        // 1,234.50 with the default two digits.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        return format.format(mAmount);
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public Money add(Money money) {
        // Adds in server form, so each side is first truncated to four places; the result comes
        // from the long constructor and therefore has currency EURO.
        return new Money(getServerValue() + money.getServerValue());
    }

    public Money multiply(int multiplier) {
        return new Money(mAmount.multiply(BigDecimal.valueOf(multiplier)), mCurrency);
    }

    public BigDecimal divide(Money divisor) {
        if (divisor.isZero()) {
            return BigDecimal.ZERO;
        }
        // Gives a plain ratio with four places, rounded half up: 10 divided by 3 gives 3.3333. A
        // divisor that isZero gives 0 instead of throwing.
        return mAmount.divide(divisor.mAmount, 4, RoundingMode.HALF_UP);
    }

    @Override
    public String toString() {
        return toString(2, 2);
    }

    public String toString(int minDigits, int maxDigits) {
        return toString(minDigits, maxDigits, true);
    }


    public String toString(int minDigits, int maxDigits, boolean displayCurrency) {
        // Unlike getStringValue, separators follow the user's selected locale, and with
        // displayCurrency the symbol comes after the number, separated by a space.
        NumberFormat format = NumberFormat.getNumberInstance(LocaleUtils.getSelectedLocaleOrDefault());
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        if (displayCurrency) {
            return String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%s %s", format.format(mAmount), mCurrency.getSymbol());
        } else {
            return format.format(mAmount);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Money money = (Money) o;
        //noinspection SimplifiableIfStatement
        if (mAmount.subtract(money.mAmount).abs().doubleValue() > 0.00001) {
            return false;
        }
        return mCurrency == money.mCurrency;
    }

    @Override
    public int hashCode() {
        // Hashes the truncated four-place server value together with the currency.
        int result = Long.valueOf(getServerValue()).hashCode();
        result = 31 * result + mCurrency.hashCode();
        return result;
    }

    /**
     * Shared zero amount in EURO, built through fromWholeUnits.
     */
    public static Money ZERO = Money.fromWholeUnits(0);

    public enum Currency {

        EURO("EUR", "€");

        protected final String mCode;
        protected final String mSymbol;
        protected final Locale mNativeLocale;

        Currency(String code, String symbol) {
            mCode = code;
            mSymbol = symbol;
            // Resolved once per constant by scanning the platform's number-format locales for the
            // first whose currency code matches; it stays null if none does.
            mNativeLocale = getLocalFromISO(code);
        }

        public String getCode() {
            return mCode;
        }

        public String getSymbol() {
            return mSymbol;
        }

        private Locale getLocalFromISO(String isoCode) {
            for (Locale loc : NumberFormat.getAvailableLocales()) {
                String code = NumberFormat.getCurrencyInstance(loc).getCurrency().getCurrencyCode();
                if (isoCode.equals(code)) {
                    return loc;
                }
            }
            return null;
        }

    }
}
