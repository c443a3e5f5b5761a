/*
 * Stores one insured person (surname, name and birthday) and places that person in an age group
 * using limits read from a Catalog. All three fields may be null; isEmpty reports when none of
 * them has been filled in. copy() is used by InsuranceOrder.copy so that copied orders do not
 * share mutable person objects.
 */
package com.melrono.model.insurance.storage;

import android.text.TextUtils;

import java.io.Serializable;

import org.joda.time.LocalDate;
import org.joda.time.Years;

public class InsuredPerson implements Serializable {

    private String mSurname;
    private String mName;
    private LocalDate mBirthday;

    /**
     * A field-by-field copy is enough because String and LocalDate are immutable.
     */
    public InsuredPerson copy() {
        InsuredPerson person = new InsuredPerson();
        person.mSurname = mSurname;
        person.mName = mName;
        person.mBirthday = mBirthday;
        return person;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a person whose names are blank
     * strings and whose birthday is unset still counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(mSurname)
                && TextUtils.isEmpty(mName)
                && mBirthday == null;
    }

    public String getSurname() {
        return mSurname;
    }

    public void setSurname(String surname) {
        mSurname = surname;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public LocalDate getBirthday() {
        return mBirthday;
    }

    public void setBirthday(LocalDate birthday) {
        mBirthday = birthday;
    }

    /**
     * A missing birthday gives ADULT. Otherwise the age is the number of whole years between the
     * birthday and today's date in Moscow time. Math.abs turns a birthday in the future into a
     * positive age. Both bounds are inclusive; for example, with limits of 12 and 60, an age of 12
     * gives CHILD, 13 gives ADULT and 61 gives SENIOR.
     */
    public AgeGroup getAgeGroup(Catalog catalog) {
        if (mBirthday == null) return AgeGroup.ADULT;

        int years = Math.abs(Years.yearsBetween(
                mBirthday, catalog.getMoscowTime().toLocalDate()).getYears());

        if (years <= catalog.getValidationParameter(ValidationParameter.CHILDREN_MAX_AGE)) {
            return AgeGroup.CHILD;
        } else if (years <= catalog.getValidationParameter(ValidationParameter.ADULT_MAX_AGE)) {
            return AgeGroup.ADULT;
        } else {
            return AgeGroup.SENIOR;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InsuredPerson person = (InsuredPerson) o;

        if (mSurname != null ? !mSurname.equals(person.mSurname) : person.mSurname != null)
            return false;
        if (mName != null ? !mName.equals(person.mName) : person.mName != null)
            return false;
        if (mBirthday != null ? !mBirthday.equals(person.mBirthday) : person.mBirthday != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mSurname != null ? mSurname.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mBirthday != null ? mBirthday.hashCode() : 0);
        return result;
    }

    public enum AgeGroup {CHILD, ADULT, SENIOR}

}
