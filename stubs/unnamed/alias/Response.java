// Compile-time declaration of okhttp3.Response as BackgroundTask's kind 22 reads it (R8 made its
// accessors fields). The first commit gives the name Response to other classes as well; a Java
// file cannot alias a name, so BackgroundTask and the Call adapter import this one; the build
// renames it (src/main/mapping/AliasResponse.txt) and drops this declaration.
package unnamed.alias;

import java.io.Closeable;

import okhttp3.ResponseBody;

public abstract class Response implements Closeable {
    public final boolean successful;
    public final ResponseBody body;
    public final int code;

    private Response() {
        this.successful = false;
        this.body = null;
        this.code = 0;
    }

    @Override
    public abstract void close();
}
