/*
 * Encrypts and decrypts short byte arrays with an RSA key pair held in the Android Keystore under
 * one fixed alias. Key generation runs only when the alias is absent, so a pair created on an
 * earlier run is reused. encryptRSA uses the public key and returns Base64 text, which decryptRSA
 * decodes and reverses with the private key; both wait on the same latch before touching keyStore.
 */
package common;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.socks.library.KLog;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class EncryptUtil {

    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";

    private static final String KEYSTORE_ALIAS = "keyStore_alias";

    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";

    private KeyStore keyStore;

    /**
     * Counted down in finally, so waiting callers are released even when loading or key generation
     * throws; in that case keyStore may be null or hold no entry for the alias, and the later
     * keystore call in encryptRSA or decryptRSA throws.
     */
    private final CountDownLatch keyStoreLoaded = new CountDownLatch(1);

    /**
     * The key store is loaded, and the key pair created if it is not there yet, on a new thread.
     * The constructor returns before this finishes, and the keyStore field stays null until then,
     * so encryptRSA and decryptRSA wait until loading is done. Any failure is
     * printed and otherwise ignored.
     */
    public EncryptUtil(Context context) {
        new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
                        keyStore.load(null);

                        if (!keyStore.containsAlias(KEYSTORE_ALIAS)) {
                            genKeyStoreKey(context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        keyStoreLoaded.countDown();
                    }
                }
            }).start();

    }

    private void genKeyStoreKey(Context context) throws Exception{
        generateRSAKey_AboveApi23();
    }


    // The KeyPairGeneratorSpec is deprecated in Android 6.0 (API level 23). For Android 6.0+, generate the key with KeyGenParameterSpec.
    private void generateRSAKey_AboveApi23() throws Exception{
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                KEYSTORE_PROVIDER);

        // The padding allowed here must match RSA_MODE, or Cipher.init rejects the keystore key.
        // With a 2048-bit key and PKCS#1 v1.5 padding, plaintext is limited to 2048/8 - 11 = 245
        // bytes and every ciphertext is 256 bytes.
        keyPairGenerator.initialize(
            new KeyGenParameterSpec.Builder(
                KEYSTORE_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setDigests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeySize(2048)
                .build());

        keyPairGenerator.generateKeyPair();
    }

    /** 使用KeyPairGeneratorSpec生成RSA密钥对 */
    private void generateRSAKey_BelowApi23(Context context) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The self-signed certificate is valid from now until 30 years ahead.
        endDate.add(Calendar.YEAR, 30);


        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEYSTORE_ALIAS)
                .setSubject(new X500Principal("CN=" + KEYSTORE_ALIAS))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(startDate.getTime())
                .setEndDate(endDate.getTime())
                .build();

        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                KEYSTORE_PROVIDER);

        keyPairGenerator.initialize(spec);

        keyPairGenerator.generateKeyPair();
    }

    /*加密*/
    public String encryptRSA(byte[] plainText) throws Exception {
        KLog.i("tata_time", "encryptRSA");
        // Blocks the calling thread until the constructor's thread finishes, so a call on the main
        // thread right after construction can stall the UI.
        keyStoreLoaded.await();
        PublicKey publicKey = keyStore.getCertificate(KEYSTORE_ALIAS).getPublicKey();

        Cipher inCipher = Cipher.getInstance(RSA_MODE);
        inCipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // Base64.DEFAULT inserts line breaks, so a 256-byte ciphertext becomes 344 Base64
        // characters plus newlines; plaintext longer than 245 bytes makes doFinal throw.
        return Base64.encodeToString(inCipher.doFinal(plainText), Base64.DEFAULT);
    }

    /*解密*/
    public byte[] decryptRSA(String encryptedText) throws Exception {
        KLog.i("tata_time","decryptRSA");
        keyStoreLoaded.await();
        // Keystore-backed private keys are fetched with a null password.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEYSTORE_ALIAS, null);

        Cipher output = Cipher.getInstance(RSA_MODE);
        output.init(Cipher.DECRYPT_MODE, privateKey);

        // Decoding with Base64.DEFAULT accepts the line breaks that encryptRSA inserted.
        return output.doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
    }

}
