// Stand-in for Google Play services base (com.google.android.gms.common): called members only.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
