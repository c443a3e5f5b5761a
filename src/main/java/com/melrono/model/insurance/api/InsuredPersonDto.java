/*
 * Traveller entry for order requests, built from a stored InsuredPerson. It holds the birthday
 * formatted for the server plus the last and first names under the Eng-suffixed keys.
 */
package com.melrono.model.insurance.api;

import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.utils.DateFormatUtils;
import com.google.gson.annotations.SerializedName;

public class InsuredPersonDto {

    @SerializedName("Birthdate")
    private String mBirthday;

    @SerializedName("LastNameEng")
    private String mLastName;

    @SerializedName("FirstNameEng")
    private String mFirstName;

    public InsuredPersonDto(InsuredPerson person) {

        // A null birthday leaves Birthdate null; InsuranceOrderDto already skips such people, but
        // a direct caller may still pass one.
        if (person.getBirthday() != null) {
            mBirthday = DateFormatUtils.formatUtcDateForServer(person.getBirthday());
        }

        mLastName = person.getSurname();
        mFirstName = person.getName();

    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getFirstName() {
        return mFirstName;
    }

}
