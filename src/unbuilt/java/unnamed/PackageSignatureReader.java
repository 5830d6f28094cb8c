/*
 * Returns a package's signing signatures by fetching its PackageInfo with flag 64, the platform's
 * GET_SIGNATURES. An unknown package raises NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends ComposerKey {
    public PackageSignatureReader(byte kind) {
        super(kind);
    }

    @Override
    public final Signature[] getSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        PackageInfo info = pm.getPackageInfo(pkg, 64);
        return info.signatures;
    }
}
