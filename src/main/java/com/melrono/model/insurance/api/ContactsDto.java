/*
 * Contact details returned by the contacts endpoint. They are split into a service block and a
 * block of two phone numbers, each a nested static class that Gson fills from lowercase JSON keys.
 * No setters or explicit constructors exist, so the fields are set only by Gson. Any key the
 * server omits stays null.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

public class ContactsDto {

    /**
     * Service block: a title plus one string per contact channel, covering phone, SMS, email and
     * several messenger handles.
     */
    @SerializedName("service")
    private ServiceDto mService;

    /**
     * Nested object read from the tinkoff key, whose russian and international keys each hold a
     * phone string.
     */
    @SerializedName("tinkoff")
    private TinkoffDto mTinkoff;

    public ServiceDto getService() {
        return mService;
    }

    public TinkoffDto getTinkoff() {
        return mTinkoff;
    }

    public static class ServiceDto {

        @SerializedName("title")
        private String mTitle;

        @SerializedName("phone")
        private String mPhone;

        /**
         * Kept apart from phone, so the SMS number can differ from the voice number.
         */
        @SerializedName("sms")
        private String mSms;

        @SerializedName("email")
        private String mEmail;

        @SerializedName("skype")
        private String mSkype;

        @SerializedName("whatsapp")
        private String mWhatsApp;

        @SerializedName("viber")
        private String mViber;

        @SerializedName("telegram")
        private String mTelegram;

        public String getTitle() {
            return mTitle;
        }

        public String getPhone() {
            return mPhone;
        }

        public String getSms() {
            return mSms;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getSkype() {
            return mSkype;
        }

        public String getWhatsApp() {
            return mWhatsApp;
        }

        public String getViber() {
            return mViber;
        }

        public String getTelegram() {
            return mTelegram;
        }

    }

    public static class TinkoffDto {

        /**
         * Both numbers are kept as the raw strings received, and this class does no formatting.
         */
        @SerializedName("russian")
        private String mRussianPhone;

        @SerializedName("international")
        private String mInternational;

        public String getRussianPhone() {
            return mRussianPhone;
        }

        public String getInternational() {
            return mInternational;
        }

    }

}
