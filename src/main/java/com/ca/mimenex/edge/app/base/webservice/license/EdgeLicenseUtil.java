/*
 * Static helpers for license handling. Feature flags are combined and tested as bit masks.
 * checkMCResult filters licenses, converts managed-capacity totals to bytes and sums backed-up raw
 * data per licensed node, using LicenseServiceImpl for licenses, node and VM lists and
 * NodeServiceImpl for backup stats. isIPAddress gates parseIPAddress, whose bytes getHostName_Ex
 * reverse-resolves before it expands short names. No state is kept between calls.
 */
package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicenseNodePagingConfig;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedNodeInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedVmInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.contract.node.EdgeHostBackupStats;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class EdgeLicenseUtil
{
    /**
     * True when the masks share at least one set bit, so a multi-flag mask passes if any one flag
     * is present, not all; e.g. 0b0110 & 0b0100 gives true.
     */
    public static boolean hasFeature(long required_feature, long check_feature)
    {
        return ((required_feature & check_feature) != 0);
    }

    /**
     * Bitwise OR, so adding a flag that is already set leaves the mask unchanged.
     */
    public static long addFeature(long current_feature, long need_feature)
    {
        return (current_feature | need_feature);
    }
    
    /**
     * Clears every bit set in remove_feature, e.g. 0b0111 with 0b0010 gives 0b0101; bits already
     * clear stay clear.
     */
    public static long removeFeature(long current_feature, long remove_feature)
    {
        return current_feature & ~remove_feature;
    }
    
    private static final int MAX_INT = 999999;
    
    /**
     * Returns the kept licenses, or null if the license service throws EdgeServiceFault. The
     * returned objects are the ones from getLicenses, changed in place: totals of the four
     * managed-capacity bundles are multiplied by 1024^4 (2 becomes 2199023255552), and their used
     * value becomes the summed raw backup size of their nodes.
     */
    public static List<LicenseInformation> checkMCResult() {
        try{
            LicenseServiceImpl licenseServiceImpl = new LicenseServiceImpl();
            List<LicenseInformation> list = licenseServiceImpl.getLicenses();
            List<LicenseInformation> r = new ArrayList<LicenseInformation>();
            BundledLicense[] unlimited = {BundledLicense.UDPLIC_STANDARD_Managed_Capacity,
                    BundledLicense.UDPLIC_ADVANCED_Managed_Capacity, BundledLicense.UDPLIC_PREMIUM_Managed_Capacity,
                    BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS};
            for (LicenseInformation l : list) {
                // Licenses with both total and needed at zero are left out of the result.
                if (l.getTotal() > 0 || l.getNeeded() > 0) {
                    r.add(l);
                    for(BundledLicense b : unlimited)
                    {
                        if(b.equals(l.getLicense()))
                        {
                            // Scaling runs before the total > 0 test, so a bundle kept only for a
                            // nonzero needed count skips the usage sum.
                            long totalByte = l.getTotal() * 1024 * 1024 * 1024 * 1024;
                            l.setTotal(totalByte);
                        }
                    }
                    if (l.getTotal() > 0) {
                        LicenseNodePagingConfig config = new LicenseNodePagingConfig();
                        config.setStartIndex(0);
                        config.setLimit(MAX_INT);
                        for(BundledLicense b : unlimited)
                        {
                            if(b.equals(l.getLicense()))
                            {
                                // Usage is computed only for the managed-capacity bundles and only
                                // when they list nodes; other licenses keep the used value the
                                // service gave.
                                List<LicensedNodeInfo> nodeList = licenseServiceImpl.getLicensedNodeList(l.getLicense());
                                if(!nodeList.isEmpty() && nodeList.size() != 0)
                                {
                                    NodeServiceImpl nodeService = new NodeServiceImpl();
                                    // Stats are fetched once per bundle, using the default time
                                    // zone's raw offset in milliseconds.
                                    List<EdgeHostBackupStats> lstBackupStats = nodeService.getBackupStats(
                                            TimeZone.getDefault().getRawOffset());
                                    long usedByte = 0;
                                    for(LicensedNodeInfo licensedNodeInfo : nodeList)
                                    {
                                        // Client type 2 entries are handled as hypervisors summed
                                        // over their VMs. Any other node takes the size of the
                                        // stats row with the same name, the last match winning;
                                        // with no match its used value stays as it was.
                                        if(licensedNodeInfo.getClientType() != 2)
                                        {
                                            for(EdgeHostBackupStats stats : lstBackupStats)
                                            {
                                                if(licensedNodeInfo.getNodeName().equals(stats.getNodeName()))
                                                {
                                                    licensedNodeInfo.setUsed_num(stats.getRawDataSizeByte());
                                                }
                                            }
                                        }
                                        else
                                        {
                                            String hypervisor = licensedNodeInfo.getNodeName();
                                            List<LicensedVmInfo> vms = licenseServiceImpl.getVmListByHypervisor(licensedNodeInfo.getNodeName());
                                            // Collecting VM node ids into a set lets each stats
                                            // row be tested once, so a VM listed twice is still
                                            // counted once.
                                            Set<Integer> tmp = new HashSet<Integer>();
                                            for(LicensedVmInfo vm : vms)
                                            {
                                                tmp.add(vm.getNodeId());
                                            }
                                            long hypervisorByte = 0;
                                            for(EdgeHostBackupStats stats : lstBackupStats)
                                            {
                                                // A row counts if its node id is one of the VMs,
                                                // else if its name equals the hypervisor's own name;
                                                // e.g. VM ids 7 and 9 with rows 7:10, 9:5 and the
                                                // hypervisor row 3 give 18.
                                                if(tmp.contains(stats.getNodeId()))
                                                {
                                                    hypervisorByte += stats.getRawDataSizeByte();
                                                }
                                                else
                                                {
                                                    if(hypervisor.equals(stats.getNodeName()))
                                                    {
                                                        hypervisorByte += stats.getRawDataSizeByte();
                                                    }
                                                }
                                            }
                                            licensedNodeInfo.setUsed_num(hypervisorByte);
                                        }
                                        // Running total over every listed node, stored as the
                                        // license's used value once the loop ends.
                                        usedByte += licensedNodeInfo.getUsed_num();
                                    }
                                    l.setUsed(usedByte);
                                }
                            }
                        }
                    }
                }
            }
            return r;
        }catch(EdgeServiceFault edgeServiceFault){
            return null;
        }
    }
    
    public static boolean isIPAddress(String hostName)
    {
        if (hostName == null || hostName.trim().length() == 0)
            return false;
        
        String[] parts = hostName.split("\\.");
        if (parts.length != 4)
            return false;
        
        for (String part : parts) 
        {
            try 
            {
                int intValue = Integer.parseInt(part);
                if (intValue < 0 || intValue > 255)
                    return false;
            } catch (NumberFormatException e) {
                return false;
            }
        }
            
        return true;
    }
    
    /**
     * Returns the four octets in order, or null when the text is not accepted by isIPAddress.
     */
    public static byte[] parseIPAddress(String ipAddress)
    {
        if (isIPAddress(ipAddress)) {
            String[] parts = ipAddress.split("\\.");
            int partLength = parts.length;
            
            byte[] ipParts = new byte[partLength];
            for (int i = 0; i < partLength; i++) 
            {
                // The byte cast wraps values over 127, e.g. 200 becomes -56, the two's complement
                // form InetAddress.getByAddress takes.
                ipParts[i] = (byte)Integer.parseInt(parts[i]);
            }
            return ipParts;
        }else
        {
            return null;
        }
    }
    
    /**
     * An IPv4 literal is first reverse-resolved; a result that is still an IP, or that contains a
     * dot, is returned as is. A single-label name is looked up and its canonical name returned
     * unless that is an IP, in which case the short name is kept. UnknownHostException returns the
     * input unchanged.
     */
    public static String getHostName_Ex(String hostName)
    {
        try
        {
            String tempHostName1 = hostName;
            byte[] ipParts = parseIPAddress(hostName);
            if (ipParts != null)
            {
                // getByAddress does no lookup; getHostName does the reverse lookup and gives back
                // the literal text if that fails.
                InetAddress addr = InetAddress.getByAddress(ipParts);
                tempHostName1 = addr.getHostName();	
            }
        	
            if (isIPAddress(tempHostName1))
                return tempHostName1;
        	
            int dotIndex = tempHostName1.indexOf('.');
            if (dotIndex != -1) 
                return tempHostName1;
            
            InetAddress addr = InetAddress.getByName(tempHostName1);
            String tempHostName2 = addr.getCanonicalHostName();	
            
            if (!isIPAddress(tempHostName2))
                return tempHostName2;
            else
                return tempHostName1;
        }catch(UnknownHostException e)
        {
            return hostName;
        }
    }
}
