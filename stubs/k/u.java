// Stand-in for Retrofit under its shrunk name: hands on to the served Retrofit 2.9.0.
package k;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class u {
    private final Retrofit retrofit;

    u(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T g(Class<T> service) {
        return retrofit.create(service);
    }

    public static class b_2 {
        // Callbacks come on Android's main looper, as on a phone; service methods return d_2.
        private final Retrofit.Builder builder = new Retrofit.Builder()
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != d_2.class) return null;
                        // A raw d_2 return type fails this cast with ClassCastException, where
                        // Retrofit's own Call adapter throws IllegalStateException asking for a
                        // parameterized type.
                        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, d_2<Object>>() {
                            public Type responseType() {
                                return body;
                            }

                            public d_2<Object> adapt(Call<Object> call) {
                                return new d_2<>(call, retrofit.callbackExecutor());
                            }
                        };
                    }
                });

        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 b(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public u f() {
            return new u(builder.build());
        }
    }
}
