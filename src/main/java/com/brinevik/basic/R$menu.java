/*
 * Holds the int id of a menu resource, inflated through MenuInflater.
 */
package com.brinevik.basic;

public final class R$menu {
    public static final int activity_main = 2131623936;
}
