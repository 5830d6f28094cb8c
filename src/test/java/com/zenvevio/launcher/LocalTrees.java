/*
 * Registers LocalDocumentsProvider under its authority with Robolectric, so content URIs for that
 * authority resolve in tests.
 */
package com.zenvevio.launcher;

import android.Manifest;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;

/** Registers the stand-in storage provider (stubs/LocalDocumentsProvider) with Robolectric. */
public final class LocalTrees {
    private LocalTrees() {}

    public static void register() {
        ProviderInfo info = new ProviderInfo();
        info.authority = LocalDocumentsProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        // Reads and writes both need MANAGE_DOCUMENTS; grantUriPermissions allows grants for
        // single URIs.
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(LocalDocumentsProvider.class).create(info);
    }
}
