/*
 * Encrypts a string with the fixed RSA public key and returns single-line Base64. Each call
 * rebuilds the key and the cipher, so no state is shared between calls.
 */
package com.galdaza.jlpharmacyyh.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the password with the server's RSA public key (RSA/ECB/PKCS1Padding) before it is sent;
 * the result is Base64 without line breaks.
 */
public class RSAUtil {

    /**
     * 服务器公钥（X.509，Base64）
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQChc/9PQz1G12sV7DefUzO3mN3Q6nUWwzh32wlciuaaCG0Qe4Z79K8Uu5BwtKxhx7NQz9dkpCOMN0/YVvq0VjzKKHKg8Lj+A9VDCuzp6z52o4G0Ad227btZ8f63J6Mu39Y57F2BTLX3TaNMR7QvPO9QfXWYw2Ygutol1mfhzuW1mQIDAQAB";

    /**
     * 公钥加密
     */
    public static String encryptByPublic(String content) throws Exception {
        // The key text is X.509 SubjectPublicKeyInfo DER in Base64, which is what
        // X509EncodedKeySpec expects.
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding is random, so the same password encrypts differently on each call.
        // It limits the plaintext to the key length in bytes minus 11; longer UTF-8 input makes
        // doFinal throw, and the exception reaches the caller.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
