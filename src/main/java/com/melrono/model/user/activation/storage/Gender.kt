package com.melrono.model.user.activation.storage

enum class Gender(val key: String) {
    MALE("M"),
    FEMALE("F");

    companion object {
        /**
         * Only "f", in either case, gives FEMALE; null is accepted without throwing.
         */
        fun fromKey(key: String?): Gender {
            if (key.equals("f", true)) {
                return FEMALE
            } else {
                // unknown or missing keys fall back to MALE instead of failing
                return MALE
            }
        }
    }

}
