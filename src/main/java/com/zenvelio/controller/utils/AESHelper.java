/*
 * Converts strings to ciphertext and back with javax.crypto, offering four independent schemes
 * that share no runtime state. encrypt and decrypt form an AES/CBC pair that exchanges Base64
 * text; encryptMsg and decryptMsg form an AES/ECB pair over raw bytes with a caller-supplied
 * SecretKey such as the one generateKey returns; encryptNew and decryptNew form a Blowfish/CBC
 * pair; decryptTokenNew only decrypts, using an IV that travels with the ciphertext. Text from one
 * scheme can be read back only by its partner, with the same key and IV. Failures are handled per
 * scheme: some methods return the input, some print and return a fallback, others throw.
 */
package com.zenvelio.controller.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

    /**
     * Key bytes for the Blowfish pair; encryptNew and decryptNew both build their SecretKeySpec
     * from it using the platform default charset.
     */
    private static final String KEY = "MyKey";
    /**
     * CBC needs the IV length to equal the cipher's block size, so changing this string's length
     * makes cipher.init throw.
     */
    private static final String IV1 = "abcdefgh"; //8 bytes Blowfish Initialization Vector
    private static final String ALGORITHM = "Blowfish";
    /**
     * Resolves to Blowfish/CBC/PKCS5Padding; the padding fills out whole 8-byte blocks, so 5 bytes
     * of text encrypt to one 8-byte block and 8 bytes to two.
     */
    private static final String MODE = ALGORITHM + "/CBC/PKCS5Padding";

    /**
     * Created on the first getInstance call and returned on every later call; every member of the
     * class is static, so the instance carries no state of its own.
     */
    private static AESHelper instance;

    private static void manageException(final Exception error) {
    }

    public static AESHelper getInstance() {
        if (instance == null) {
            instance = new AESHelper();
        }
        return instance;
    }

    /**
     * Key source for encrypt: its first 32 characters become a 32-byte key, which selects AES-256.
     */
    static String SecretKey = "00161e9c92647b7f8856bd13567e7fa1";   //32 bytes long static secret key
    /**
     * Its 16 characters give the 16-byte IV that AES/CBC requires; decrypt must be passed the same
     * value to read encrypt's output.
     */
    static String IV = "1011121314151617";   //16 bytes long Initialization Vector
    /**
     * Shared by encrypt and decrypt; despite the name it holds the full transformation, not only
     * the padding.
     */
    static String PADDING = "AES/CBC/PKCS7Padding";


    public static String encrypt(String secretKey, String data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException {
        try {
            // Empty input is returned untouched; null input throws inside the try, and the catch
            // then returns an empty string.
            if (data.isEmpty()) return data;
            else {
                // Normalising before encryption means decrypt hands back lower-cased, trimmed
                // text: "  Hello " returns as "hello".
                data = data.toLowerCase().trim();
                byte[] dataToSend = data.getBytes("UTF8");  //The encrypt functions requires a byte[]
                // substring(0, 32) throws if the key string is shorter than 32 characters, which
                // sends control to the catch.
                SecretKeySpec skeySpec = new SecretKeySpec(SecretKey.substring(0, 32).getBytes(), "AES");
                IvParameterSpec skeyspec = new IvParameterSpec(IV.substring(0, 16).getBytes());
                Cipher c = Cipher.getInstance(PADDING);
                c.init(Cipher.ENCRYPT_MODE, skeySpec, skeyspec);
                byte[] encrypted = c.doFinal(dataToSend);
                // Base64.DEFAULT wraps output every 76 characters and ends it with a newline; trim
                // drops the final newline but keeps the inner line breaks.
                return Base64.encodeToString(encrypted, Base64.DEFAULT).trim();
            }
        } catch (final Exception e) {
            manageException(e);
            // On any failure the caller receives the already normalised plaintext, or an empty
            // string when it was null or empty.
            return TextUtils.isEmpty(data) ? "" : data;
        }
    }

    /**
     * Reverses encrypt when given the same key and IV strings: Base64-decodes, decrypts, strips
     * padding and trims. Longer key or IV strings are cut to 32 and 16 characters; shorter ones
     * throw and reach the catch.
     */
    public static String decrypt(String data, String secretKey, String iv) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(secretKey.substring(0, 32).getBytes(), "AES");
            IvParameterSpec skeyspec = new IvParameterSpec(iv.substring(0, 16).getBytes());
            Cipher c = Cipher.getInstance(PADDING);
            c.init(Cipher.DECRYPT_MODE, skeySpec, skeyspec);
            // Base64.decode accepts the inner line breaks that encrypt's output keeps.
            byte[] decrypted = c.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(decrypted, "UTF8").trim();
        } catch (final Exception e) {
            manageException(e);
            // A wrong key or IV, corrupted ciphertext or non-Base64 input all end here and return
            // the input text unchanged, or an empty string for null or empty input.
            return TextUtils.isEmpty(data) ? "" : data;
        }
    }

    /**
     * Wraps the bytes of a fixed string as an AES key; every call yields an equal key, so bytes
     * from encryptMsg in one run can be read by decryptMsg in another.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        final String key = "encriptedkey";
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");

        return secretKey;
    }

    public static byte[] encryptMsg(String message, SecretKey secret)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        /* Encrypt the message. */
        Cipher ecipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // ECB mode takes no IV, so init needs only the key, and decryptMsg needs only the same
        // SecretKey.
        ecipher.init(Cipher.ENCRYPT_MODE, secret);

        byte[] encrypted = ecipher.doFinal(message.getBytes("UTF-8"));

        // Raw bytes, not Base64; callers that store or send them as text must encode them
        // themselves.
        return encrypted;
    }

    public static String decryptMsg(byte[] encryptedMessage, SecretKey secret) throws
            NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher ecipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        ecipher.init(Cipher.DECRYPT_MODE, secret);

        // A different key usually fails the padding check, and BadPaddingException propagates to
        // the caller.
        String decrypted = new String(ecipher.doFinal(encryptedMessage), "UTF-8");

        return decrypted;
    }


    /**
     * Encrypts with Blowfish/CBC using KEY and IV1 and returns Base64 that keeps Base64.DEFAULT's
     * trailing newline; each step's checked exceptions are printed and execution moves on to the
     * next step.
     */
    public static String encryptNew(String plainText) {

        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(), "Blowfish");

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(MODE);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(IV1.getBytes()));
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        byte[] encrypted = new byte[0];
        try {
            // getBytes() uses the platform default charset, as does new String(...) in decryptNew,
            // so the pair round-trips text on the same platform.
            encrypted = cipher.doFinal(plainText.getBytes());
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Reverses encryptNew with the same KEY and IV1; returns an empty string when the padding or
     * block-size check fails, for example on input encrypted under another key.
     */
    public static String decryptNew(String encrypted) {

        byte[] decodedValue = Base64.decode(encrypted, Base64.DEFAULT);
        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(), "Blowfish");
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(MODE);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(IV1.getBytes()));
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        try {
            return new String(cipher.doFinal(decodedValue));
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Decrypts AES/CBC ciphertext whose IV comes from the sender rather than from a constant;
     * every error, including malformed Base64 or an IV that is not 16 bytes long, propagates to
     * the caller.
     */
    public static String decryptTokenNew(String ciphertext64, String ivs64) throws Exception {
        // Both the ciphertext and the IV arrive Base64-encoded
        byte[] ciphertext = Base64.decode(ciphertext64, Base64.DEFAULT);
        byte[] ivs = Base64.decode(ivs64, Base64.DEFAULT);
        SecretKeySpec key = new SecretKeySpec("TOKEN_DECRYPTION_KEY_PLACEHOLDER".getBytes(), "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivs));
        byte[] plaintext = cipher.doFinal(ciphertext);

        // Decodes as UTF-8 explicitly, regardless of the platform default.
        return new String(plaintext, StandardCharsets.UTF_8);
    }

}
