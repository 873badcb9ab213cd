/*
 * Produces the trusted chain for a host by calling checkMethod on target through reflection. It
 * passes the certificate array, the string RSA and the hostname. Failures raised inside the called
 * method become SSLPeerUnverifiedException, and an access failure becomes AssertionError. Equality
 * follows the identity of the trust manager.
 */
package tls.platform

import okhttp3.internal.tls.CertificateChainCleaner as CertificateCleaner

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate cleaner that uses Java reflection.
 */
class ReflectiveCertificateCleaner(
  val trustManager: X509TrustManager,
  val target: Any,
  val checkMethod: Method
) : CertificateCleaner() {

  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    try {
      // checkMethod must accept an X509Certificate array and two strings and return a List of
      // certificates, or the invoke or the cast fails.
      val bestChain = checkMethod.invoke(target, (chain as List<X509Certificate>)
          .toTypedArray(), "RSA", hostname) as List<Certificate>

      return bestChain
    } catch (e: InvocationTargetException) {
      // The cause is the InvocationTargetException wrapper itself, not the exception it wraps.
      val ssePeerUnverifiedException = SSLPeerUnverifiedException(e.message)
      ssePeerUnverifiedException.initCause(e)
      throw ssePeerUnverifiedException
    } catch (e: IllegalAccessException) {
      // An inaccessible checkMethod is treated as a programming error, not as a failed
      // verification.
      throw AssertionError(e)
    }
  }

  override fun equals(other: Any?): Boolean =
      other is ReflectiveCertificateCleaner && other.trustManager === this.trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
