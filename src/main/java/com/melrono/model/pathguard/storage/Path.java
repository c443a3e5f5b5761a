/*
 * Holds a slash-separated path and matches it, used as a pattern, against another path one
 * component at a time. A "*" component skips over components of the other path, and every other
 * component must be equal.
 */
package com.melrono.model.pathguard.storage;

import android.text.TextUtils;

public class Path {
    String mPath;

    public Path(String path) {
        if (TextUtils.isEmpty(path)) {
            mPath = "/";
        } else {
            mPath = path;
        }
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Strips one leading and one trailing slash before splitting, so "/a/b/" gives a, b and "/"
     * gives none.
     */
    private String[] pathComponents() {
        String p = mPath;
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (TextUtils.isEmpty(p)) {
            return new String[0];
        }
        return p.split("/");
    }

    public boolean matches(Path p) {
        String mine[] = pathComponents();
        String theirs[] = p.pathComponents();

        if (mine.length == 0) {
            return theirs.length == 0;
        }
        if (theirs.length == 0) return false;

        int mineIndex = 0;
        int theirsIndex = 0;
        boolean seenWildcard = false;
        while (theirsIndex < theirs.length) {
            if (mineIndex == mine.length) return false;
            String minePart = mine[mineIndex];
            String theirsPart = theirs[theirsIndex];

            if (minePart.equals(theirsPart)) {
                mineIndex += 1;
                theirsIndex += 1;
                continue;
            }
            if (minePart.equals("*")) {
                String nextMinePart;

                int nextMinePartIndex = mineIndex + 1;
                if (nextMinePartIndex < mine.length) {
                    nextMinePart = mine[nextMinePartIndex];
                } else {
                    nextMinePart = null;
                }

                if (nextMinePart == null || !nextMinePart.equals(theirsPart)) {
                    seenWildcard = true;
                    theirsIndex += 1;
                    continue;
                } else {
                    mineIndex += 2;
                    theirsIndex += 1;
                    continue;
                }
            }

            return false;
        }

        return mineIndex == mine.length ||
                (mineIndex == mine.length - 1 && mine[mineIndex].equals("*") && seenWildcard);
    }
}
