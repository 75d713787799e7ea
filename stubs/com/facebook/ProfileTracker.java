// Stand-in for the Facebook SDK's ProfileTracker (see LoginManager in stubs/). No Facebook login
// ever succeeds here, so the current profile never changes and no change is reported.
package com.facebook;

public abstract class ProfileTracker {
    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);
}
