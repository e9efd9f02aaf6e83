// Stand-in for OnPermissionCallback of XXPermissions (com.hjq.permissions), which no registry
// serves: only the two callbacks this app implements.
package com.hjq.permissions

/**
 * Result of an [XXPermissions] request.
 */
interface OnPermissionCallback {

    /**
     * [permissions] were granted; [allGranted] is false when some of the request was denied.
     */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /**
     * [permissions] were denied; [doNotAskAgain] is true when at least one of them can no longer
     * be asked for (the user chose "don't ask again"). Does nothing by default.
     */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
    }
}
