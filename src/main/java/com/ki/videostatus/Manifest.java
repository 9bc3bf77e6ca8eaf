/*
 * Holds one permission name string as a nested static constant.
 */
package com.ki.videostatus;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pg.funnyvideostatus2018.permission.C2D_MESSAGE";
    }
}
