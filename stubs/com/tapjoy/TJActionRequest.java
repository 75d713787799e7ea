// Stand-in for Tapjoy's purchase/reward request type (see Tapjoy in stubs/); never issued here.
package com.tapjoy;

public interface TJActionRequest {
}
