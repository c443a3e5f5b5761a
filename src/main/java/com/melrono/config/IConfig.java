/*
 * Declares typed lookups of configuration values keyed by Constant, which bundles a string key,
 * the expected value class and a default value. Key and class are fixed at construction, while the
 * default can be replaced through setDefaultValue.
 */
package com.melrono.config;

public interface IConfig {

    String getStringConstant(IConfig.Constant constant);

    int getIntConstant(IConfig.Constant constant);

    boolean getBooleanConstant(IConfig.Constant constant);

    class Constant {
        private final String mKey;
        private final Class<?> mValueClass;
        private Object mDefaultValue;

        /**
         * Constants made this way have a null default until setDefaultValue assigns one; both
         * constructors are package-private.
         */
        Constant(String key, Class<?> valueClass) {
            this(key, valueClass, null);
        }

        Constant(String key, Class<?> valueClass, Object defaultValue) {
            mKey = key;
            mValueClass = valueClass;
            mDefaultValue = defaultValue;
        }

        public String getKey() {
            return mKey;
        }

        public Class<?> getValueClass() {
            return mValueClass;
        }

        public Object getDefaultValue() {
            return mDefaultValue;
        }

        public void setDefaultValue(Object defaultValue) {
            mDefaultValue = defaultValue;
        }
    }
}
