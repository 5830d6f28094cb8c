package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The system file picker's contract for the art picker (kind 0): ACTION_OPEN_DOCUMENT for the given
 * MIME types, answered with the picked document's Uri or null (as ActivityResultContracts.OpenDocument).
 * Missing from the first commit, written from its call.
 */
public final class FileContract extends androidx.activity.result.contract.ActivityResultContract<String[], Uri> {
    public FileContract(byte type) {
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
