/*
 * Holds one static check for blank strings.
 */
package com.galdaza.jlpharmacyyh.jpush;

/**
 * Small helpers for the push messages.
 */
public class ExampleUtil {

    /**
     * null、空串或只有空白时为空
     */
    public static boolean isEmpty(String s) {
        // The null test comes first so trim() is never called on null, and trim() strips only
        // characters up to U+0020, so a full-width space still counts as non-empty.
        return s == null || s.trim().length() == 0;
    }
}
