/*
 * Reads the first signing certificate of an installed package from PackageManager and derives
 * either its SHA-1 fingerprint or a debug-certificate check from it. Both public methods return a
 * fixed value ("" or false) on any failure, including a missing package or no signer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** The signing certificate of an installed package. */
public final class AppSignatures {
    private AppSignatures() {
    }

    private static Signature firstSignature(Context context, String packageName) throws Exception {
        PackageManager pm = context.getPackageManager();
        Signature[] signatures;
        // API 28 and up read the APK content signers from signingInfo; older releases use the
        // signatures field.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
        } else {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        // Only the first signer is used; null means the package reports none.
        return signatures == null || signatures.length == 0 ? null : signatures[0];
    }

    /** SHA-1 of the package's signing certificate as upper-case hex ("" when unknown). */
    public static String getSignature(Context context, String packageName) {
        try {
            Signature signature = firstSignature(context, packageName);
            if (signature == null) {
                return "";
            }
            // The SHA-1 digest is 20 bytes, so the result is 40 upper-case hex characters, two per
            // byte; a byte of -1, for example, becomes "FF".
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether the app is signed, and not with the Android debug certificate. */
    public static boolean hasValidSignature(Context context) {
        try {
            Signature signature = firstSignature(context, context.getPackageName());
            if (signature == null) {
                return false;
            }
            // The signature bytes are parsed as an X.509 certificate; a subject name containing
            // CN=Android Debug counts as not valid, and any other subject as valid.
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            return !cert.getSubjectX500Principal().getName().contains("CN=Android Debug");
        } catch (Exception e) {
            return false;
        }
    }
}
