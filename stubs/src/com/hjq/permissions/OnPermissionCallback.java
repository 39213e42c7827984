// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, served by
// no registry): the result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted when every requested one is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions denied; doNotAskAgain when Android will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
