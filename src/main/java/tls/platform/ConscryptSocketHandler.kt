/*
 * Sets and reads ALPN application protocols only on Conscrypt-backed sockets and leaves other
 * sockets untouched. isSupported is read from an external flag.
 */
package tls.platform

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

import okhttp3.Protocol as ApplicationProtocol

class ConscryptSocketHandler : TlsPlatformSpi {

  override val isSupported: Boolean
    get() = okhttp3.internal.platform.c_2.e

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return if (socket.isConscrypt()) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      // For a non-Conscrypt socket no protocol is reported.
      null
    }
  }

  override fun SSLSocket.isConscrypt(): Boolean {
    return Conscrypt.isConscrypt(this)
  }

  override fun configureProtocols(
    socket: SSLSocket,
    hostName: String,
    protocols: List<ApplicationProtocol>
  ) {
    if (socket.isConscrypt()) {
      // Session tickets are turned on together with the protocol list.
      Conscrypt.setUseSessionTickets(socket, true)
      // The protocols are first converted to a list of names, then passed as an array.
      val names = okhttp3.internal.platform.f.c.a(protocols)
      Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
    }
  }

}
