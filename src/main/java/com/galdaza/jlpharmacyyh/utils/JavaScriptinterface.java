/*
 * Keeps the Context it is given; it declares no methods of its own for pages to call.
 */
package com.galdaza.jlpharmacyyh.utils;

import android.content.Context;

/**
 * The "WebController" object that ByLinkWebActivity hands to its web pages. The app's own code
 * calls nothing on it but its constructor; the pages' calls are not part of this tree.
 */
public class JavaScriptinterface {

    private Context context;

    public JavaScriptinterface(Context context) {
        this.context = context;
    }
}
