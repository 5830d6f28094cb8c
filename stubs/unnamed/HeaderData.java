// Compile-time declaration of the app's game detail model (ImageRequest, written) under the name
// DeveloperNames.DeveloperHeader takes it by (it hands it on to GameDetailsContent, which takes an
// ImageRequest); the build renames it (src/main/mapping/HeaderData.txt) and drops this declaration.
package unnamed;

public abstract class HeaderData extends ImageRequest {
    private HeaderData() {
        super(0L, null);
    }
}
