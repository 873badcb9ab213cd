/*
 * Provides RSA with PKCS#1 v1.5 padding over Base64 text: encrypt turns a string into Base64
 * ciphertext with a public key, and decrypt reverses that with a private key. parsePrivateKey and
 * parsePublicKey build those keys from Base64-encoded PKCS#8 and X.509 bytes, catching any
 * exception, printing it and returning null.
 */
package app.callbacks;

import android.os.Build;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCrypto {

	public static String decrypt(String data, PrivateKey pvKey) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchPaddingException {
		byte [] decryptedBytes = null;
		// Base64.DEFAULT decoding accepts the line-wrapped text that encrypt's Base64.DEFAULT
		// encoding produces.
		byte [] data64 = Base64.decode(data, Base64.DEFAULT);
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(Cipher.DECRYPT_MODE, pvKey);
		decryptedBytes = c.doFinal(data64);
		// The bytes become text in the platform default charset, which encrypt's getBytes also
		// uses, so the round trip relies on both sides sharing that charset.
		return new String(decryptedBytes);
	}

	public static String encrypt(String data, PublicKey pbKey) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchPaddingException {
		byte [] encriptedBytes = null;
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(Cipher.ENCRYPT_MODE, pbKey);
		// A single doFinal call limits input to one RSA block. With PKCS#1 padding that is the
		// modulus size in bytes minus 11, for example 245 bytes for a 2048-bit key.
		encriptedBytes = c.doFinal(data.getBytes());
		return Base64.encodeToString(encriptedBytes, Base64.DEFAULT);
	}

    public static PrivateKey parsePrivateKey(String privateKey) {

        PrivateKey pv = null;
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);

            // On API level 23 and below the key factory comes from the BC provider, and newer
            // levels use the default provider.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
				KeyFactory fact = KeyFactory.getInstance("RSA", "BC");
				pv = fact.generatePrivate(new PKCS8EncodedKeySpec((byte[]) keyBytes));
			}else{
				KeyFactory fact = KeyFactory.getInstance("RSA");
				pv = fact.generatePrivate(new PKCS8EncodedKeySpec((byte[]) keyBytes));
			}



        } catch (final Exception e) {
            e.printStackTrace();
        }
        // A null return means decoding or key generation failed, so callers must check for it
        // before use.
        return pv;
    }

    public static PublicKey parsePublicKey(String publicKey) {

        PublicKey publicK = null;
        try {


            byte[] keyBytesPublic = Base64.decode(publicKey, Base64.DEFAULT);

			X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytesPublic);
            KeyFactory fact = KeyFactory.getInstance("RSA");
            publicK = fact.generatePublic(spec);

        } catch (final Exception e) {
            e.printStackTrace();
        }
        return publicK;
    }
}
