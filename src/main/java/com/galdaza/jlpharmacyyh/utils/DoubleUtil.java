/*
 * Adds and multiplies doubles through BigDecimal built from their shortest decimal text, so 0.1 +
 * 0.2 gives 0.3 rather than 0.30000000000000004. The exact result is rounded back to a double only
 * once, at the end.
 */
package com.galdaza.jlpharmacyyh.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices (sums and products without binary rounding errors).
 */
public class DoubleUtil {

    /**
     * 加法
     */
    public static double add(double v1, double v2) {
        // Double.toString keeps the decimal as it prints: 0.1 becomes exactly 0.1, not the long
        // binary expansion that new BigDecimal(double) would give.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: 1.1 × 3 gives 3.3 here, where plain double multiplication gives
        // 3.3000000000000003.
        return b1.multiply(b2).doubleValue();
    }
}
