/*
 * Builds one Retrofit instance on the first getClient call and returns that same instance
 * afterwards. The build pairs a lenient Gson converter with an OkHttp client. That client's TLS
 * uses the platform's X509 trust manager, and its hostname checks go through ApiHostnameVerifier
 * back to isHostTrusted. Values read during that first build, the base URL included, stay fixed
 * for the life of the cached instance.
 */
package com.belbelia.driver.WebService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belbelia.driver.G;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Read once when the class is initialised; reassigning it after the first getClient call
     * leaves the cached Retrofit pointing at the old URL.
     */
    public static String BASE_URL = G.baseurl;
    private static Retrofit retrofit = null;



    public static boolean isHostTrusted(String hostname, SSLSession session) {
        // Defers to whatever verifier HttpsURLConnection currently has as its JVM-wide default.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Lenient mode lets Gson accept JSON that strict mode rejects, such as unquoted names
            // or single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            final X509TrustManager trustManager = getDefaultTrustManager();
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            } catch (Exception e) {
                // A failed TLS setup is only logged; sslContext stays null and the branch below
                // supplies a default socket factory instead.
                e.printStackTrace();
            }

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.hostnameVerifier(new ApiHostnameVerifier());
            SSLSocketFactory sslSocketFactory;

            if (sslContext != null) {
                sslSocketFactory = sslContext.getSocketFactory();
            } else {
                // This fallback factory is still paired with the platform trust manager in the
                // sslSocketFactory call below.
                sslSocketFactory = getDefaultSSLSocketFactory();
            }

            if (sslSocketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            }

            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            TimeUnit unit = TimeUnit.SECONDS;
            // A connection attempt, or a wait between reads, longer than 60 seconds ends the call
            // with a timeout.
            clientBuilder.connectTimeout(60L, unit);
            clientBuilder.readTimeout(60L, unit);

            OkHttpClient httpClient = clientBuilder.build();

            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(BASE_URL)
                    .client(httpClient)
                    .build();
        }


        return retrofit;
    }

    // The platform's trust manager, which checks server certificates against the system CAs
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the factory offers no X509TrustManager or its setup threw, so getClient
        // fails rather than building a client without one.
        throw new IllegalStateException("No default X509TrustManager");
    }

    private static SSLSocketFactory getDefaultSSLSocketFactory() {
        try {
            return SSLContext.getDefault().getSocketFactory();
        } catch (Exception e) {
            return (SSLSocketFactory)SSLSocketFactory.getDefault();
        }
    }


}
