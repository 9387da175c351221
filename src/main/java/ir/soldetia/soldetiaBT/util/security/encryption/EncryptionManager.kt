package ir.soldetia.soldetiaBT.util.security.encryption

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts trace logs before upload: AES-256-GCM under the SHA-256 of KEY_PHRASE, a fresh
 * 12-byte nonce per call, the result Base64 (no wrap) of nonce followed by the ciphertext and tag.
 */
class EncryptionManager {

    fun encrypt(value: String): String {
        val nonce = ByteArray(NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(KEY_PHRASE.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, nonce))
        return Base64.encodeToString(nonce + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    companion object {
        const val KEY_PHRASE = "ir.soldetia.soldetiaBT.trace"
        private const val NONCE_SIZE = 12
        private const val TAG_BITS = 128
    }
}
