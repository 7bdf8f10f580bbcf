// Stand-in for a vCenter Server reached through the vSphere API: the login and the inventory (ESX hosts, VMs
// with the morId path vCenter gives them, the disks of a VM) come from the servers of type "vcenter" of the
// hypervisor inventory file (see HypervisorInventory). A wrong user or password is refused as vCenter refuses it.
package com.ca.arcflash.standin;

import com.ca.arcflash.webservice.data.vsphere.ESXServer;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;

import java.util.ArrayList;
import java.util.List;

public class VCenterStandIn {

    /** The morId of the root folder of every vCenter. */
    public static final String ROOT_MOR_ID = "group-d1";

    private final HypervisorInventory.Server server;

    private VCenterStandIn(HypervisorInventory.Server server) {
        this.server = server;
    }

    public static VCenterStandIn connect(String serverName, String username, String password)
            throws HypervisorInventory.Refused {
        return new VCenterStandIn(HypervisorInventory.login(serverName, HypervisorInventory.TYPE_VCENTER, username,
                password));
    }

    /** The morId of an ESX host. */
    public static String getHostMorId(String esxName) {
        return "host-" + esxName;
    }

    public List<ESXServer> getESXServers() {
        List<ESXServer> hosts = new ArrayList<ESXServer>();
        for (String name : server.getEsxHosts()) {
            ESXServer host = new ESXServer();
            host.setEsxName(name);
            hosts.add(host);
        }
        return hosts;
    }

    /** The VMs; the morId path runs from the root folder through the VM's host (if any) to the VM. */
    public List<VMInfo> getVMs() {
        List<VMInfo> vms = new ArrayList<VMInfo>();
        for (HypervisorInventory.Vm vm : server.getVms()) {
            VMInfo info = new VMInfo();
            info.setVmName(vm.getName());
            info.setVmUUID(vm.getUuid());
            info.setVmInstanceUUID(vm.getInstanceUuid());
            info.setVmHostName(vm.getHostName());
            info.setVmIP(vm.getIp());
            info.setVmGuestOS(vm.getGuestOS());
            info.setVmEsxHost(vm.getEsxHost());
            info.setPowerState(vm.isPowerOn());
            info.setVmMorIDPath(ROOT_MOR_ID + (vm.getEsxHost().isEmpty() ? "" : "\\" + getHostMorId(vm.getEsxHost()))
                    + "\\vm-" + vm.getInstanceUuid());
            vms.add(info);
        }
        return vms;
    }

    /** The disks of the VM with this (instance) uuid; null when the vCenter has no such VM. */
    public List<VirtualDiskInfo> getVirtualDisks(String vmUuid) {
        HypervisorInventory.Vm vm = server.getVm(vmUuid);
        if (vm == null) {
            return null;
        }
        List<VirtualDiskInfo> disks = new ArrayList<VirtualDiskInfo>();
        for (HypervisorInventory.Disk disk : vm.getDisks()) {
            disks.add(new VirtualDiskInfo(disk.getPath(), disk.getSizeMB()));
        }
        return disks;
    }
}
