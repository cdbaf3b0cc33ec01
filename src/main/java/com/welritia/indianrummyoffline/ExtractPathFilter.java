/*
 * Accepts a path unless it equals, or lies below, one of the listed paths; null or empty input is
 * always accepted.
 */
package com.welritia.indianrummyoffline;

import java.io.File;
import java.util.List;

public final class ExtractPathFilter implements StringMatcher {
    final List<String> existingPaths;

    public ExtractPathFilter(List<String> list) {
        this.existingPaths = list;
    }

    @Override
    public boolean matches(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        File file = new File(str);
        for (String str3 : this.existingPaths) {
            File file2 = new File(str3);
            if (CheckUtils.areEqual(file2, file)) {
                return false;
            }
            String path = file.getPath();
            CheckUtils.checkExpressionNotNull(path, "toExtract.path");
            // Appending File.separator stops sibling names from matching: with "out" listed,
            // "out/a" is rejected but "outer" passes.
            if (StringExtensions.startsWith(path, file2.getPath() + File.separator, false)) {
                return false;
            }
        }
        return true;
    }
}
