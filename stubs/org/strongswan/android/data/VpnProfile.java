// Stand-in for strongSwan's org.strongswan.android.data.VpnProfile: the IKEv2 profile that
// MainAct.ikev2Connect fills and passes to VpnProfileControlActivity as an intent extra.
package org.strongswan.android.data;

import java.io.Serializable;
import java.util.SortedSet;
import java.util.UUID;

/**
 * Holds values only: each setter stores its argument without checks, and only the UUID, name,
 * gateway, type and credentials can be read back. selectedAppsHandling starts as
 * SELECTED_APPS_DISABLE. Because the profile travels through Serializable, every value put in it
 * must be serializable, including the set given to setSelectedApps.
 */
public class VpnProfile implements Serializable {
    public enum SelectedAppsHandling {
        SELECTED_APPS_DISABLE, SELECTED_APPS_EXCLUDE, SELECTED_APPS_ONLY
    }

    private UUID uuid;
    private String sidx, name, gateway, username, password, certificateAlias, remoteId, localId;
    private String includedSubnets, excludedSubnets, ikeProposal, espProposal, dnsServers;
    private Integer mtu, port, natKeepAlive, flags, splitTunneling;
    private VpnType vpnType;
    private SelectedAppsHandling selectedAppsHandling = SelectedAppsHandling.SELECTED_APPS_DISABLE;
    private SortedSet<String> selectedApps;

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public VpnType getVpnType() {
        return vpnType;
    }

    public void setVpnType(VpnType vpnType) {
        this.vpnType = vpnType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCertificateAlias(String certificateAlias) {
        this.certificateAlias = certificateAlias;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setMTU(Integer mtu) {
        this.mtu = mtu;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setNATKeepAlive(Integer natKeepAlive) {
        this.natKeepAlive = natKeepAlive;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public void setIncludedSubnets(String includedSubnets) {
        this.includedSubnets = includedSubnets;
    }

    public void setExcludedSubnets(String excludedSubnets) {
        this.excludedSubnets = excludedSubnets;
    }

    public void setSplitTunneling(Integer splitTunneling) {
        this.splitTunneling = splitTunneling;
    }

    public void setIkeProposal(String ikeProposal) {
        this.ikeProposal = ikeProposal;
    }

    public void setEspProposal(String espProposal) {
        this.espProposal = espProposal;
    }

    public void setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
    }

    public void setSelectedAppsHandling(SelectedAppsHandling selectedAppsHandling) {
        this.selectedAppsHandling = selectedAppsHandling;
    }

    public void setSelectedApps(SortedSet<String> selectedApps) {
        this.selectedApps = selectedApps;
    }
}
