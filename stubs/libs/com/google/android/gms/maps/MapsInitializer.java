// Stand-in for Google Play services Maps (com.google.android.gms.maps): called members only.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Nothing to load in the stand-in; always 0 (success).
     */
    public static int initialize(Context context) {
        return 0;
    }
}
