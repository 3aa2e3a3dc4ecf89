/*
 * Provides RSA-OAEP encryption and decryption using SHA-256 for both the digest and MGF1, and
 * creates 2048-bit RSA key pairs. encrypt and decrypt build a new Cipher on every call. Any
 * failure becomes a WMSSecurityException that carries the cause's message, coded WMS_SEC_203 for
 * encryption and WMS_SEC_204 for decryption.
 */
package com.zoho.securitysdk.crypt;

import com.zoho.securitysdk.pns.WMSSecurityException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class RSACrypt
{
	static final String MGF1 = "MGF1";
	static final String SHA_256 = "SHA-256";
	private static final String RSA = "RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING";
	private static final Logger LOGGER = Logger.getLogger(RSACrypt.class.getName());

	public static byte[] decrypt(byte[] data, PrivateKey privateKey) throws WMSSecurityException
	{
		byte[] dataArray = null;
		try
		{
			Cipher encryptCipher = Cipher.getInstance(RSA);
			// Passing explicit OAEP parameters pins MGF1 to SHA-256, because some providers
			// otherwise default MGF1 to SHA-1 for this transformation and ciphertext would not
			// decrypt across providers.
			OAEPParameterSpec oaepParams = new OAEPParameterSpec(SHA_256, MGF1, new MGF1ParameterSpec(SHA_256), PSource.PSpecified.DEFAULT);
			encryptCipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParams);
			dataArray = encryptCipher.doFinal(data);
		}
		catch (Exception e)
		{
			// Only the cause's message is kept; the original exception is not attached.
			throw new WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_204, e.getMessage());
		}
		return dataArray;
	}

	public static byte[] encrypt(byte[] data, PublicKey publicKey) throws WMSSecurityException
	{
		byte[] dataArray = null;
		try
		{
			Cipher encryptCipher = Cipher.getInstance(RSA);
			OAEPParameterSpec oaepParams = new OAEPParameterSpec(SHA_256, MGF1, new MGF1ParameterSpec(SHA_256), PSource.PSpecified.DEFAULT);
			encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);
			// Plaintext must fit one RSA block: a 2048-bit key allows 256 − 2×32 − 2 = 190 bytes,
			// and longer input throws, reported as WMS_SEC_203.
			dataArray = encryptCipher.doFinal(data);
		}
		catch (Exception e)
		{
			throw new WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_203, e.getMessage());
		}
		return dataArray;
	}

	public static KeyPair generateKeyPair() throws NoSuchAlgorithmException
	{
		KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
		// 2048-bit modulus, so the OAEP limit above applies to keys made here.
		keyGen.initialize(2048);
		KeyPair keyPair = keyGen.generateKeyPair();
		return keyPair;
	}

}
