// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: only the members
// this app calls (with, permission(List), request).
package com.hjq.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions through the activity's own permission request and reports the
 * granted and denied ones to an [OnPermissionCallback].
 */
class XXPermissions private constructor(private val activity: FragmentActivity) {
    private val permissions = mutableListOf<String>()

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): XXPermissions = XXPermissions(activity)
    }

    /** Adds permissions to the request; duplicates are kept once. */
    fun permission(permissions: List<String>): XXPermissions {
        permissions.forEach { if (it !in this.permissions) this.permissions.add(it) }
        return this
    }

    /**
     * When everything is already granted, [OnPermissionCallback.onGranted] is called at once
     * with allGranted true. Otherwise the system dialog is shown from a headless fragment and the
     * callback gets the granted part (if any) and then the denied part (if any).
     */
    fun request(callback: OnPermissionCallback) {
        val requested = permissions.toList()
        val allGranted = requested.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            callback.onGranted(requested.toMutableList(), true)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = requested
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, PermissionFragment.TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Launches the request when created and removes itself once the result has been reported.
     */
    class PermissionFragment : Fragment() {
        internal var permissions: List<String> = emptyList()
        internal var callback: OnPermissionCallback? = null

        private val launcher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onResult(it)
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null || permissions.isEmpty()) {
                // Re-created after the process or the activity was restored: nobody waits for
                // the answer any more.
                remove()
                return
            }
            launcher.launch(permissions.toTypedArray())
        }

        private fun onResult(result: Map<String, Boolean>) {
            val target = callback ?: return
            callback = null
            val granted = permissions.filter { result[it] == true }.toMutableList()
            val denied = permissions.filter { result[it] != true }.toMutableList()
            val host = activity
            remove()
            if (granted.isNotEmpty()) {
                target.onGranted(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                val doNotAskAgain = host != null && denied.any {
                    !ActivityCompat.shouldShowRequestPermissionRationale(host, it)
                }
                target.onDenied(denied, doNotAskAgain)
            }
        }

        private fun remove() {
            if (isAdded) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }

        internal companion object {
            const val TAG = "com.hjq.permissions.PermissionFragment"
        }
    }
}
