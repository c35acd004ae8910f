// Stand-in for the Gson converter under its shrunk name: hands on to the served converter-gson.
package k.z.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 {
    public static Converter.Factory f() {
        return GsonConverterFactory.create();
    }
}
