/*
 * Keeps the GitHub personal access token in its own preferences under "github_pat_enc" as
 * "<base64 iv>:<base64 ciphertext>", AES/GCM with a key held in the AndroidKeyStore. Writers
 * (SignInWithTokenJob, SettingsViewModel.clearToken) edit prefs directly; getToken decrypts and
 * gives null when nothing is stored or the entry can't be decrypted.
 */
package security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class TokenStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("gitsync_token", Context.MODE_PRIVATE)

    fun getToken(): String? {
        val stored = prefs.getString("github_pat_enc", null) ?: return null
        return runCatching {
            val (iv, encrypted) = stored.split(":", limit = 2)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
            String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
        }.getOrNull()
    }

    companion object {
        private const val KEY_ALIAS = "gitsync_pat_key"

        @JvmStatic
        fun getOrCreateKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            generator.init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            return generator.generateKey()
        }
    }
}
