// Stand-in for the Facebook SDK's profile value (see LoginManager in stubs/); no Facebook profile
// exists on this machine.
package com.facebook;

public final class Profile {
    private Profile() {
    }
}
