// Stand-in for Retrofit's Callback under its shrunk name.
package k;

public interface f_2<T> {
    void a(d_2<T> call, Throwable t);

    void b(d_2<T> call, t<T> response);
}
