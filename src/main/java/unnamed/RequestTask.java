package unnamed;

/**
 * mode picks the action. Both constructors fill the same fields, only in a different argument
 * order.
 */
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
            switch (this.mode) {
                // Returns the body text on success. A 401 or 429 with flag unset returns null. Any
                // other failure, or a 401 or 429 with flag set, throws HttpStatusException. The
                // response is closed on every path.
                default: {
                    String body = null;
                    IgdbClient igdbClient = (IgdbClient) this.argument;
                    eo4 request = (eo4) this.payload;
                    mx3 httpClient = igdbClient.httpClient;
                    yo4 response = new qk4(httpClient, request).d();
                    try {
                        if (response.o()) {
                            body = response.b().l();
                        } else {
                            int code = response.f();
                            // 401 drops the cached token, 429 waits before returning
                            if (code == 401 && !this.flag) {
                                igdbClient.accessToken = null;
                            } else {
                                // A 429 sleeps one second before returning, so an immediate retry
                                // is spaced out.
                                if (code != 429 || this.flag) {
                                    throw new HttpStatusException(code);
                                }
                                Thread.sleep(1000L);
                            }
                        }
                    } catch (Throwable th) {
                        Objects2.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    return body;
                }
            }
        } catch (Throwable thrown) {
            // InterruptedException and other checked throws pass through unwrapped, because invoke
            // declares none.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
