// Stand-in for the push service's Task: one that is already complete.
package com.google.android.gms.tasks;

public class Task<T> {
    public Task<T> e(OnCompleteListener<T> listener) {
        listener.a(this);
        return this;
    }
}
