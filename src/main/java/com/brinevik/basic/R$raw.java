/*
 * Holds the int id of a raw resource, opened with Resources.openRawResource.
 */
package com.brinevik.basic;

public final class R$raw {
    public static final int server_rsa = 2131099649;
}
