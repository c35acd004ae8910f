// Stand-in for Retrofit's Response under its shrunk name.
package k;

import retrofit2.Response;

public class t<T> {
    private final Response<T> response;

    t(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }

    public boolean g() {
        return response.isSuccessful();
    }

    public int h() {
        return response.code();
    }
}
