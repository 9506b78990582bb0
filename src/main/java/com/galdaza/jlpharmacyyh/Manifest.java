/*
 * Holds the app's JPush message permission name as a string constant.
 */
package com.galdaza.jlpharmacyyh;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.galdaza.jlpharmacyyh.permission.JPUSH_MESSAGE";
    }
}
