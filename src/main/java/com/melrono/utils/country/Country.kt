/*
 * Loads country rows from the bundled countries_list.csv on the database scheduler and numbers
 * them 1, 2, 3… in file order. Each line must end with a comma and a two-letter code. The name
 * before that comma may be wrapped in double quotes, which lets it contain commas.
 */
package com.melrono.utils.country

import android.content.Context
import com.melrono.core.MainSchedulers
import io.reactivex.Single
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicLong

data class Country(
    val id: Long,
    val iso2Code: String,
    val englishName: String
) {
    companion object {
        fun loadFromAssets(context: Context): Single<ArrayList<Country>> {
            return Single.fromCallable {
                val countries = ArrayList<Country>()

                // use closes the reader even when parsing throws; the exception then reaches
                // subscribers as the Single's error.
                BufferedReader(InputStreamReader(context.assets.open("countries_list.csv"))).use { reader ->
                    val indexCounter = AtomicLong(0)

                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        // Blank lines are skipped and consume no id.
                        if (line!!.isBlank()) {
                            continue
                        }
                        // The code is the last two characters; for example, Chad,TD has a comma at
                        // index 4 of 7 and yields TD.
                        val iso2Code: String =
                            if (line!![line!!.length - 3] == ',') line!!.substring(line!!.length - 2)
                            else throw Exception("Invalid csv file")
                        // For a quoted name the opening quote and the four trailing characters
                        // (closing quote, comma, code) are cut; for example, "Korea, Republic
                        // of",KR yields Korea, Republic of.
                        val countryName: String = if (line!!.startsWith('"'))
                            line!!.substring(1, line!!.length - 4)
                        else
                            line!!.substring(0, line!!.length - 3)

                        countries.add(
                            Country(
                                indexCounter.incrementAndGet(), iso2Code, countryName
                            )
                        )
                    }
                }

                countries
            }.subscribeOn(
                MainSchedulers.databaseScheduler
            )
        }
    }
}
