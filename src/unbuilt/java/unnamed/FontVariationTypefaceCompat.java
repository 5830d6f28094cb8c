/*
 * Resolves a platform Font for a request whose URI has the "systemfont" scheme, using the URI
 * authority as the family name. A family that yields the default typeface is treated as
 * unavailable; otherwise the Font is pulled from the typeface, and any variation settings are
 * applied to a copy built with Font.Builder. Every unresolved case, including a failed copy,
 * returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class FontVariationTypefaceCompat extends TypefaceCompatApi29 {
    @Override
    public final Font createFontFromSystemFont(FontSource request) {
        Uri uri = request.uri;
        boolean equals = Objects.equals(uri.getScheme(), "systemfont");
        String str = request.variationSettings;
        String familyName;
        // Only "systemfont" URIs name a system family through their authority
        if (equals) {
            familyName = uri.getAuthority();
        } else {
            familyName = null;
        }
        if (familyName != null) {
            Typeface typefaceCreate = Typeface.create(familyName, 0);
            Typeface typefaceCreate2 = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create falls back to the default typeface for unknown families, so equality
            // with a freshly created default means the family was not found.
            if (typefaceCreate == null || typefaceCreate.equals(typefaceCreate2)) {
                typefaceCreate = null;
            }
            if (typefaceCreate != null) {
                Font fontFromTypeface = TypefaceFonts.fontFromTypeface(typefaceCreate);
                if (fontFromTypeface != null) {
                    if (TextUtils.isEmpty(str)) {
                        return fontFromTypeface;
                    }
                    try {
                        return new Font.Builder(fontFromTypeface).setFontVariationSettings(str).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
