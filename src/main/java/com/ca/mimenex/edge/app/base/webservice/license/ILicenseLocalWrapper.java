package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.mimenex.jpa.license.model.LicenseNodeInfo;

import java.util.List;

/**
 * The console's own record of licences: which machine (by the name a licence
 * is bound to, and client kind) holds which licence and uses how much of it,
 * which machines need a licence they were not given, and the host names
 * licences are bound to by agent UUID.
 */
public interface ILicenseLocalWrapper {

    /** The licence the machine holds, or null; used[0] gets the count it uses. */
    BundledLicense findLicense(String bindedName, LicenseDef.UDP_CLIENT_TYPE clientType, int[] used);

    /** The sum of the counts the machines use of the licence. */
    int getUsed(String code);

    /**
     * The licence records of every machine of the client kind.
     */
    List<LicenseNodeInfo> findMachinesByType(LicenseDef.UDP_CLIENT_TYPE clientType);

    /** Gives the licence to the machines, count spread over them; they no longer need one. */
    void assignLicense(List<String> nodeNames, LicenseDef.UDP_CLIENT_TYPE clientType, String code, long requiredFeature,
                       int count, int socketCount);

    /** Updates the licence the machines hold, count spread over them. */
    void updateLicense(List<String> nodeNames, LicenseDef.UDP_CLIENT_TYPE clientType, String code, long requiredFeature,
                       int count, int socketCount);

    /** Records that the machines need the licence, count spread over them; a machine's need is recorded once. */
    void needLicense(List<String> nodeNames, LicenseDef.UDP_CLIENT_TYPE clientType, String code, long requiredFeature,
                     int count, int socketCount);

    /** Takes the licence from the machine, with the host bound to it. */
    void deleteLicenseByNode(String bindedName, LicenseDef.UDP_CLIENT_TYPE clientType);

    /** The host name a licence is bound to for the agent UUID, or null. */
    String findLicensedHost(String uuid);

    /**
     * Binds the host name to the agent UUID. findLicensedHost then returns that name for the UUID.
     */
    void addLicensedHost(String uuid, String hostName);
}
