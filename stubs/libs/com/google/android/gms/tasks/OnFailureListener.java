// Stand-in for Google Play services tasks (com.google.android.gms.tasks): called members only.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
