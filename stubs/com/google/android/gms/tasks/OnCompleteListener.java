// Stand-in for the push service's completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void a(Task<T> task);
}
