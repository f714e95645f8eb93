/*
 * Holds one streaming server record. The address and hostname are fixed when it is built, and the
 * MAC can be set later. equals and hashCode both use all three fields and treat null safely, so
 * two records with the same address and hostname still differ until their MACs match.
 */
package de.brilevel.steamremote.model;

import java.net.InetAddress;

public class StreamingServer {


    private InetAddress serverAddress;
    private String hostname;
    private String mac;

    public StreamingServer(InetAddress serverAddress, String hostname) {

        this.serverAddress = serverAddress;
        this.hostname = hostname;
    }

    public String getMac() {
        return mac;
    }

    public String getHostname() {
        return hostname;
    }

    public InetAddress getServerAddress() {
        return serverAddress;
    }

    /**
     * Setting the MAC changes equals and hashCode, so an instance held in a hash-based set or map
     * should not be changed this way.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StreamingServer that = (StreamingServer) o;

        if (hostname != null ? !hostname.equals(that.hostname) : that.hostname != null)
            return false;
        if (mac != null ? !mac.equals(that.mac) : that.mac != null) return false;
        if (serverAddress != null ? !serverAddress.equals(that.serverAddress) : that.serverAddress != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination. A null field adds 0, which matches how equals
        // treats nulls.
        int result = serverAddress != null ? serverAddress.hashCode() : 0;
        result = 31 * result + (hostname != null ? hostname.hashCode() : 0);
        result = 31 * result + (mac != null ? mac.hashCode() : 0);
        return result;
    }
}
