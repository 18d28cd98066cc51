package profile

import java.io.Serializable

/**
 * Told how installing the app's baseline profile went: a result code with an optional error, and
 * when the profile found was compressed.
 */
interface ProfileInstallCallback {
    fun onProfileInstallResult(resultCode: Int, throwable: Serializable?)

    fun logCompressedProfile()
}
