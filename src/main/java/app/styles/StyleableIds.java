/*
 * Static arrays of attribute ids, each in ascending order. A reader gets one value per entry, at
 * the index equal to the id's position in the array it passed. Several arrays share ids, but
 * inserting, removing or reordering an id in one array shifts indexes only for that array's
 * readers.
 */
package app.styles;

// Attribute id arrays used when reading styled attributes.
public abstract class StyleableIds {
    /**
     * All six ids also appear in attrsOutline, in the same relative order but at different
     * indexes.
     */
    public static final int[] attrsBasic = new int[] {
            16843247,
            16843248,
            16843249,
            2130969027,
            2130970311,
            2130970312
    };

    public static final int[] attrsFull = new int[] {
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130969020,
            2130969021,
            2130969022,
            2130969026,
            2130969620,
            2130969687
    };

    /**
     * Its single id is also the last entry of attrsSizing.
     */
    public static final int[] attrsTint = new int[] {
            2130970525
    };

    /**
     * Equals attrsSizingBase plus one trailing id, so indexes 0 to 3 mean the same in both arrays.
     */
    public static final int[] attrsSizing = new int[] {
            16842930,
            16843256,
            2130969100,
            2130969101,
            2130970525
    };

    public static final int[] attrsSizingBase = new int[] {
            16842930,
            16843256,
            2130969100,
            2130969101
    };

    /**
     * Holds 36 ids, so readers use indexes 0 to 35. Its fourth id, 16842994, is also the first id
     * of attrsFrame.
     */
    public static final int[] attrsLayout = new int[] {
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968643,
            2130968645,
            2130969012,
            2130969016,
            2130969085,
            2130969087,
            2130969203,
            2130969247,
            2130969252,
            2130969283,
            2130969316,
            2130969332,
            2130969636,
            2130969666,
            2130969771,
            2130969810,
            2130969846,
            2130970310,
            2130970457,
            2130970553
    };

    public static final int[] attrsIcon = new int[] {
            16843239,
            2130969276,
            2130969637
    };

    public static final int[] attrsPadding = new int[] {
            16843039,
            16843040,
            2130969524,
            2130969530
    };

    public static final int[] attrsFrame = new int[] {
            16842994,
            16843062,
            2130968636,
            2130969554,
            2130969768,
            2130969822,
            2130970520
    };

    /**
     * attrsOutline and attrsOutlineAlt hold identical ids in identical order. They are separate
     * array objects, so writing an element of one leaves the other unchanged.
     */
    public static final int[] attrsOutline = new int[] {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130969027,
            2130970311,
            2130970312,
            2130970322,
            2130970323
    };

    public static final int[] attrsOutlineAlt = new int[] {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130969027,
            2130970311,
            2130970312,
            2130970322,
            2130970323
    };
}
