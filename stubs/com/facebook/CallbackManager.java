// Stand-in for the Facebook SDK's CallbackManager (see LoginManager in stubs/). No Facebook
// activity ever returns a result on this machine, so onActivityResult claims none.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
