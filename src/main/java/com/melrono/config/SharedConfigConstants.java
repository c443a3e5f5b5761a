/*
 * Declares shared configuration constants created without defaults; until setDefaultValue assigns
 * one, ProdConfig returns null for the string ones and fails on unboxing for VERSION_CODE and
 * DEBUG.
 */
package com.melrono.config;

public class SharedConfigConstants {

    public static final String APP_MELRONO = "melrono";
    public static final String APP_DRIMVPN = "drimvpn";

    /**
     * Its value is a string, like the two app names above.
     */
    public static final IConfig.Constant APP = new IConfig.Constant("APP", String.class);

    public static final IConfig.Constant SERVER_BUILD_TYPE = new IConfig.Constant("SERVER_BUILD_TYPE", String.class);

    public static final IConfig.Constant VERSION_NAME = new IConfig.Constant("VERSION_NAME", String.class);
    public static final IConfig.Constant VERSION_CODE = new IConfig.Constant("VERSION_CODE", Integer.class);
    public static final IConfig.Constant DEBUG = new IConfig.Constant("DEBUG", Boolean.class);
    public static final IConfig.Constant FLAVOR = new IConfig.Constant("FLAVOR", String.class);

    public static final IConfig.Constant API_BASE_PATH = new IConfig.Constant("API_BASE_PATH", String.class);
}
