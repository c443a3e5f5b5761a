/*
 * Holds the support contact details as two parts: a service block with a title and optional phone,
 * messaging and email channels, and a Tinkoff block with two required phone numbers. Each part,
 * like the whole, has one constructor for stored values and one that converts its API record. The
 * DTO constructors call required on the mandatory pieces and wrap phone strings in PhoneNumber.
 */
package com.melrono.model.insurance.storage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.insurance.api.ContactsDto;

public class Contacts extends BaseEntity {
    private long mId;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private Service mService;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private Tinkoff mTinkoff;


    /**
     * Used for rebuilding stored contacts, where the id is already known.
     */
    public Contacts(long id, @NonNull Service service, @NonNull Tinkoff tinkoff) {
        mId = id;
        mService = service;
        mTinkoff = tinkoff;
    }

    /**
     * The id stays 0 here until setId assigns one. A missing service or Tinkoff block goes through
     * required before any nested conversion runs.
     */
    public Contacts(@NonNull ContactsDto contactsDto) {
        mService = new Service(required(contactsDto.getService()));
        mTinkoff = new Tinkoff(required(contactsDto.getTinkoff()));
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    @NonNull
    public Service getService() {
        return mService;
    }

    @NonNull
    public Tinkoff getTinkoff() {
        return mTinkoff;
    }


    public static class Service extends BaseEntity {
        @SuppressWarnings("NullableProblems")
        @NonNull
        private String mTitle;
        private PhoneNumber mPhone;
        private PhoneNumber mSms;
        private String mEmail;
        private String mSkype;
        private PhoneNumber mWhatsApp;
        private PhoneNumber mViber;
        private PhoneNumber mTelegram;

        /**
         * Takes every field as given. Only the title is marked non-null, and all channels may be
         * null.
         */
        public Service(@NonNull String title,
                       PhoneNumber phone,
                       PhoneNumber sms,
                       String email,
                       String skype,
                       PhoneNumber whatsApp,
                       PhoneNumber viber,
                       PhoneNumber telegram) {
            mTitle = title;
            mPhone = phone;
            mSms = sms;
            mEmail = email;
            mSkype = skype;
            mWhatsApp = whatsApp;
            mViber = viber;
            mTelegram = telegram;
        }

        /**
         * Phone-like channels are turned into PhoneNumber objects or null. Email and the Skype
         * handle are copied as strings, so an empty string stays empty rather than becoming null.
         */
        public Service(@NonNull ContactsDto.ServiceDto serviceDto) {
            mTitle = required(serviceDto.getTitle());
            mPhone = optionalPhone(serviceDto.getPhone());
            mSms = optionalPhone(serviceDto.getSms());
            mEmail = serviceDto.getEmail();
            mSkype = serviceDto.getSkype();
            mWhatsApp = optionalPhone(serviceDto.getWhatsApp());
            mViber = optionalPhone(serviceDto.getViber());
            mTelegram = optionalPhone(serviceDto.getTelegram());
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either input gives null and a
         * PhoneNumber is built only from non-empty text.
         */
        private PhoneNumber optionalPhone(String phoneNumberString) {
            return TextUtils.isEmpty(phoneNumberString) ? null : new PhoneNumber(phoneNumberString);
        }

        @NonNull
        public String getTitle() {
            return mTitle;
        }

        public PhoneNumber getPhone() {
            return mPhone;
        }

        public PhoneNumber getSms() {
            return mSms;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getSkype() {
            return mSkype;
        }

        public PhoneNumber getWhatsApp() {
            return mWhatsApp;
        }

        public PhoneNumber getViber() {
            return mViber;
        }

        public PhoneNumber getTelegram() {
            return mTelegram;
        }
    }

    public static class Tinkoff extends BaseEntity {
        @SuppressWarnings("NullableProblems")
        @NonNull
        private PhoneNumber mRussianPhone;
        @SuppressWarnings("NullableProblems")
        @NonNull
        private PhoneNumber mInternational;

        public Tinkoff(@NonNull PhoneNumber russianPhone,
                       @NonNull PhoneNumber international) {
            mRussianPhone = russianPhone;
            mInternational = international;
        }

        /**
         * Both numbers are mandatory. Each goes through required and is then wrapped, so unlike
         * the service channels, an empty string still yields a PhoneNumber.
         */
        public Tinkoff(@NonNull ContactsDto.TinkoffDto tinkoffDto) {
            mRussianPhone = new PhoneNumber(required(tinkoffDto.getRussianPhone()));
            mInternational = new PhoneNumber(required(tinkoffDto.getInternational()));
        }

        @NonNull
        public PhoneNumber getRussianPhone() {
            return mRussianPhone;
        }

        @NonNull
        public PhoneNumber getInternational() {
            return mInternational;
        }
    }
}
