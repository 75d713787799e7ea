// Stand-in for a Tapjoy placement (see Tapjoy in stubs/): a content request always fails, as no
// Tapjoy server is reached; with no content there is nothing to show.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        listener.onRequestFailure(this, new TJError(-1, "No content for placement " + name));
    }

    public void showContent() {
    }
}
