/*
 * Plain holder of one SSR server profile, with one field per column of the profile table. The
 * fields are package-private, so ProfileManager in the same package copies them to ContentValues
 * and from a Cursor directly. The public setters fill a profile before it is stored. Getters exist
 * only for id, name, host, port, password and method.
 */
package kr.co.lanretra.pandavpn2_tv.shadowsocksr.database;

/**
 * One SSR server profile, as ssrConnect fills it and the SSR service reads it back.
 */
public class Profile {
    /**
     * Has no setter: ProfileManager assigns it, from the insert's row id or from the id column.
     */
    int id;
    String name;
    String host;
    int remotePort;
    String password;
    String protocol;
    String obfs;
    String method;
    /**
     * Like proxyApps and bypass, it is stored as 1 for true and 0 for false.
     */
    boolean udpdns;
    String url_group;
    String dns;
    boolean proxyApps;
    boolean bypass;
    String individual;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setObfs(String obfs) {
        this.obfs = obfs;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUdpdns(boolean udpdns) {
        this.udpdns = udpdns;
    }

    public void setUrl_group(String url_group) {
        this.url_group = url_group;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public void setProxyApps(boolean proxyApps) {
        this.proxyApps = proxyApps;
    }

    public void setBypass(boolean bypass) {
        this.bypass = bypass;
    }

    public void setIndividual(String individual) {
        this.individual = individual;
    }
}
