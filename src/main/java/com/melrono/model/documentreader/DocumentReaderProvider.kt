/*
 * Wraps the document reader SDK singleton: initialize() reads a raw licence resource on an IO
 * thread, passes its bytes to the SDK's Init, and tracks progress and success in two flags. The
 * check methods read recognized text fields by numeric code. recognizedMrzIsValid recomputes each
 * MRZ check digit with the companion's 7-3-1 weighting and turns any mismatch or error into false.
 */
package com.melrono.model.documentreader

import android.content.Context
import com.melrono.di.BaseProvider
import com.melrono.model.user.activation.R
import com.ralnevio.sdk.DocumentReader
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays
import timber.log.Timber

class DocumentReaderProvider(private var applicationContext: Context) : BaseProvider(), IDocumentReaderProvider {

    override val documentReader: DocumentReader = DocumentReader.Instance()!!
    /**
     * Set on each initialize() call and cleared in doOnTerminate, so it drops back to false
     * whether Init succeeded, returned false or threw.
     */
    private var isInitializationInProgress = false
    /**
     * Holds Init's boolean result and keeps its previous value if the action throws before Init
     * returns.
     */
    private var isInitializationComplete = false
    /**
     * Replaced on every call, so calling initialize() twice runs the load twice; cache() shares
     * one run only among subscribers of the same instance.
     */
    private var initializationCompletable: Completable? = null

    override val isInitializing get() = isInitializationInProgress

    override val isInitialized get() = isInitializationComplete

    override fun initialize(): Completable {
        isInitializationInProgress = true
        initializationCompletable = Completable.fromAction {
            applicationContext.resources.openRawResource(R.raw.regula).use {
                ByteArrayOutputStream().use { output ->
                    try {
                        var i = it.read()
                        while (i != -1) {
                            output.write(i)
                            i = it.read()
                        }
                    } catch (e: IOException) {
                        // Only logged: execution continues, and the bytes read before the failure
                        // are still passed to Init below.
                        Timber.d(e, "Failed to initialize regula")
                    }
                    val licence = output.toByteArray()
                    isInitializationComplete = DocumentReader.Instance().Init(applicationContext, licence)
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    isInitializationInProgress = false
                }.cache()
        // Subscribing here with empty handlers starts the load at once and swallows its error;
        // cache() replays that single outcome to the caller's subscription.
        initializationCompletable!!.subscribe({}, {})
        return initializationCompletable!!
    }

    private fun readField(fieldCode: Int) = documentReader.getTextFieldByType(fieldCode).bufText

    override fun recognizedMrzIsRussianNationalPassport(): Boolean = try {
        // True only when field 26 reads exactly "RUS" and field 0 reads exactly "PN".
        readField(26) == "RUS" && readField(0) == "PN"
    } catch (e: Exception) {
        Timber.e(e, "Failed to check passport type")
        false
    }

    override fun recognizedMrzIsValid(): Boolean {
        try {
            // Splits the first text field on '^' into lines; if there are fewer than two lines,
            // the indexing below throws and the result is false.
            val rawMrz = documentReader.allTextFields[0].bufText
            val lines = rawMrz.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val line1 = lines[0]
            val line2 = lines[1]

            // проверка даты рождения
            var actual = readField(81).toInt()
            var calculated = readField(5)
            if (actual != calculateCheckDigit(calculated)) {
                throw Exception("Invalid birth date checksum: $calculated calculated: ${calculateCheckDigit(calculated)} recognized: $actual")
            }
            // проверка даты окончания действия
            actual = readField(82).toInt()
            calculated = readField(3)
            if (actual != calculateCheckDigit(calculated)) {
                throw Exception("Invalid expiry date checksum: $calculated calculated: ${calculateCheckDigit(calculated)} recognized: $actual")
            }
            // проверка номера документа
            actual = readField(80).toInt()
            calculated = readField(2)
            if (actual != calculateCheckDigit(calculated)) {
                throw Exception("Invalid document number checksum: $calculated calculated: ${calculateCheckDigit(calculated)} recognized: $actual")
            }
            // проверка дополнительной информации
            // (пропускается, если контрольная цифра и данные заполнены символами '<')
            var optionalDataSum: String? = readField(195)
            var calculatedFromUnit = readField(36)
            // Skipped only when field 195 is exactly "<" and field 36 is null or fourteen '<';
            // otherwise a null field throws at !! and the result is false.
            if (optionalDataSum != "<" || (calculatedFromUnit != null && calculatedFromUnit != "<<<<<<<<<<<<<<")) {
                actual = optionalDataSum!!.toInt()
                calculated = calculatedFromUnit!!
                if (actual != calculateCheckDigit(calculated)) {
                    throw Exception("Invalid optional data checksum: $calculated calculated: ${calculateCheckDigit(calculated)} recognized: $actual")
                }
            }
            // контрольная сумма всей MRZ
            actual = readField(84).toInt()
            // Concatenates characters 0–9, 13–19 and 21–42 of the second line; a line shorter than
            // 43 characters throws and gives false.
            calculated = line2.substring(0, 10) + line2.substring(13, 20) + line2.substring(21, 43)
            if (actual != calculateCheckDigit(calculated)) {
                throw Exception("Invalid final checksum: $line2 [$calculated] calculated: ${calculateCheckDigit(calculated)} recognized: $actual")
            }
        } catch (e: Exception) {
            // Every failed check and every read or parse error ends here.
            Timber.d("Recognized mrz is invalid: ${e.message}")
            return false
        }
        return true
    }

    companion object {
        /**
         * Must stay sorted for binarySearch; a letter's index plus 10 gives its value, so A is 10
         * and Z is 35.
         */
        private val sAlphabet = charArrayOf('A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z')
        private val sWeight = intArrayOf(7, 3, 1)
        /**
         * Example: "520727" weighs 5·7+2·3+0·1+7·7+2·3+7·1 = 103, so the check digit is 3.
         */
        private fun calculateCheckDigit(str: String): Int {
            // контрольная цифра MRZ: взвешенная сумма (веса 7, 3, 1) по модулю 10
            var result = 0
            val length = str.length
            for (i in 0 until length) {
                val c = str[i]
                if (c.isDigit())
                    result += sWeight[i % sWeight.size] * Character.digit(c, 10)
                else if (c == '<' || c == ' ')
                    result += sWeight[i % sWeight.size] * 0
                else
                    result += sWeight[i % sWeight.size] * (Arrays.binarySearch(sAlphabet, c) + 10)
            }
            return result % 10
        }
    }
}
