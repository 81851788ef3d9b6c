/*
 * Holds one shared string constant that other library code can reference by name.
 */
package com.fenlavex.mybslibary;

public class BSConstant {
    public static final String BS_QUANQIU_TALK = "BS_TALK";
}
