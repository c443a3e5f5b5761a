// A stand-in for Stripe's payments SDK (billing is not rebuilt here): written from the app's calls only.
// The 3-D Secure screen's settings: kept, as nothing here shows that screen.
package com.stripe.android;

/**
 * Builders nest into one immutable config: the toolbar strings go into a UI customization, that
 * and a timeout into a 3-D Secure config, and that into the PaymentAuthConfig, which init() stores
 * in a static field; no value is checked or read back.
 */
public final class PaymentAuthConfig {
    private static volatile PaymentAuthConfig instance;

    private final Stripe3ds2Config config;

    private PaymentAuthConfig(Stripe3ds2Config config) { this.config = config; }

    public static void init(PaymentAuthConfig config) { instance = config; }

    public static final class Builder {
        private Stripe3ds2Config config;

        public Builder set3ds2Config(Stripe3ds2Config config) { this.config = config; return this; }

        public PaymentAuthConfig build() { return new PaymentAuthConfig(config); }
    }

    public static final class Stripe3ds2Config {
        private final int timeout;
        private final Stripe3ds2UiCustomization uiCustomization;

        private Stripe3ds2Config(int timeout, Stripe3ds2UiCustomization uiCustomization) {
            this.timeout = timeout;
            this.uiCustomization = uiCustomization;
        }

        public static final class Builder {
            private int timeout;
            private Stripe3ds2UiCustomization uiCustomization;

            public Builder setTimeout(int timeout) { this.timeout = timeout; return this; }

            public Builder setUiCustomization(Stripe3ds2UiCustomization uiCustomization) { this.uiCustomization = uiCustomization; return this; }

            public Stripe3ds2Config build() { return new Stripe3ds2Config(timeout, uiCustomization); }
        }
    }

    public static final class Stripe3ds2UiCustomization {
        private final Stripe3ds2ToolbarCustomization toolbar;

        private Stripe3ds2UiCustomization(Stripe3ds2ToolbarCustomization toolbar) { this.toolbar = toolbar; }

        public static final class Builder {
            private Stripe3ds2ToolbarCustomization toolbar;

            public Builder setToolbarCustomization(Stripe3ds2ToolbarCustomization toolbar) { this.toolbar = toolbar; return this; }

            public Stripe3ds2UiCustomization build() { return new Stripe3ds2UiCustomization(toolbar); }
        }
    }

    public static final class Stripe3ds2ToolbarCustomization {
        private final String backgroundColor, statusBarColor, headerText, buttonText, textColor;

        private Stripe3ds2ToolbarCustomization(Builder b) {
            backgroundColor = b.backgroundColor;
            statusBarColor = b.statusBarColor;
            headerText = b.headerText;
            buttonText = b.buttonText;
            textColor = b.textColor;
        }

        public static final class Builder {
            private String backgroundColor, statusBarColor, headerText, buttonText, textColor;

            public Builder setBackgroundColor(String color) { backgroundColor = color; return this; }

            public Builder setStatusBarColor(String color) { statusBarColor = color; return this; }

            public Builder setHeaderText(String text) { headerText = text; return this; }

            public Builder setButtonText(String text) { buttonText = text; return this; }

            public Builder setTextColor(String color) { textColor = color; return this; }

            public Stripe3ds2ToolbarCustomization build() { return new Stripe3ds2ToolbarCustomization(this); }
        }
    }
}
