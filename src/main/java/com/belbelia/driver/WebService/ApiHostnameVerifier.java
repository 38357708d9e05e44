/*
 * Hostname check installed on the OkHttp client; each verify call is answered by
 * ApiClient.isHostTrusted.
 */
package com.belbelia.driver.WebService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class ApiHostnameVerifier implements HostnameVerifier {
    @Override public final boolean verify(String hostname, SSLSession session) {
        return ApiClient.isHostTrusted(hostname, session);
    }

}
