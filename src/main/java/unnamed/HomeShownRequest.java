package unnamed;

/** A HOME_SHOWN broadcast whose extras passed the checks: the display that shows Home and whether Home was pressed. */
public final class HomeShownRequest {
    public final int displayId;
    public final boolean homePress;

    public HomeShownRequest(int displayId, boolean homePress) {
        this.displayId = displayId;
        this.homePress = homePress;
    }
}
