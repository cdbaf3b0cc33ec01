/*
 * Holds 26 constant int arrays of attribute ids and declares nothing else. Nine of the arrays are
 * empty. Within each non-empty array the ids are in ascending order, which Android's
 * obtainStyledAttributes expects of the attrs array it is given.
 */
package com.welritia.indianrummyoffline;

public abstract class StyleableIds {

    /**
     * An empty array holds no ids, so any index into it is out of bounds.
     */
    public static final int[] attrIds01 = {};
    public static final int[] attrIds02 = {16842931};
    public static final int[] attrIds03 = {16843071};
    /**
     * An id's index is its position in its array; the fourth entry here is index 3. Inserting or
     * reordering entries shifts the index of every later id and can break the ascending order.
     */
    public static final int[] attrIds04 = {2130968691, 2130968699, 2130968863, 2130969231, 2130969819, 2130969971};
    public static final int[] attrIds05 = {};
    public static final int[] attrIds06 = {16843033, 2130969781, 2130969954, 2130969955};
    public static final int[] attrIds07 = {16843074, 2130969948, 2130969949, 2130969950};
    public static final int[] attrIds08 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrIds09 = {};
    public static final int[] attrIds10 = {};
    public static final int[] attrIds11 = {2130968663};
    public static final int[] attrIds12 = {16843016, 2130968801, 2130968802, 2130968803};
    public static final int[] attrIds13 = {16843015, 2130968768, 2130968778, 2130968779};
    public static final int[] attrIds14 = {};
    public static final int[] attrIds15 = {16843436, 16843437};
    public static final int[] attrIds16 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrIds17 = {};
    public static final int[] attrIds18 = {};
    public static final int[] attrIds19 = {16843126, 16843465, 2130969609};
    public static final int[] attrIds20 = {2130969611, 2130969618};
    public static final int[] attrIds21 = {16842930, 16843126, 16843131, 16843362, 2130969644};
    public static final int[] attrIds22 = {};
    public static final int[] attrIds23 = {};
    public static final int[] attrIds24 = {16842752, 16842970, 2130969613, 2130969616, 2130969928};
    public static final int[] attrIds25 = {16842964, 2130968701, 2130968702};
    public static final int[] attrIds26 = {16842960, 16842994, 16842995};
}
