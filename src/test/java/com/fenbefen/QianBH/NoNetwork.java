/*
 * Security manager for the test JVM that grants every permission but throws SecurityException on
 * any connect or host-name lookup whose host is not loopback.
 */
package com.fenbefen.QianBH;

import java.security.Permission;

/**
 * Test-JVM guard, installed by the surefire argLine (-Djava.security.manager=com.fenbefen.QianBH.NoNetwork):
 * refuses every connect and host-name lookup that is not loopback. The vendor SDKs started in
 * Application.onCreate phone home from background threads (TBS: cfg.imtt.qq.com; Bugly and
 * Umeng upload too); with this they get a SecurityException instead of reaching out.
 * Everything else is allowed.
 */
public final class NoNetwork extends SecurityManager {
    /**
     * Both permission checks accept everything, so only the connect checks are enforced.
     */
    @Override public void checkPermission(Permission perm) { }
    @Override public void checkPermission(Permission perm, Object context) { }
    @Override public void checkConnect(String host, int port) { check(host, port); }
    @Override public void checkConnect(String host, int port, Object context) { check(host, port); }

    private static void check(String host, int port) {
        // Strips IPv6 brackets, e.g. [::1] becomes ::1 before the comparisons.
        String h = host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
        if (h.equals("localhost") || h.startsWith("127.") || h.equals("::1") || h.equals("0:0:0:0:0:0:0:1")) return;
        // Port -1 marks a host-name lookup, so the port is left out of the message.
        throw new SecurityException("no network in tests: " + host + (port >= 0 ? ":" + port : ""));
    }
}
