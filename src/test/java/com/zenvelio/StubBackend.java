/*
 * start() first probes local port 443 with a TCP connect. If nothing answers, it runs the server
 * source file with this JVM's java binary from the working directory, then polls until the port
 * answers. The method is synchronized, so concurrent callers in one JVM do not launch two servers.
 */
package com.zenvelio;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Starts the backend replacement (stubs/server/BackendServer.java) as its own java process on 127.0.0.1:443,
 *  unless something already answers there; the process ends with this JVM. */
public final class StubBackend {
    private StubBackend() {
    }

    public static synchronized void start() {
        if (answers()) return;
        try {
            Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "stubs/server/BackendServer.java")
                    .directory(new File(System.getProperty("user.dir"))).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Polls at most 600 times at 100 ms, about a minute. If the port still does not
            // answer, start returns without error.
            for (int i = 0; i < 600 && !answers(); i++) {
                // A server that exits early fails at once with its exit code instead of waiting
                // out the loop.
                if (!server.isAlive()) throw new IllegalStateException("The backend replacement stopped with code " + server.exitValue());
                Thread.sleep(100);
            }
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            // Any failure, including a refused connection or the 500 ms timeout, counts as not
            // answering.
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
