/*
 * Reports null and false instead of throwing when a package is missing; from Android 11 on, a
 * package hidden by visibility rules also reads as missing.
 */
package packages

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageChecker {
    /** The package info and whether the package is installed. */
    fun getInstalledPackage(pm: PackageManager, name: String): Pair<PackageInfo?, Boolean> =
        try { pm.getPackageInfo(name, 0) to true } catch (e: PackageManager.NameNotFoundException) { null to false }
}
