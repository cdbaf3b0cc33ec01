/*
 * Orders keys by major and then by minor, ignoring name and tag. compareTo casts its argument to
 * SortKey and throws ClassCastException for any other type.
 */
package com.welritia.indianrummyoffline;

public final class SortKey implements Comparable<Object> {
    public final int major;
    public final int minor;
    public final String name;
    public final String tag;

    public SortKey(int i, int i2, String str, String str2) {
        this.major = i;
        this.minor = i2;
        this.name = str;
        this.tag = str2;
    }

    @Override
    public final int compareTo(Object o) {
        SortKey o2 = (SortKey) o;
        int i = this.major - o2.major;
        // The comparison uses plain subtraction: majors 3 and 5 give -2. Differences beyond the
        // int range wrap around and flip the sign.
        return i == 0 ? this.minor - o2.minor : i;
    }
}
