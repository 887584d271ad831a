/*
 * Wraps another SSLSocketFactory. Every createSocket overload passes its arguments to the delegate
 * unchanged and runs the new socket through enableTLS, which replaces the socket's enabled
 * protocols with whichever of TLS 1.1, 1.2 and 1.3 it supports. Cipher-suite queries go straight
 * to the delegate, so only the protocol list differs from the wrapped factory.
 */
package common.library.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps the client's SSLSocketFactory so that every socket it makes has TLS 1.1, 1.2 and 1.3
 * enabled, as far as the provider supports them; older platforms enable only TLS 1.0 by default.
 */
public class InternalSSLSocketFactory extends SSLSocketFactory {

    /**
     * The enabled list keeps this order.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.1", "TLSv1.2", "TLSv1.3"};
    private final SSLSocketFactory delegate;

    public InternalSSLSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // With autoClose set, closing the returned TLS socket also closes s.
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Protocols the socket does not support are left out, since enabling one of them throws.
     */
    private Socket enableTLS(Socket socket) {
        // A socket that is not an SSLSocket is returned untouched.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> enabled = new ArrayList<>();
            for (String protocol : TLS_PROTOCOLS) {
                if (supported.contains(protocol))
                    enabled.add(protocol);
            }
            // setEnabledProtocols replaces the whole list, so any protocol outside TLS_PROTOCOLS
            // is switched off. When none of them is supported, the socket keeps its defaults
            // rather than getting an empty list.
            if (!enabled.isEmpty())
                sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        return socket;
    }
}
