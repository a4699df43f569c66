/*
 * Encrypts a string with a server-supplied RSA public key and returns the ciphertext as Base64.
 * The key text is normalised, decoded to DER bytes and turned into a PublicKey. The data is then
 * encrypted as UTF-8 in one doFinal call. Any error is logged and gives "".
 */
package com.fenbefen.QianBH.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：用服务端公钥（api/Tool/GetRSAPublicKey 返回的 data）加密密码
 * 公钥格式：Base64 编码的 X.509（SubjectPublicKeyInfo）DER，可带 PEM 头尾及换行；
 * 加密方式 RSA/ECB/PKCS1Padding，结果为 Base64（不换行）
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 公钥加密，失败时返回空字符串
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            // Removes the PEM header, footer and every whitespace character, including newlines,
            // so both PEM text and bare Base64 decode the same way.
            String key = publicKey
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
            byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
            PublicKey rsaKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            // PKCS#1 v1.5 padding allows at most the key size in bytes minus 11, such as 245 bytes
            // for a 2048-bit key; longer input throws and the method returns "". A null data is
            // encrypted as "".
            byte[] encrypted = cipher.doFinal((data == null ? "" : data).getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.LogError("RSA encrypt error:" + e.getMessage());
            return "";
        }
    }
}
