/*
 * Returns each constant's default value with no stored overrides; an int or boolean constant whose
 * default is still null throws NullPointerException on unboxing.
 */
package com.melrono.config;

public class ProdConfig implements IConfig {
    @Override
    public String getStringConstant(IConfig.Constant constant) {
        return (String) constant.getDefaultValue();
    }

    @Override
    public int getIntConstant(IConfig.Constant constant) {
        return (int) constant.getDefaultValue();
    }

    @Override
    public boolean getBooleanConstant(IConfig.Constant constant) {
        return (boolean) constant.getDefaultValue();
    }
}
