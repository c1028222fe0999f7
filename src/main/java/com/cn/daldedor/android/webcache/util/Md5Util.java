/*
 * Computes the MD5 digest of a byte array and returns it as a 32-character lowercase hex string,
 * or "" when the MD5 algorithm can't be obtained.
 */
package com.cn.daldedor.android.webcache.util;

import java.security.MessageDigest;

public class Md5Util {
	public  static  String md5Hex( byte [] data) {         
        MessageDigest md = null;          
        try  {             
        	md = MessageDigest.getInstance("MD5");         
        	}          
        catch (Exception ex) {
        	System.out.println(ex.toString());        
        	ex.printStackTrace();         
        	return "";          
        	   
        	}        
        byte [] digest = md.digest(data);          
        StringBuffer sb = new StringBuffer();         
        for ( int i = 0; i < digest.length; i++) {            
        	 // Masking turns a signed byte into 0..255, e.g. -1 becomes 255 ("ff"); values below
        	 // 0x10 get a leading zero so each byte takes two characters, e.g. 10 becomes "0a".
        	 int ii = digest[i] & 0xFF;             
        	 if (ii < 0x10) {                 
        		 sb.append("0");              
           }            
        	 
        	 sb.append(Integer.toHexString(ii));          
        	 
        	 }         
        return sb.toString();    
        }
}
