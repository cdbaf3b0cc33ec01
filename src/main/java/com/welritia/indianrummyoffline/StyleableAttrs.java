/*
 * Constant arrays of attribute ids for reading styled attributes. The position of an id in its
 * array is the index used to read that attribute's value. Values in every non-empty array are in
 * ascending order, as the platform expects of arrays passed to obtainStyledAttributes. An empty
 * array requests no attributes.
 */
package com.welritia.indianrummyoffline;

public abstract class StyleableAttrs {
    /**
     * Empty arrays here and below request nothing, so their result holds no attribute entries.
     */
    public static final int[] attrIds01 = new int[0];
    public static final int[] attrIds02 = {2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793,
            2130968794, 2130968795, 2130968796, 2130968797, 2130968798};
    public static final int[] attrIds03 = new int[0];
    public static final int[] attrIds04 = {2130968851, 2130968854};
    public static final int[] attrIds05 = {2130968852, 2130969484, 2130969697};
    public static final int[] attrIds06 = {2130968725, 2130968726};
    public static final int[] attrIds07 = {2130968725};
    /**
     * An array can mix values from different ranges, and its order still follows numeric value.
     * Reordering an array would shift every index a reader relies on.
     */
    public static final int[] attrIds08 = {16843017, 16843264, 2130969208};
    public static final int[] attrIds09 = {16843296, 16843916, 2130969085, 2130969758, 2130969759, 2130969760, 2130969761};
    public static final int[] attrIds10 = new int[0];
    public static final int[] attrIds11 = {16842766, 2130968805, 2130969696, 2130969764};
    public static final int[] attrIds12 = new int[0];
    public static final int[] attrIds13 = new int[0];
    public static final int[] attrIds14 = new int[0];
    public static final int[] attrIds15 = {2130968778, 2130970013};
    public static final int[] attrIds16 = {2130969700, 2130969708};
    public static final int[] attrIds17 = {16843958, 16844159, 2130969407};
    public static final int[] attrIds18 = {16842804, 16844159, 2130969407};
    public static final int[] attrIds19 = {2130969426, 2130969428, 2130969587, 2130969816, 2130969958};
    public static final int[] attrIds20 = {2130969484};
    public static final int[] attrIds21 = {2130968732};
    public static final int[] attrIds22 = {2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987,
            2130968988, 2130968989, 2130968990, 2130968991};
    public static final int[] attrIds23 = new int[0];
    public static final int[] attrIds24 = new int[0];
    public static final int[] attrIds25 = new int[0];
    public static final int[] attrIds26 = new int[0];
    public static final int[] attrIds27 = {2130969912};
    public static final int[] attrIds28 = new int[0];
    public static final int[] attrIds29 = {16842804, 2130969108, 2130969109};
}
