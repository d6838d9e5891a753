// Stand-in for Square's trust store of its API hosts: it trusts what the platform trusts.
package com.squareup.common.truststore;

import android.app.Application;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SquareTruststore {
  public final X509TrustManager trustManager;
  public final SSLSocketFactory sslSocketFactory;

  /**
   * Ignores the application and trusts the platform's default authorities rather than a
   * Square-specific set.
   */
  public SquareTruststore(Application application) {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      trustManager = (X509TrustManager) factory.getTrustManagers()[0];
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new X509TrustManager[] {trustManager}, null);
      sslSocketFactory = context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
