// Stand-in for strongSwan's org.strongswan.android.data.VpnType (the IKEv2 engine's profile type).
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP
}
