// Stand-in for the Fyber offer-wall SDK's request callback (that SDK, com.fyber:fyber-sdk, is not
// served; an ad service not rebuilt here). No Fyber request runs here, so nothing calls it.
package com.fyber.requesters;

import android.content.Intent;

public interface RequestCallback {
    void onAdAvailable(Intent intent);

    void onRequestError(RequestError error);
}
