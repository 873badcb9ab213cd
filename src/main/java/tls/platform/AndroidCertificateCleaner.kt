/*
 * Builds the trusted certificate chain for a server by passing it to
 * X509TrustManagerExtensions.checkServerTrusted for the given hostname. A rejection is rethrown as
 * SSLPeerUnverifiedException. Two cleaners are equal when they wrap the same trust manager
 * instance.
 */
package tls.platform

import android.net.http.X509TrustManagerExtensions

import okhttp3.internal.tls.CertificateChainCleaner as CertificateCleaner

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate cleaner that uses [X509TrustManagerExtensions].
 */
class AndroidCertificateCleaner(
  val trustManager: X509TrustManager,
  val extensions: X509TrustManagerExtensions
) : CertificateCleaner() {

  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    try {
      // Every certificate in chain must be an X509Certificate. The auth type passed is always RSA.
      val bestChain = extensions.checkServerTrusted(
        (chain as List<X509Certificate>).toTypedArray(),
        "RSA", hostname
      )

      return bestChain
    } catch (ce: CertificateException) {
      // The CertificateException is kept as the cause, so the reason for rejection stays
      // available.
      val ssePeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
      ssePeerUnverifiedException.initCause(ce)
      throw ssePeerUnverifiedException
    }
  }

  /**
   * Equality and hashCode both use the identity of trustManager and ignore extensions, so the two
   * stay consistent.
   */
  override fun equals(other: Any?): Boolean =
      other is AndroidCertificateCleaner && other.trustManager === this.trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
