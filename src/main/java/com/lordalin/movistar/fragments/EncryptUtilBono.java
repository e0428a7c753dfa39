/*
 * Holds one static helper that AES-encrypts bytes in CBC mode with PKCS5 padding. It rebuilds an
 * AES key spec from the given key's encoded bytes and uses the caller-supplied IV.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtilBono extends Activity {

    public byte[] initializationVector = new byte[] {0,0,0,0,0,0,0,0,0} ;
	
	public EncryptUtilBono() {
		
	}

	/**
	 * AES-CBC needs a 16-byte IV; any other length makes cipher.init throw
	 * InvalidAlgorithmParameterException.
	 */
	public static byte[] encrypt(byte[] input, SecretKey key, byte[] iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getEncoded(), "AES"), new IvParameterSpec(iv));
		return cipher.doFinal(input);
	}

}
