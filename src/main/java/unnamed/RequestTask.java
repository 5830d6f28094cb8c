/*
 * Runs one of several deferred actions chosen by mode: board selection, folder creation or
 * app-drawer handling on a HomeViewModel, or a blocking HTTP request through an IgdbClient. The
 * two constructors fill the same four fields and differ only in parameter order. Any throwable,
 * checked or not, leaves invoke unchanged through rethrow$.
 */
package unnamed;

public final class RequestTask implements ValueProducer {
    public final byte mode;
    public final Object argument;
    public final Object payload;
    public final boolean flag;

    public RequestTask(Object obj, boolean z, Object obj2, byte mode) {
        this.mode = mode;
        this.argument = obj;
        this.payload = obj2;
        this.flag = z;
    }

    public RequestTask(boolean z, HomeViewModel homeViewModel, Object obj, byte mode) {
        this.mode = mode;
        this.flag = z;
        this.argument = homeViewModel;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        try {
            UnitValue done = UnitValue.INSTANCE;
            // Any mode other than 0, 1 or 2 takes the HTTP branch, where argument must be an
            // IgdbClient and payload an eo4.
            switch (this.mode) {
                case 0: {
                    HomeViewModel homeViewModel = (HomeViewModel) this.argument;
                    BoardEntry boardEntry = (BoardEntry) this.payload;
                    // With flag set the board is not opened first; the entry is selected either
                    // way.
                    if (!this.flag) {
                        homeViewModel.openBoard();
                    }
                    homeViewModel.getSettings().select(boardEntry);
                    return done;
                }
                // payload is the folder name and flag is passed on to createFolder.
                case 1:
                    ((HomeViewModel) this.argument).createFolder((String) this.payload, this.flag);
                    return done;
                case 2: {
                    HomeViewModel homeViewModel2 = (HomeViewModel) this.argument;
                    AppEntry appEntry = (AppEntry) this.payload;
                    // flag set only dismisses the drawer; otherwise the drawer is closed, the
                    // entry is recorded as selected and AppLaunchJob is launched on the view model
                    // scope.
                    if (this.flag) {
                        homeViewModel2.dismissDrawer();
                    } else {
                        homeViewModel2.closeDrawer();
                        homeViewModel2.onItemSelected(appEntry);
                        Coroutines.launch(homeViewModel2.scope, null, null, new AppLaunchJob(homeViewModel2, appEntry, null, (byte) 1), 3);
                    }
                    return done;
                }
                default: {
                    String body = null;
                    IgdbClient igdbClient = (IgdbClient) this.argument;
                    eo4 request = (eo4) this.payload;
                    mx3 httpClient = igdbClient.httpClient;
                    // A qk4 built from httpClient and the request yields response; every path
                    // below closes it.
                    yo4 response = new qk4(httpClient, request).d();
                    try {
                        // The body is read only when response.o() is true; every other outcome
                        // returns null or throws.
                        if (response.o()) {
                            body = response.b().l();
                        } else {
                            int code = response.f();
                            // 401 drops the cached token, 429 waits before returning
                            if (code == 401 && !this.flag) {
                                // With flag clear, a 401 clears accessToken and the method returns
                                // null.
                                igdbClient.accessToken = null;
                            } else {
                                // With flag set, 401 and 429 throw HttpStatusException like any
                                // other code; a 500 throws whatever flag is.
                                if (code != 429 || this.flag) {
                                    throw new HttpStatusException(code);
                                }
                                // A 429 with flag clear waits one second and returns null; an
                                // interrupt here propagates as InterruptedException.
                                Thread.sleep(1000L);
                            }
                        }
                    } catch (Throwable th) {
                        // On any throwable the response is closed through closeFinally with that
                        // throwable, then the same throwable is rethrown.
                        Objects2.closeFinally(response, th);
                        throw th;
                    }
                    // Normal exits close the response before returning body, which is null unless
                    // it was read above.
                    response.close();
                    return body;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The generic cast lets any Throwable, including checked ones, escape invoke without wrapping;
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
