// Stand-in for OkHttp's okhttp3.internal.platform.android.SocketAdapter under an invented name: getSelectedProtocol is the real one, SSLSocket.isConscrypt() is matchesSocket, configureProtocols is configureTlsExtensions. It can't extend the real interface, whose isSupported() function clashes with the isSupported property here.
package tls.platform

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

interface TlsPlatformSpi {
    val isSupported: Boolean

    fun getSelectedProtocol(socket: SSLSocket): String?

    fun SSLSocket.isConscrypt(): Boolean

    /**
     * hostName cannot be null here; OkHttp's configureTlsExtensions takes a nullable host name.
     */
    fun configureProtocols(socket: SSLSocket, hostName: String, protocols: List<Protocol>)
}
