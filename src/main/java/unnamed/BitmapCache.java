/*
 * An LRU cache from string keys to Bitmap2 values whose capacity counts bitmap bytes, not entries,
 * because sizeOf weighs each entry by its allocation size.
 */
package unnamed;

import android.util.LruCache;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

public final class BitmapCache extends LruCache {
	public final byte variant;

	public BitmapCache(int maxSize, byte variant) {
		// maxSize is a byte budget, since sizeOf returns allocation bytes.
		super(maxSize);
		this.variant = variant;
	}

	// Entries are weighed by the allocated bytes of their bitmap
	@Override public final int sizeOf(Object key, Object value) {
		switch (this.variant) {
			case 0:
				String string = (String) key;
				Bitmap2 bitmap2 = (Bitmap2) value;
				// getClass() throws NullPointerException on a null value before it is weighed.
				bitmap2.getClass();
				// Both variant branches return the same weight.
				return AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap2).getAllocationByteCount();
			default:
				String string2 = (String) key;
				Bitmap2 bitmap3 = (Bitmap2) value;
				bitmap3.getClass();
				return AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap3).getAllocationByteCount();
		}
	}
}
