/*
 * Holds device and user id strings as static fields, null until assigned.
 */
package com.ki.videostatus;

public class deviceinfo {

    public static String device_id;
    public static String user_id;
}
