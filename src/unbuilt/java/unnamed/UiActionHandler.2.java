package unnamed;

// UiActionHandler's other events (the built class is src/main/java/unnamed/UiActionHandler.java,
// which holds the folder picks, the clipboard, the notification permission, unknown sources, the
// errors and the reset): the media picker, the storage permission and the problem report's share.
// PickerRequest, WallpaperState (its storage permission's name), CrashReporting, SdkExtensionsCompat,
// R8's j3, k3, dg1 (FileProvider's private path strategy) and MathUtils' storage settings opener have
// no body in the first commit. R8's unused read before the folder picker's
// default start, `List entries = DocumentTreeScanner.ENTRIES;` (a missing holder), is left out.
/*
            } else if (Intrinsics.areEqual(action, PhotoPickerRequested.INSTANCE)) {
                int deviceStatesResultKind = Build.VERSION.SDK_INT;
                if (deviceStatesResultKind >= 33 || (deviceStatesResultKind >= 30 && SdkExtensionsCompat.extensionVersion() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                DisplayKind resultkind = DisplayKind.DEFAULT;
                if (deviceStatesResultKind >= 33 || (deviceStatesResultKind >= 30 && SdkExtensionsCompat.extensionVersion() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                final PickerRequest b = new PickerRequest();
                b.mediaType = j3.a;
                if (deviceStatesResultKind >= 33 || (deviceStatesResultKind >= 30 && SdkExtensionsCompat.extensionVersion() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                b.mediaType = k3.a;
                b.mode = resultkind;
                final PickerRequest hiddenItemsKind = b;
                this.mediaPicker.launch(hiddenItemsKind, null);
                return unit;
            } else if (Intrinsics.areEqual(action, StoragePermissionRequested.INSTANCE)) {

                DialogHost wallpaperState = WallpaperState.STATE;
                context.getClass();
                String contextPermission = WallpaperState.STORAGE_PERMISSION;
                int contextPermissionResultKind = Coroutines.checkSelfPermission(context, contextPermission);
                if (contextPermissionResultKind == 0) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        int hasManager = Environment.isExternalStorageManager()?1:0;
                        if (hasManager == 0) {
                            MathUtils.openStorageManagerSettings(context);
                        }
                    }
                } else {
                    this.settingsLauncher.launch(contextPermission, null);
                }
                return unit;
            } else if (action instanceof ShareReport) {
                String str = ((ShareReport) action).text;
                AtomicBoolean atomicboolean = CrashReporting.FLAG;
                context.getClass();
                File file = new File(context.getFilesDir(), "logs/crash.log");

                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                if (file.exists() && file.length() > 0) {
                    String s = context.getPackageName() + ".fileprovider";
                    dg1 pathstrategy = FileProvider.b(context, s, 0);
                    String canonicalpath;
                    try {
                        canonicalpath = file.getCanonicalPath();
                    } catch (IOException e) {
                        Errors.failForFile(file, "Failed to resolve canonical path for ");
                        return null;
                    }
                    // Pick the most specific configured root that contains the file.
                    Map.Entry entry2 = null;
                    for (Map.Entry entry : (Set<Map.Entry>) pathstrategy.b.entrySet()) {
                        String entry_path = ((File) entry.getValue()).getPath();

                        if (FileProvider.d(canonicalpath).startsWith(FileProvider.d(entry_path).concat("/"))) {
                            if (entry2 == null || entry_path.length() > ((File) entry2.getValue()).getPath().length()) {
                                entry2 = entry;
                            }
                        }
                    }
                    if (entry2 == null) {
                        Logger.fail(PlatformHelpers.concat("Failed to find configured root that contains ", canonicalpath));
                        return null;
                    }
                    String s6 = (String) entry2.getKey();
                    String entry_path = ((File) entry2.getValue()).getPath();
                    String s10 = entry_path.endsWith("/") ? (canonicalpath.substring(entry_path.length())) : (canonicalpath.substring(entry_path.length() + 1));
                    String s12 = Uri.encode(s6) + "/" + Uri.encode(s10, "/");
                    Uri s14 = new Uri.Builder().scheme("content").authority(pathstrategy.a).encodedPath(s12).build();

                    intent.putExtra("android.intent.extra.STREAM", s14);
                    intent.addFlags(1);
                }

                try {
                    Intent intent1 = Intent.createChooser(intent, "Share problem report");
                    context.startActivity(intent1);
                } catch (Throwable e) {
                    // Nothing can handle the share intent; ignore.
                }
                return unit;
            } else {
*/
