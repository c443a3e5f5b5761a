/*
 * Room type converters that store Money as the text from its serialize method and rebuild it
 * through Money.deserialize.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import com.melrono.model.payment.Money;

@SuppressWarnings("unused")
public class MoneyConvertor
{

    @TypeConverter
    public static Money toMoney(String amount)
    {
        // Null text goes straight to Money.deserialize, while the write side checks for null
        // itself.
        return Money.deserialize(amount);
    }


    @TypeConverter
    public static String toString(Money amount)
    {
        if (amount == null)
        {
            return null;
        }

        return amount.serialize();
    }

}
