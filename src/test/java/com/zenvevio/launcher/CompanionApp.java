package com.zenvevio.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;
import unnamed.CompanionQueueProvider;

import static org.robolectric.Shadows.shadowOf;

/** Installs the RomM companion add-on's stand-in (stubs/unnamed/CompanionQueueProvider) in Robolectric. */
public final class CompanionApp {
    private CompanionApp() {}

    public static void install(Context context) {
        install(context, CompanionQueueProvider.class);
    }

    /** The same with another queue provider of the add-on's kind (a test's slow one). */
    public static void install(Context context, Class<? extends CompanionQueueProvider> queue) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.zenvevio.romm";
        shadowOf(context.getPackageManager()).installPackage(info);
        ProviderInfo provider = new ProviderInfo();
        provider.authority = CompanionQueueProvider.AUTHORITY;
        provider.exported = true;
        Robolectric.buildContentProvider(queue).create(provider);
    }
}
