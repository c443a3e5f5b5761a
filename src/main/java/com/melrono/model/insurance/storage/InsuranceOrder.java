/*
 * Holds the mutable, serializable state of one insurance order as it is filled in: package (areas,
 * countries), period, sum and coverage, buyer details, insured people and the agreement flag.
 * Getters return the order's own lists, so callers that add to them change this order directly,
 * and setters store the caller's list without copying it. copy() gives a new order whose lists are
 * new but whose elements are shared, except for insured people, which are copied one by one.
 * equals and hashCode both cover every field, so two orders filled with the same values compare
 * equal.
 */
package com.melrono.model.insurance.storage;

import com.melrono.model.entities.PhoneNumber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class InsuranceOrder implements Serializable {

    // Пакет страхования
    private List<Area> mAreas = new ArrayList<>();
    /**
     * Both package lists start empty rather than null, because equals and hashCode call methods on
     * them without a null check; setters should keep them non-null.
     */
    private List<Country> mCountries = new ArrayList<>();

    // Срок страхования
    private LocalDate mStartDate;
    private LocalDate mEndDate;
    /**
     * Flag kept separately from mMaxDays; it is stored and compared as given and no method here
     * links the two.
     */
    private boolean mUsesMaxDaysLimit;
    private InsuranceDuration mMaxDays;

    // Сумма и страховое покрытие
    private Currency mCurrency;
    private MedicineLimit mLimit;
    private Coverage mCoverage;
    private List<AdditionalOption> mAdditionalOptions = new ArrayList<>();

    // Страхователь
    private String mBuyerSurname;
    private String mBuyerName;
    private String mBuyerMiddleName;
    private LocalDate mBuyerBirthday;
    private PhoneNumber mBuyerPhoneNumber;
    private String mBuyerEmail;

    // Застрахованный
    private List<InsuredPerson> mInsuredPeople = new ArrayList<>();

    // Согласие с условиями страхования
    private boolean mAgreementAccepted;

    /**
     * Builds the copy field by field, not by serialization. The lists get new ArrayList instances
     * so adding or removing items in the copy leaves this order alone, but the items themselves
     * are the same objects. The Joda LocalDate fields can be shared because that type is
     * immutable.
     */
    public InsuranceOrder copy() {
        InsuranceOrder order = new InsuranceOrder();
        order.mAreas = new ArrayList<>(mAreas);
        order.mCountries = new ArrayList<>(mCountries);
        order.mStartDate = mStartDate;
        order.mEndDate = mEndDate;
        order.mUsesMaxDaysLimit = mUsesMaxDaysLimit;
        order.mMaxDays = mMaxDays;
        order.mCurrency = mCurrency;
        order.mLimit = mLimit;
        order.mCoverage = mCoverage;
        order.mAdditionalOptions = new ArrayList<>(mAdditionalOptions);
        order.mBuyerSurname = mBuyerSurname;
        order.mBuyerName = mBuyerName;
        order.mBuyerMiddleName = mBuyerMiddleName;
        order.mBuyerBirthday = mBuyerBirthday;
        order.mBuyerPhoneNumber = mBuyerPhoneNumber;
        order.mBuyerEmail = mBuyerEmail;

        // InsuredPerson has setters, so each one is copied through InsuredPerson.copy(); editing a
        // person in the copy then leaves the matching person in this order unchanged.
        order.mInsuredPeople = new ArrayList<>();
        for (InsuredPerson person : mInsuredPeople) {
            order.mInsuredPeople.add(person.copy());
        }

        order.mAgreementAccepted = mAgreementAccepted;
        return order;
    }

    public List<Area> getAreas() {
        // Returns the live list, not a copy: adding an area through it changes this order and also
        // its equals and hashCode results.
        return mAreas;
    }

    public void setAreas(List<Area> areas) {
        // Keeps the given reference as is, so later changes the caller makes to that list show up
        // here; passing null would break equals and hashCode.
        mAreas = areas;
    }

    public List<Country> getCountries() {
        return mCountries;
    }

    public void setCountries(List<Country> countries) {
        mCountries = countries;
    }

    public LocalDate getStartDate() {
        return mStartDate;
    }

    public void setStartDate(LocalDate startDate) {
        mStartDate = startDate;
    }

    public LocalDate getEndDate() {
        return mEndDate;
    }

    public void setEndDate(LocalDate endDate) {
        mEndDate = endDate;
    }

    public boolean isUsesMaxDaysLimit() {
        return mUsesMaxDaysLimit;
    }

    public void setUsesMaxDaysLimit(boolean usesMaxDaysLimit) {
        mUsesMaxDaysLimit = usesMaxDaysLimit;
    }

    public InsuranceDuration getMaxDays() {
        return mMaxDays;
    }

    public void setMaxDays(InsuranceDuration maxDays) {
        mMaxDays = maxDays;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public void setCurrency(Currency currency) {
        mCurrency = currency;
    }

    public MedicineLimit getLimit() {
        return mLimit;
    }

    public void setLimit(MedicineLimit limit) {
        mLimit = limit;
    }

    public Coverage getCoverage() {
        return mCoverage;
    }

    public void setCoverage(Coverage coverage) {
        mCoverage = coverage;
    }

    /**
     * Live list, like getAreas(); changes made through it count toward equality.
     */
    public List<AdditionalOption> getAdditionalOptions() {
        return mAdditionalOptions;
    }

    public void setAdditionalOptions(List<AdditionalOption> additionalOptions) {
        mAdditionalOptions = additionalOptions;
    }

    public String getBuyerSurname() {
        return mBuyerSurname;
    }

    public void setBuyerSurname(String buyerSurname) {
        mBuyerSurname = buyerSurname;
    }

    public String getBuyerName() {
        return mBuyerName;
    }

    public void setBuyerName(String buyerName) {
        mBuyerName = buyerName;
    }

    public String getBuyerMiddleName() {
        return mBuyerMiddleName;
    }

    public void setBuyerMiddleName(String buyerMiddleName) {
        mBuyerMiddleName = buyerMiddleName;
    }

    public LocalDate getBuyerBirthday() {
        return mBuyerBirthday;
    }

    public void setBuyerBirthday(LocalDate buyerBirthday) {
        mBuyerBirthday = buyerBirthday;
    }

    public PhoneNumber getBuyerPhoneNumber() {
        return mBuyerPhoneNumber;
    }

    public void setBuyerPhoneNumber(PhoneNumber buyerPhoneNumber) {
        mBuyerPhoneNumber = buyerPhoneNumber;
    }

    public String getBuyerEmail() {
        return mBuyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        mBuyerEmail = buyerEmail;
    }

    /**
     * Live list of the order's insured people; copy() is the only place that copies these entries.
     */
    public List<InsuredPerson> getInsuredPeople() {
        return mInsuredPeople;
    }

    public void setInsuredPeople(List<InsuredPerson> insuredPeople) {
        mInsuredPeople = insuredPeople;
    }

    public boolean isAgreementAccepted() {
        return mAgreementAccepted;
    }

    public void setAgreementAccepted(boolean agreementAccepted) {
        mAgreementAccepted = agreementAccepted;
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
     * plain InsuranceOrder. Every field takes part. Lists are compared with List.equals, which
     * looks at order as well as content, so the same countries in a different order make two
     * orders unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InsuranceOrder order = (InsuranceOrder) o;

        // The two boolean fields are checked first because they cost nothing to compare and can
        // end the check early.
        if (mUsesMaxDaysLimit != order.mUsesMaxDaysLimit) return false;
        if (mAgreementAccepted != order.mAgreementAccepted) return false;

        // Пакет страхования
        if (!mAreas.equals(order.mAreas)) return false;
        if (!mCountries.equals(order.mCountries)) return false;

        // Срок страхования
        if (mStartDate != null ? !mStartDate.equals(order.mStartDate) : order.mStartDate != null)
            return false;
        if (mEndDate != null ? !mEndDate.equals(order.mEndDate) : order.mEndDate != null)
            return false;
        if (mMaxDays != null ? !mMaxDays.equals(order.mMaxDays) : order.mMaxDays != null)
            return false;

        // Сумма и страховое покрытие
        if (mCurrency != null ? !mCurrency.equals(order.mCurrency) : order.mCurrency != null)
            return false;
        if (mLimit != null ? !mLimit.equals(order.mLimit) : order.mLimit != null)
            return false;
        if (mCoverage != null ? !mCoverage.equals(order.mCoverage) : order.mCoverage != null)
            return false;
        if (!mAdditionalOptions.equals(order.mAdditionalOptions)) return false;

        // Страхователь
        if (mBuyerSurname != null ? !mBuyerSurname.equals(order.mBuyerSurname) : order.mBuyerSurname != null)
            return false;
        if (mBuyerName != null ? !mBuyerName.equals(order.mBuyerName) : order.mBuyerName != null)
            return false;
        if (mBuyerMiddleName != null ? !mBuyerMiddleName.equals(order.mBuyerMiddleName) : order.mBuyerMiddleName != null)
            return false;
        if (mBuyerBirthday != null ? !mBuyerBirthday.equals(order.mBuyerBirthday) : order.mBuyerBirthday != null)
            return false;
        if (mBuyerPhoneNumber != null ? !mBuyerPhoneNumber.equals(order.mBuyerPhoneNumber) : order.mBuyerPhoneNumber != null)
            return false;
        if (mBuyerEmail != null ? !mBuyerEmail.equals(order.mBuyerEmail) : order.mBuyerEmail != null)
            return false;

        // Застрахованный
        return mInsuredPeople.equals(order.mInsuredPeople);
    }

    @Override
    public int hashCode() {
        // Combines the same set of fields as equals, in a fixed order, using the usual
        // multiply-by-31 scheme. A null field adds 0 and a boolean adds 1 or 0; for example, an
        // order that differs only in mAgreementAccepted gets a last-step hash that differs by
        // exactly 1. Any field added to equals must be added here as well.
        int result = mAreas.hashCode();
        result = 31 * result + mCountries.hashCode();
        result = 31 * result + (mStartDate != null ? mStartDate.hashCode() : 0);
        result = 31 * result + (mEndDate != null ? mEndDate.hashCode() : 0);
        result = 31 * result + (mUsesMaxDaysLimit ? 1 : 0);
        result = 31 * result + (mMaxDays != null ? mMaxDays.hashCode() : 0);
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        result = 31 * result + (mLimit != null ? mLimit.hashCode() : 0);
        result = 31 * result + (mCoverage != null ? mCoverage.hashCode() : 0);
        result = 31 * result + mAdditionalOptions.hashCode();
        result = 31 * result + (mBuyerSurname != null ? mBuyerSurname.hashCode() : 0);
        result = 31 * result + (mBuyerName != null ? mBuyerName.hashCode() : 0);
        result = 31 * result + (mBuyerMiddleName != null ? mBuyerMiddleName.hashCode() : 0);
        result = 31 * result + (mBuyerBirthday != null ? mBuyerBirthday.hashCode() : 0);
        result = 31 * result + (mBuyerPhoneNumber != null ? mBuyerPhoneNumber.hashCode() : 0);
        result = 31 * result + (mBuyerEmail != null ? mBuyerEmail.hashCode() : 0);
        result = 31 * result + mInsuredPeople.hashCode();
        result = 31 * result + (mAgreementAccepted ? 1 : 0);
        return result;
    }

}
