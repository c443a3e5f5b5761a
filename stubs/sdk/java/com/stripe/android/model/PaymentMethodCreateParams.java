// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
package com.stripe.android.model;

/**
 * Wraps a card whose builder copies the number, CVC and expiry unchecked, nulls included;
 * Stripe.createPaymentMethodSynchronous does the checking.
 */
public final class PaymentMethodCreateParams {
    private final Card card;

    private PaymentMethodCreateParams(Card card) { this.card = card; }

    public static PaymentMethodCreateParams create(Card card) { return new PaymentMethodCreateParams(card); }

    public Card getCard() { return card; }

    public static final class Card {
        private final String number, cvc;
        private final Integer expiryMonth, expiryYear;

        private Card(Builder b) {
            number = b.number;
            cvc = b.cvc;
            expiryMonth = b.expiryMonth;
            expiryYear = b.expiryYear;
        }

        public String getNumber() { return number; }

        public String getCvc() { return cvc; }

        public Integer getExpiryMonth() { return expiryMonth; }

        public Integer getExpiryYear() { return expiryYear; }

        public static final class Builder {
            private String number, cvc;
            private Integer expiryMonth, expiryYear;

            public Builder setNumber(String number) { this.number = number; return this; }

            public Builder setCvc(String cvc) { this.cvc = cvc; return this; }

            public Builder setExpiryMonth(Integer expiryMonth) { this.expiryMonth = expiryMonth; return this; }

            public Builder setExpiryYear(Integer expiryYear) { this.expiryYear = expiryYear; return this; }

            public Card build() { return new Card(this); }
        }
    }
}
