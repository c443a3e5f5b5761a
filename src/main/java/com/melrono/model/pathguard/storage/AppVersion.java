/*
 * Models a three-part version number in which a null component means any value. Instances come
 * from the installed package's version name, from strings such as "1.4.*", or from explicit
 * numbers. The comparison methods walk the components from major to patch and treat a null
 * component of the receiver as meeting the test, while toString writes nulls back as "*".
 */
package com.melrono.model.pathguard.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.melrono.core.BaseApplication;

public class AppVersion {

    /**
     * Built on the first currentVersion call and returned by every later call.
     */
    private static AppVersion sCurrentVersion;

    private Integer mMajor;
    private Integer mMinor;
    private Integer mPatch;

    /**
     * Reads the installed package's version name once; any failure from the package manager or
     * from parsing is rethrown unchecked, and nothing is cached.
     */
    public static AppVersion currentVersion() {
        if (sCurrentVersion == null) {
            try {
                Context context = BaseApplication.getContext();
                PackageManager pkgManager = context.getPackageManager();
                PackageInfo info = pkgManager.getPackageInfo(context.getPackageName(), 0);
                sCurrentVersion = new AppVersion(info.versionName);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sCurrentVersion;
    }

    /**
     * Version with every component unspecified.
     */
    public static AppVersion anyVersion() {
        return new AppVersion(null, null, null);
    }

    /**
     * Construct version from three components.
     *
     * @param major Major version component.
     * @param minor Minor version component, or null to indicate any value in this component.
     * @param patch Patch version component, or null to indicate any value in this component.
     */
    public AppVersion(Integer major, Integer minor, Integer patch) {
        mMajor = major;
        mMinor = minor;
        mPatch = patch;
    }

    /**
     * Construct version from string representation.
     *
     * @param v Version as defined as <major>.<minor>.<patch>.
     */
    public AppVersion(String v) {
        // An empty string or a lone "*" gives all nulls; otherwise the text is split on dots, so
        // "2.5" gives 2, 5, null and "3.*.1" gives 3, null, 1.
        if (!TextUtils.isEmpty(v) && !v.equals("*")) {
            String parts[] = v.split("\\.");
            mMajor = parseVersionComponent(parts, 0);
            mMinor = parseVersionComponent(parts, 1);
            mPatch = parseVersionComponent(parts, 2);
        } else {
            mMajor = null;
            mMinor = null;
            mPatch = null;
        }
    }

    /**
     * An index past the end or a "*" gives null; any other text must parse as an integer, or a
     * NumberFormatException is thrown.
     */
    private Integer parseVersionComponent(String[] parts, int index) {
        if (index >= parts.length) return null;
        String component = parts[index];
        if (component.equals("*")) return null;
        return Integer.parseInt(component);
    }

    public Integer getMajor() {
        return mMajor;
    }

    public Integer getMinor() {
        return mMinor;
    }

    public Integer getPatch() {
        return mPatch;
    }

    /**
     * Decides at the first component that differs, and a null component in this version returns
     * true at once. Example: 2.* against 2.5.1 has equal majors and then a null minor, so the
     * result is true; 1.9.0 against 2.0.0 returns true at the major step.
     */
    public boolean isEarlierOrEqualThan(AppVersion v) {
        if (mMajor == null) return true;
        if (!mMajor.equals(v.mMajor)) {
            return !(mMajor >= v.mMajor);
        }

        if (mMinor == null) return true;
        if (!mMinor.equals(v.mMinor)) {
            return !(mMinor >= v.mMinor);
        }

        if (mPatch == null) return true;
        return !(mPatch > v.mPatch);
    }

    public boolean isLaterOrEqualThan(AppVersion v) {
        if (mMajor == null) return true;
        if (!mMajor.equals(v.mMajor)) {
            return !(mMajor <= v.mMajor);
        }

        if (mMinor == null) return true;
        if (!mMinor.equals(v.mMinor)) {
            return !(mMinor <= v.mMinor);
        }

        if (mPatch == null) return true;
        return !(mPatch < v.mPatch);
    }

    /**
     * Differs from isLaterOrEqualThan only at the patch step: 1.4.2 against 1.4.2 is false, while
     * 1.4.* against it is true because the null patch acts as a wildcard.
     */
    public boolean isLaterThan(AppVersion v) {
        if (mMajor == null) return true;
        if (!mMajor.equals(v.mMajor)) {
            return !(mMajor <= v.mMajor);
        }

        if (mMinor == null) return true;
        if (!mMinor.equals(v.mMinor)) {
            return !(mMinor <= v.mMinor);
        }

        if (mPatch == null) return true;
        return !(mPatch <= v.mPatch);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppVersion that = (AppVersion) o;

        if (mMajor != null ? !mMajor.equals(that.mMajor) : that.mMajor != null) return false;
        if (mMinor != null ? !mMinor.equals(that.mMinor) : that.mMinor != null) return false;
        return mPatch != null ? mPatch.equals(that.mPatch) : that.mPatch == null;
    }

    @Override
    public int hashCode() {
        int result = mMajor != null ? mMajor.hashCode() : 0;
        result = 31 * result + (mMinor != null ? mMinor.hashCode() : 0);
        result = 31 * result + (mPatch != null ? mPatch.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mMajor == null) {
            builder.append("*");
        } else {
            builder.append(mMajor);
        }
        builder.append(".");
        if (mMinor == null) {
            builder.append("*");
        } else {
            builder.append(mMinor);
        }
        builder.append(".");
        if (mPatch == null) {
            builder.append("*");
        } else {
            builder.append(mPatch);
        }
        return builder.toString();
    }
}
