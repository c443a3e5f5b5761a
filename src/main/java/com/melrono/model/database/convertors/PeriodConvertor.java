/*
 * Room type converters that store a Joda Period as a small JSON object holding a unit name under
 * "type" and an amount under "count", for example {"type":"months","count":3}. Writing keeps only
 * the largest unit with a positive amount, so a mixed period such as 1 year 2 months is stored as
 * 1 year. Reading builds a single-unit period from that pair. Any parse or format failure reaches
 * the caller as an unchecked RuntimeException.
 */
package com.melrono.model.database.convertors;

import androidx.room.TypeConverter;

import org.joda.time.Period;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class PeriodConvertor
{

    @TypeConverter
    public static Period toPeriod(String periodString)
    {
        if (periodString == null)
        {
            return null;
        }

        try
        {
            JSONObject jsonObject = new JSONObject(periodString);
            // A missing key or a non-integer count makes these getters throw JSONException, which
            // the catch below wraps.
            String type = jsonObject.getString("type");
            int count = jsonObject.getInt("count");

            // Unit names match case-insensitively, so "MONTHS" reads the same as "months".
            if (type.equalsIgnoreCase("years"))
            {
                return Period.years(count);
            }
            else if (type.equalsIgnoreCase("months"))
            {
                return Period.months(count);
            }
            else if (type.equalsIgnoreCase("weeks"))
            {
                return Period.weeks(count);
            }
            else if (type.equalsIgnoreCase("days"))
            {
                return Period.days(count);
            }
            else if (type.equalsIgnoreCase("hours"))
            {
                return Period.hours(count);
            }
            else if (type.equalsIgnoreCase("minutes"))
            {
                return Period.minutes(count);
            }
            else if (type.equalsIgnoreCase("seconds"))
            {
                return Period.seconds(count);
            }

            // This is thrown inside the try, so the catch wraps it a second time before it reaches
            // the caller.
            throw new RuntimeException("Unknown period type " + type);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


    @TypeConverter
    public static String toString(Period period)
    {
        if (period == null)
        {
            return null;
        }

        try
        {
            JSONObject jsonObject = new JSONObject();
            // Units are checked from largest to smallest and only positive amounts count; for 0
            // years, 2 weeks, 3 days the result is {"type":"weeks","count":2}.
            if (period.getYears() > 0)
            {
                jsonObject.put("type", "years");
                jsonObject.put("count", period.getYears());
            }
            else if (period.getMonths() > 0)
            {
                jsonObject.put("type", "months");
                jsonObject.put("count", period.getMonths());
            }
            else if (period.getWeeks() > 0)
            {
                jsonObject.put("type", "weeks");
                jsonObject.put("count", period.getWeeks());
            }
            else if (period.getDays() > 0)
            {
                jsonObject.put("type", "days");
                jsonObject.put("count", period.getDays());
            }
            else if (period.getHours() > 0)
            {
                jsonObject.put("type", "hours");
                jsonObject.put("count", period.getHours());
            }
            else if (period.getMinutes() > 0)
            {
                jsonObject.put("type", "minutes");
                jsonObject.put("count", period.getMinutes());
            }
            else if (period.getSeconds() > 0)
            {
                jsonObject.put("type", "seconds");
                jsonObject.put("count", period.getSeconds());
            }
            else
            {
                // Reached for a zero period, or one whose amounts are all negative or held only in
                // milliseconds.
                throw new RuntimeException("Unknown period type");
            }

            return jsonObject.toString();
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

}
