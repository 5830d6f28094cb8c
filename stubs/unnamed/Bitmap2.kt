// Compile-time declaration of androidx.compose.ui.graphics.AndroidImageBitmap (an ImageBitmap
// over an android.graphics.Bitmap, internal to Compose, hence declared here by delegation) under
// the name the icon cache and the media code give it (src/main/mapping/Bitmap2.txt). Dropped from
// the output.
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class Bitmap2(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
