/*
 * Holds the int id of an XML resource, read through Resources.getXml.
 */
package com.brinevik.basic;

public final class R$xml {
    public static final int nfc_tech_filter = 2131034112;
}
