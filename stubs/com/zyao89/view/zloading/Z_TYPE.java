package com.zyao89.view.zloading;

/**
 * Stand-in for ZLoading's Z_TYPE (the loading animation's kind); the stand-in dialog shows a
 * plain spinner for every kind.
 */
public enum Z_TYPE {
    DOUBLE_CIRCLE
}
