/*
 * Turns a unified plan and one of its assured-recovery task configurations into the job script for
 * the recovery test. For Linux nodes that is an ARTaskScript, carrying targets, backup source and
 * location, schedule, email settings and a VM restore target with its network and gateway. For
 * Windows nodes it is an AssuredRecoveryJobScript, carrying one node entry per host and the task's
 * test info. Hosts are looked up by id in HostInfoCache and skipped when absent, and the task
 * counts as agentless when its proxy host id is above zero. The methods keep no state between
 * calls beyond the shared logger and NodeServiceImpl instance.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.mimenex.jpa.host.model.EdgeHostJpa;
import com.ca.arcflash.instantvm.CheckMethod;
import com.ca.arcflash.instantvm.CheckPoint;
import com.ca.arcflash.instantvm.SARJobScript.AgentlessNodeProxy;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryTestInfo;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.instantvm.TestMethod;
import com.ca.arcflash.instantvm.VMInfo;
import com.ca.arcflash.webservice.data.DailyScheduleDetailItem;
import com.ca.arcflash.webservice.data.DayTime;
import com.ca.arcflash.webservice.data.ScheduleDetailItem;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.HostInfoCache;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery.Gateway4Linux;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.HypervisorWrapper;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.InstantVmUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.VMInfoInCPM;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.AssuredRecoveryTaskConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.linuximaging.webservice.data.ARTarget;
import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;
import com.ca.mimenex.linuximaging.webservice.data.D2DTime;
import com.ca.mimenex.linuximaging.webservice.data.EmailModel;
import com.ca.mimenex.linuximaging.webservice.data.ServerInfo;
import com.ca.mimenex.linuximaging.webservice.data.restore.AdvanceSchedule;
import com.ca.mimenex.linuximaging.webservice.data.restore.Gateway;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualMachineRestoreTarget;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualMachineSetting;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualNetworkInfo;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualizationServer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Static helper class; the public entry points are getLinuxArTaskScriptByPlan,
 * getWindowsArJobScriptByPlan, getWindowsArNodesAccordingPlan and
 * getARTaskConfigurationByTaskUUID, and every other method serves one of them.
 */
public class AssuredRecoveryTaskUtils {

    private static final Logger logger            = Logger.getLogger(
            AssuredRecoveryTaskUtils.class);
    /**
     * One service instance shared by all calls, used to resolve hypervisor server info and edge
     * hosts by id.
     */
    private static NodeServiceImpl nodeService    = new NodeServiceImpl();

    /**
     * Builds one ARTarget per resolvable host id; ids missing from the cache are logged and left
     * out, so the result can be shorter than hostIds or empty, and the caller treats empty as
     * "nothing to test".
     */
    private static List<ARTarget> getLinuxArTargetByPlan(List<Integer> hostIds, UnifiedPolicy plan, AssuredRecoveryTaskConfiguration arTask, boolean hbbuPlan) {
        List<ARTarget> arTargets = new ArrayList<ARTarget>();
        for (int hostId : hostIds) {
            EdgeHost host = HostInfoCache.getInstance().getHostInfo(hostId);
            if(host == null) {
                logger.error("[getLinuxArTargetByPlan] can not get edgehost for hostId : " + hostId);
                continue;
            }
            logger.info("[getLinuxArTargetByPlan] add linux NodeName:" + host.getRhostname() + " vmName:" + host.getVmname() + " vmId:" + host.getRhostid());
            ARTarget arTarger = new ARTarget();
            // Agentless nodes are addressed by VM name and VM instance UUID; agent nodes by host
            // name and D2D UUID.
            if(hbbuPlan) {
                logger.debug("[getLinuxArTargetByPlan] plan.getVSphereBackupConfiguration().isD2dOrRPSDestType(): " + plan.getVSphereBackupConfiguration().isD2dOrRPSDestType());
                arTarger.setMachine(host.getVmname());
                // Stays empty when no hypervisor is found or it has no name, so the path still
                // gets built, e.g. "vm1@" instead of "vm1@esx01".
                String serverName = "";
            	HypervisorEntity server = nodeService.getHypervisorServerInfoByHostId(host.getRhostid(), host.getRhostType());
            	logger.debug("[getLinuxArTargetByPlan] serverName: " + (server == null ? "server==null" : server.getServerName()));
        	    if(server != null && !StringUtil.isEmptyOrNull(server.getServerName())) {
        	    	serverName = server.getServerName();
        	    }
                // D2D/RPS destinations use "vmName@server"; other destinations append the instance
                // UUID, e.g. "vm1@esx01[42a1-...]".
                if ( plan.getVSphereBackupConfiguration().isD2dOrRPSDestType() ) {
                	arTarger.setMachinePath(host.getVmname() + "@" + serverName);
                } else {
                    arTarger.setMachinePath(host.getVmname() + "@" + serverName + "[" + host.getVmInstanceUuid() + "]");
                }
                arTarger.setNodeUUID(host.getVmInstanceUuid());
            } else {
                arTarger.setMachine(host.getRhostname());

                // With MSP replication settings present, both machine and machine path are
                // cleared, overriding the host name set just above; the node UUID below is still
                // set.
                if(plan.getMspServerReplicationSettings() != null){
                    logger.debug("[getLinuxArTargetByPlan] plan.getMspServerReplicationSettings()!=null setMachinePath(Null)");
                    arTarger.setMachinePath(null);
                    arTarger.setMachine(null);
                } else {
                    // As on the agentless branch, a D2D/RPS destination takes the bare host name
                    // and any other destination appends the D2D UUID in brackets, e.g.
                    // "srv01[uuid]".
                    if(plan.getBackupConfiguration().isD2dOrRPSDestType()){
                        logger.debug("[getLinuxArTargetByPlan] plan.getBackupConfiguration().isD2dOrRPSDestType setMachinePath(" + host.getRhostname() + ")");
                        arTarger.setMachinePath(host.getRhostname());
                    } else {
                        logger.debug("[getLinuxArTargetByPlan] plan.getBackupConfiguration().isD2dOrRPSDestType==false setMachinePath(" + host.getRhostname() + "[" + host.getD2DUUID() + "]" + ")");
                        arTarger.setMachinePath(host.getRhostname() + "[" + host.getD2DUUID() + "]");
                    }
                }
                arTarger.setNodeUUID(host.getD2DUUID());
            }

            if(hbbuPlan){
                // The proxy is resolved again for every host in the loop; when it cannot be found
                // the target simply gets no ServerInfo.
                AgentlessNodeProxy agentlessNodeProxy = getAgentLessNodeProxy(arTask);
                if(agentlessNodeProxy != null){
                    ServerInfo serverInfo = new ServerInfo();
                    serverInfo.setAuthKey(agentlessNodeProxy.getNodeAuthID());
                    serverInfo.setName(agentlessNodeProxy.getNodeName());
                    serverInfo.setUuid(agentlessNodeProxy.getNodeUUID());
                    serverInfo.setPassword(agentlessNodeProxy.getPassword());
                    serverInfo.setPort(agentlessNodeProxy.getPort());
                    serverInfo.setProtocol(agentlessNodeProxy.getProtocol());
                    serverInfo.setUser(agentlessNodeProxy.getUserName());
                    arTarger.setServerInfo(serverInfo);
                }
            }

            arTargets.add(arTarger);
        }

        return arTargets;
    }

    /**
     * Gives connection details of the Linux backup server named in the plan's Linux backup
     * settings, or null when those settings are absent, the server id is zero or negative, or the
     * host or its connection info cannot be loaded.
     */
    private static ServerInfo getSourceBackupTaskLinuxServerByPlan(UnifiedPolicy plan){
        if(plan.getLinuxBackupsetting() != null){
            if(plan.getLinuxBackupsetting().getLinuxD2DServerId() <= 0){
                logger.error("getLinuxBackupServerInfoByPlan LinuxBackupServerId should not be 0 NodeId=" + plan.getLinuxBackupsetting().getLinuxD2DServerId());
                return null;
            }

            EdgeHostJpa linuxBackupServer = nodeService.getEdgeHostByHostId(plan.getLinuxBackupsetting().getLinuxD2DServerId());
            if(linuxBackupServer == null || linuxBackupServer.getConnectionInfo() == null){
                logger.error("getLinuxBackupServerInfoByPlan could not load LinuxBackupServerInfoById =" + plan.getLinuxBackupsetting().getLinuxD2DServerId());
                return null;
            }

            ServerInfo serverInfo = new ServerInfo();
            serverInfo.setAuthKey(linuxBackupServer.getConnectionInfo().getAuthUuid());
            serverInfo.setName(linuxBackupServer.getRhostname());
            serverInfo.setUuid(linuxBackupServer.getConnectionInfo().getUuid());
            serverInfo.setPassword(linuxBackupServer.getConnectionInfo().getPassword());
            serverInfo.setPort(linuxBackupServer.getConnectionInfo().getPort());
            // The stored protocol is an ordinal number: a value equal to Protocol.Https.ordinal()
            // maps to "https", and any other value maps to "http".
            serverInfo.setProtocol(linuxBackupServer.getConnectionInfo().getProtocol() ==
                    Protocol.Https.ordinal() ? "https" : "http");
            serverInfo.setUser(linuxBackupServer.getConnectionInfo().getUsername());

            return serverInfo;
        }

        return null;
    }

    /**
     * Returns null when the first test method's type is 1, or when none of the host ids can be
     * resolved to a target. Otherwise the script is filled in a fixed order: plan identity,
     * schedule, session type, source and location, targets, then the VM restore target.
     */
    public static ARTaskScript getLinuxArTaskScriptByPlan(List<Integer> hostIds, UnifiedPolicy plan, AssuredRecoveryTaskConfiguration arTask){
       // Only the first test method decides the outcome here; it is read again at the end, where
       // type 0 marks the restore as instant.
       if(arTask.getTestInfo().getTestMethods().get(0).getTestMethod() == 1L) {
            return null;
        } else {
            ARTaskScript script = new ARTaskScript();
            script.setId(plan.getId());
            script.setName(plan.getName());
            script.setPlanGobalUUID(plan.getGlobalUUID());
            script.setPlanUUID(plan.getUuid());
            script.setTaskUUID(arTask.getTestInfo().getTaskUUID());
            script.setAlertType(arTask.getTestInfo().getAssuredRecoveryAlertType());
            // The script stores a disabled flag, so an enabled plan becomes false here.
            script.setDisabled(!plan.isEnable());

            // A positive proxy host id is what makes this an agentless (host-based) task; it
            // selects the VM-based target naming and the vSphere backup location below.
            boolean hbbuPlan = arTask.getHbbuProxyHostId() > 0;
            if(arTask.getTestInfo().getEmailModel() != null){
                script.setEmailMode(convertEmailModel(arTask.getTestInfo().getEmailModel()));
            }

             if(arTask.getTestInfo().getAdvanceSchedule() != null){
                 script.setAdvancedSchedule(convertScheduleModel(arTask.getTestInfo().getAdvanceSchedule()));
             }

            script.setSessionType(getLinuxArSessionType(arTask));

            // Source backup server info is filled only for plans with Linux backup settings and a
            // task with no source task id; for other tasks it stays unset.
            if(plan.getLinuxBackupsetting() != null
                    && arTask.getSourceTaskId() == 0){
                script.setBackupServerInfo(getSourceBackupTaskLinuxServerByPlan(plan));
                script.setBackupTemplateId(plan.getUuid());
            }

            // A task chained to another task (non-zero source id), or an MSP-replicated plan
            // without one, takes its backup location from the test's session info. Otherwise the
            // location comes from the plan's Linux or vSphere backup configuration, depending on
            // hbbuPlan.
            if( (plan.getMspServerReplicationSettings() != null && arTask.getSourceTaskId() == 0 ) || arTask.getSourceTaskId() != 0) {
                script.setBackupLocationInfo(LinuxUtil.getBackupLocationBySession(arTask.getTestInfo().getSessionInfo()));
            }else {
                if(!hbbuPlan){
                    script.setBackupLocationInfo(LinuxUtil.getBackupLocationInfoByLinuxPlan(plan));
                } else {
                    script.setBackupLocationInfo(LinuxUtil.getBackupLocationInfoByVspherePlan(plan));
                }
            }

            if(arTask.getTestInfo() != null && arTask.getTestInfo().getSessionInfo() != null){
                script.setEncryptPasswd(arTask.getTestInfo().getSessionInfo().getSessionPassword());
            }

            // Targets are built after the other script fields, so an empty target list discards
            // all that work and the method returns null.
            List<ARTarget> arTargetList = getLinuxArTargetByPlan(hostIds, plan, arTask, hbbuPlan);
            if(arTargetList != null && arTargetList.isEmpty()){
                return null;
            }
            script.setArTargetList(arTargetList);

            VirtualMachineRestoreTarget vmRestoreTarget = new VirtualMachineRestoreTarget();
            // Hypervisor info feeds two conversions: one for the restore target's server, and one
            // used with the VM info to build the VM setting.
            VirtualizationServer serverInfo = LinuxUtil.getLinuxHyperVisor(arTask.getTestInfo().getHypervisorInfo());
            vmRestoreTarget.setServerInfo(serverInfo);

            HypervisorWrapper hypervisorWrapper = InstantVmUtil.convertHypervisorInfoToHypervisorWrapper(arTask.getTestInfo().getHypervisorInfo());
            VMInfoInCPM vmInfoInCPM = InstantVmUtil.convertVMInfoToVMInfoInCPM(arTask.getTestInfo().getVmInfo());
            VirtualMachineSetting vmSetting = LinuxUtil.getLinuxVMModel(hypervisorWrapper, vmInfoInCPM);
            // An ESX data store name takes precedence over a Hyper-V VM files folder; when neither
            // is set, dsName keeps whatever getLinuxVMModel gave it.
            if(arTask.getLinuxDataStoreOnEsx() != null && !StringUtil.isEmptyOrNull(arTask.getLinuxDataStoreOnEsx().getName())){
                vmSetting.setDsName(arTask.getLinuxDataStoreOnEsx().getName());
            }else if (arTask.getLinuxVmFilesFolderOnHyperv() != null && !StringUtil.isEmptyOrNull(arTask.getLinuxVmFilesFolderOnHyperv())) {
                vmSetting.setDsName(arTask.getLinuxVmFilesFolderOnHyperv());
            }

            if(arTask.getTestInfo().getTestMethods() != null && arTask.getTestInfo().getTestMethods().size() > 0){
                List<TestMethod> methods = arTask.getTestInfo().getTestMethods();
                if(methods != null && methods.size() > 0){
                    // The break leaves only the checkpoint loop, so within each method the first
                    // HEARTBEAT checkpoint counts, and a later method with one overwrites the
                    // timeout set by an earlier method.
                    for(TestMethod method : methods){
                        List<CheckPoint> checkPoints = method.getCheckPoints();
                        if(checkPoints != null && checkPoints.size() > 0){
                            for(CheckPoint checkPoint : checkPoints){
                                if(checkPoint.getCheckMethod() == CheckMethod.HEARTBEAT){
                                    vmSetting.setTimeOut(checkPoint.getTimeout());
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if(arTask.getLinuxPostScript() != null){
                if(arTask.getLinuxPostScript().getPostScriptOnServer() != null){
                    script.setServerScriptAfterJob(arTask.getLinuxPostScript().getPostScriptOnServer());
                }

                if(arTask.getLinuxPostScript().getPostScriptOnVm() != null){
                    script.setTargetScriptReadyForUseJob(arTask.getLinuxPostScript().getPostScriptOnVm());
                    if(arTask.getLinuxPostScript().getEnableFailJobTimeout()){
                        // The configured fail timeout is multiplied by 60 before being stored,
                        // e.g. 5 becomes 300; this only happens when a VM-side post script is
                        // present and the timeout is enabled.
                        vmSetting.setRunScriptReadyToUseTimeout(arTask.getLinuxPostScript().getFailJobTimeout() * 60l);
                    }
                }
            }

            // The gateway always holds exactly one network entry. It starts as non-DHCP and is
            // filled from the first configured network only; if the list is empty the entry keeps
            // just DHCP false and no network name.
            if(arTask != null && arTask.getLinuxGateway() != null){
                Gateway4Linux linuxGateway4Linux = arTask.getLinuxGateway();
                Gateway gateway = new Gateway();
                gateway.setNetworkList(new ArrayList<VirtualNetworkInfo>());
                VirtualNetworkInfo vn = new VirtualNetworkInfo();
                vn.setDHCP(false);
                if(linuxGateway4Linux != null && linuxGateway4Linux.getNetworkList() != null && linuxGateway4Linux.getNetworkList().size() > 0){
                    vn.setVmNetwork(linuxGateway4Linux.getNetworkList().get(0).getVmNetwork());
                        // A static configuration copies address, netmask and gateway. A DHCP one
                        // blanks those three strings. Both mark the entry as connected to the
                        // Linux backup server.
                        if(!linuxGateway4Linux.getNetworkList().get(0).isDHCP()){
                        vn.setIpAddress(linuxGateway4Linux.getNetworkList().get(0).getIpAddress());
                        vn.setNetmask(linuxGateway4Linux.getNetworkList().get(0).getNetmask());
                        vn.setGateway(linuxGateway4Linux.getNetworkList().get(0).getGateway());
                        vn.setConnectedToLinuxBackupServer(true);
                        vn.setDHCP(linuxGateway4Linux.getNetworkList().get(0).isDHCP());
                    }else {
                        vn.setIpAddress("");
                        vn.setNetmask("");
                        vn.setGateway("");
                        vn.setConnectedToLinuxBackupServer(true);
                        vn.setDHCP(linuxGateway4Linux.getNetworkList().get(0).isDHCP());
                    }
                }
                gateway.getNetworkList().add(vn);
                vmRestoreTarget.setGateway(gateway);
            }

            // Runs after the gateway block and replaces the VM setting's network list, so networks
            // set by getLinuxVMModel are not kept.
            buildLinuxVmNetWorkSetting(vmSetting, arTask.getTestInfo().getVmInfo(), arTask.getLinuxGateway());
            vmRestoreTarget.setVmSetting(vmSetting);

            vmRestoreTarget.setInstant(arTask.getTestInfo().getTestMethods().get(0).getTestMethod() ==
                    0L);
            script.setVmRestoreTarget(vmRestoreTarget);

            return script;
        }
    }

    /**
     * Copies the plan's advance schedule into the Linux model day by day, converting each start
     * and end time; days without detail items are added with no detail list set rather than an
     * empty one.
     */
    private static AdvanceSchedule convertScheduleModel(com.ca.arcflash.webservice.data.AdvanceSchedule planSchdule){
        AdvanceSchedule linuxSchedule = new AdvanceSchedule();
        // Starting with an empty list lets days be added below even when the source has none, so
        // the result is never null.
        linuxSchedule.setDailyScheduleDetailItems(new ArrayList<com.ca.mimenex.linuximaging.webservice.data.restore.DailyScheduleDetailItem>());
        if(planSchdule.getDailyScheduleDetailItems() != null && planSchdule.getDailyScheduleDetailItems().size() > 0){
            for(DailyScheduleDetailItem planDailyItem : planSchdule.getDailyScheduleDetailItems()){
                com.ca.mimenex.linuximaging.webservice.data.restore.DailyScheduleDetailItem linuxDailyDetailItem =
                        new com.ca.mimenex.linuximaging.webservice.data.restore.DailyScheduleDetailItem();
                linuxDailyDetailItem.setDayOfWeek(planDailyItem.getDayofWeek());

                if(planDailyItem.getScheduleDetailItems() != null && planDailyItem.getScheduleDetailItems().size() > 0){
                    linuxDailyDetailItem.setScheduleDetailItems(new ArrayList<com.ca.mimenex.linuximaging.webservice.data.restore.ScheduleDetailItem>());
                    for(ScheduleDetailItem planDetailItem : planDailyItem.getScheduleDetailItems()) {
                    	com.ca.mimenex.linuximaging.webservice.data.restore.ScheduleDetailItem linuxDetailItem =
                                new com.ca.mimenex.linuximaging.webservice.data.restore.ScheduleDetailItem();
                        linuxDetailItem.setStartTime(convertToD2DTime(planDetailItem.getStartTime()));
                        linuxDetailItem.setEndTime(convertToD2DTime(planDetailItem.getEndTime()));

                        linuxDailyDetailItem.getScheduleDetailItems().add(linuxDetailItem);
                    }
                }

                linuxSchedule.getDailyScheduleDetailItems().add(linuxDailyDetailItem);
            }
        }

        return linuxSchedule;
    }

    /**
     * Builds the VM's network list from scratch: first a gateway network if the first gateway
     * entry names one, then the assured-recovery network if the VM is set to connect; either, both
     * or neither may end up in the list.
     */
    private static void buildLinuxVmNetWorkSetting(VirtualMachineSetting vmSetting, VMInfo vmInfo, Gateway4Linux linuxGateway4Linux) {
        vmSetting.setNetworkList(new ArrayList<VirtualNetworkInfo>());
        if(linuxGateway4Linux != null && linuxGateway4Linux.getNetworkList() != null
                && linuxGateway4Linux.getNetworkList().size() > 0 && !StringUtil.isEmptyOrNull(linuxGateway4Linux.getNetworkList().get(0).getVmNetwork())){
            logger.info("buildLinuxVmNetWorkSetting build NetWorkList gatewayNet:" + linuxGateway4Linux.getNetworkList().get(0).getVmNetwork());
            VirtualNetworkInfo gatewayNetworkInfo = new VirtualNetworkInfo();
            // Only the network name is copied here; address and DHCP details for the gateway live
            // in the Gateway object built by the caller.
            gatewayNetworkInfo.setVmNetwork(linuxGateway4Linux.getNetworkList().get(0).getVmNetwork());
            vmSetting.getNetworkList().add(gatewayNetworkInfo);
        }

        if(vmInfo != null && vmInfo.getArNetworkInfo() != null){

                if(vmInfo.getArNetworkInfo().isConnectToNetwork()){
                    VirtualNetworkInfo networkInfo = new VirtualNetworkInfo();
                    // IP setting type 0 means DHCP without keeping source settings; any other
                    // value turns DHCP off and keeps the source machine's settings.
                    if(vmInfo.getArNetworkInfo().getIpSettingType() == 0){
                        networkInfo.setDHCP(true);
                        networkInfo.setKeepSourceSetting(false);
                    }else {
                        networkInfo.setDHCP(false);
                        networkInfo.setKeepSourceSetting(true);
                    }
                    networkInfo.setVmNetwork(vmInfo.getArNetworkInfo().getVirtualNetworkName());

                    vmSetting.getNetworkList().add(networkInfo);
                }
        }else {
            logger.info("buildLinuxVmNetWorkSetting no need build NetWorkList");
        }
    }

    /**
     * Builds a bit mask from the session filter: time group 1 gives 0, otherwise bits 1, 2 and 4
     * of the backup period are copied, e.g. period 7 gives 7 and period 9 gives 1. A missing test
     * info, session info or filter also gives 0.
     */
    private static long getLinuxArSessionType(AssuredRecoveryTaskConfiguration arTask){
        long sessionType = 0;

        if(arTask.getTestInfo() != null && arTask.getTestInfo().getSessionInfo() != null
                && arTask.getTestInfo().getSessionInfo().getSessionFilter() != null){
            SessionFilter filter =  arTask.getTestInfo().getSessionInfo().getSessionFilter();
            if(filter.getSessionTimeGroup() == 1){
                sessionType = 0;
            } else {
                if((filter.getBackupPeriod() & 1L) == 1L){
                    sessionType |= 1L;
                }
                if((filter.getBackupPeriod() & 2L) == 2L){
                    sessionType |= 2L;
                }
                if((filter.getBackupPeriod() & 4L) == 4L){
                    sessionType |= 4L;
                }
            }
      }

        return sessionType;
    }

    /**
     * Returns the agentless proxy's connection details, or null when the task has no proxy id (0)
     * or the proxy host is not in the cache.
     */
    private static AgentlessNodeProxy getAgentLessNodeProxy(AssuredRecoveryTaskConfiguration config){
        if(config.getHbbuProxyHostId() == 0){
            return null;
        }

        int agentlessProxyId = config.getHbbuProxyHostId();
        EdgeHost proxy = HostInfoCache.getInstance().getHostInfo(agentlessProxyId);
        if(proxy == null){
            logger.error("getAgentLessNodeProxy can not get edgehost for proxy hostId : " + agentlessProxyId);
            return null;
        }

        AgentlessNodeProxy proxyInfo = new AgentlessNodeProxy();
        proxyInfo.setNodeAuthID(proxy.getAuthUUID());
        proxyInfo.setNodeName(proxy.getRhostname());
        proxyInfo.setNodeUUID(proxy.getD2DUUID());
        proxyInfo.setPassword(proxy.getPassword());
        // Integer.parseInt throws NumberFormatException when the stored port is empty or not
        // numeric, and that propagates to the caller.
        proxyInfo.setPort(Integer.parseInt(proxy.getD2dPort()));
        proxyInfo.setProtocol(proxy.getD2dProtocol() == Protocol.Https.ordinal() ?
                "https" : "http");
        proxyInfo.setUserName(proxy.getUsername());

        return proxyInfo;
    }

    /**
     * Keeps the 24-hour value and also derives a 12-hour value with an AM/PM flag: hour 15 gives
     * hour 3 with flag 1, hour 9 gives hour 9 with flag 0.
     */
    private static D2DTime convertToD2DTime(DayTime time){
        D2DTime d2dTime = new D2DTime();
        d2dTime.setHourOfday(time.getHour());
        if(time.getHour() > 12){
            d2dTime.setHour(time.getHour() - 12);
            d2dTime.setAmPM(1);
        }else{
            d2dTime.setHour(time.getHour());
            d2dTime.setAmPM(0);
        }

        d2dTime.setMinute(time.getMinute());
        return d2dTime;
    }

    /**
     * Field-by-field copy of the plan's email alert settings into the Linux model, including
     * credentials for mail and proxy authentication.
     */
    private static EmailModel convertEmailModel(com.ca.arcflash.jobscript.alert.EmailModel email){
        EmailModel model = new EmailModel();
        model.setContent(email.getContent());
        model.setEnableProxy(email.isEnableProxy());
        model.setFromAddress(email.getFromAddress());
        model.setHtmlFormat(email.isHtmlFormat());
        model.setMailAuth(email.isMailAuth());
        model.setMailPassword(email.getMailPassword());
        model.setMailService(email.getMailService());
        model.setMailUser(email.getMailUser());
        model.setProxyAddress(email.getProxyAddress());
        model.setProxyAuth(email.isProxyAuth());
        model.setProxyPassword(email.getProxyPassword());
        model.setProxyPort(email.getProxyPort());
        model.setProxyUsername(email.getProxyUsername());
        model.setRecipients(email.getRecipients());
        model.setSmptPort(email.getSmptPort());
        model.setSMTP(email.getSMTP());
        model.setSubject(email.getSubject());
        model.setURL(email.getURL());
        model.setUseSsl(email.isUseSsl());
        model.setUseTls(email.isUseTls());

        return model;
    }

    /**
     * Finds the task whose test info UUID matches, ignoring case; returns the first match, or null
     * for a null policy, an empty task list or no match.
     */
    public static AssuredRecoveryTaskConfiguration getARTaskConfigurationByTaskUUID(UnifiedPolicy policy, String taskuuid) {
        if(policy == null) {
            logger.warn("the policy is null");
            return null;
        }

        List<AssuredRecoveryTaskConfiguration> list = policy.getAssuredRecoveryTaskSettings();

        if(CollectionUtils.isEmpty(list)) {
            logger.warn("the list is null");
            return null;
        }

        for(AssuredRecoveryTaskConfiguration config : list) {
            // Each configuration must carry test info with a task UUID, as both are dereferenced
            // without a null check.
            if(config.getTestInfo().getTaskUUID().equalsIgnoreCase(taskuuid)) {
                return config;
            }
        }

        return null;
    }

    /**
     * The proxy is resolved once and shared by every node built here; hosts missing from the cache
     * are logged and skipped, so the result may be empty.
     */
    public static List<AssuredRecoveryNode> getWindowsArNodesAccordingPlan(List<Integer> hostIds, boolean isHbbuBackup, AssuredRecoveryTaskConfiguration config) {
        List<AssuredRecoveryNode> assuredRecoveryNodes = new ArrayList<AssuredRecoveryNode>();

        AgentlessNodeProxy agentlessNodeProxy = getAgentLessNodeProxy(config);

        for (int hostId : hostIds) {
            EdgeHost host = HostInfoCache.getInstance().getHostInfo(hostId);
            if(host == null){
                logger.error("[getWindowsArNodesAccordingPlan] can not get edgehost for hostId : "  + hostId);
                continue;
            }

            assuredRecoveryNodes.add(buildArNode(host, isHbbuBackup, agentlessNodeProxy));
        }

        return assuredRecoveryNodes;
    }

    /**
     * Copies only non-empty host fields, so an unset name, UUID, credentials or port leave the
     * node's defaults in place.
     */
    private static AssuredRecoveryNode buildArNode(EdgeHost host, boolean isHbbuBackup, AgentlessNodeProxy agentlessNodeProxy) {
        AssuredRecoveryNode arNode = new AssuredRecoveryNode();
        if(!StringUtil.isEmptyOrNull(host.getAuthUUID())){
            arNode.setNodeAuthID(host.getAuthUUID());
        }

        if(!StringUtil.isEmptyOrNull(host.getRhostname())){
            arNode.setNodeName(host.getRhostname());
        }

        // Agentless hosts may have no host name, so the VM name is used instead; if both are empty
        // the node is still returned, with only an error logged.
        if (isHbbuBackup && StringUtil.isEmptyOrNull(arNode.getNodeName())) {
            if (!StringUtil.isEmptyOrNull(host.getVmname())) { arNode.setNodeName(host.getVmname()); }
        }
        if (StringUtil.isEmptyOrNull(arNode.getNodeName())) {
            logger.error("buildArNode Host has not hostName and vmName  host.id=" + host.getRhostid());
        }

        // Agentless nodes take the VM instance UUID even when it is empty; agent nodes take the
        // D2D UUID only when it is non-empty.
        if(isHbbuBackup){
            logger.info("buildArNode host.id=" + host.getRhostid() + " host.getVmInstanceUuid():" + host.getVmInstanceUuid() + " name=" + arNode.getNodeName());
            arNode.setNodeUUID(host.getVmInstanceUuid());
        }else if(!StringUtil.isEmptyOrNull(host.getD2DUUID())){
            logger.info("buildArNode host.id=" + host.getRhostid() + " host.getD2DUUID():" + host.getD2DUUID() + " name=" + arNode.getNodeName());
            arNode.setNodeUUID(host.getD2DUUID());
        }

        arNode.setIsAgentlessBackup(isHbbuBackup);
        arNode.setAgentlessNodeProxy(agentlessNodeProxy);

        // The password is copied only alongside a non-empty user name, never on its own.
        if(!StringUtil.isEmptyOrNull(host.getUsername())){
            arNode.setUserName(host.getUsername());
            arNode.setPassword(host.getPassword());
        }

         // Protocol and port are both set only when a port string exists; the parse still fails if
         // that string is not numeric.
         if(!StringUtil.isEmptyOrNull(host.getD2dPort())){
             arNode.setProtocol(host.getD2dProtocol() == Protocol.Https.ordinal()
                     ? "https" : "http");
             arNode.setPort(Integer.parseInt(host.getD2dPort()));
         }

        return arNode;
    }

    /**
     * Returns null when no host id resolves to a node; otherwise one script holding all nodes and
     * a single test-info entry for this task.
     */
    public static AssuredRecoveryJobScript getWindowsArJobScriptByPlan(List<Integer> hostIds, UnifiedPolicy plan,
                                                                       AssuredRecoveryTaskConfiguration arTask){
        AssuredRecoveryJobScript jobScript = new AssuredRecoveryJobScript();
        jobScript.setPlanUUID(plan.getUuid());
        jobScript.setPlanGlobalUUID(plan.getGlobalUUID());
        jobScript.setPlanName(plan.getName());
        // Plan state is 1 for an enabled plan and 0 for a disabled one, and the same mapping is
        // written into the test info below.
        jobScript.setPlanState(plan.isEnable() ? 1 : 0);
        jobScript.setMspPlan((plan.getMspServerReplicationSettings() != null));

        List<AssuredRecoveryNode> assuredRecoveryNodes = getWindowsArNodesAccordingPlan(hostIds,
                arTask.getHbbuProxyHostId() > 0, arTask);
        if(assuredRecoveryNodes == null || assuredRecoveryNodes.isEmpty()){
            return null;
        }else {
            jobScript.setArNodes(assuredRecoveryNodes);

            // The list is created only when the new script has none, so the test info is appended
            // to whatever list the script already holds.
            List<AssuredRecoveryTestInfo> testInfos = jobScript.getArTestInfos();
            if(testInfos == null){
                testInfos = new ArrayList<AssuredRecoveryTestInfo>();
                jobScript.setArTestInfos(testInfos);
            }

            AssuredRecoveryTestInfo artestInfo = arTask.getTestInfo();
            // The plan's identity is written onto the test info object that getTestInfo() returns,
            // and that object is then added to the script.
            artestInfo.setPlanGlobalUUID(plan.getGlobalUUID());
            artestInfo.setPlanUUID(plan.getUuid());
            artestInfo.setPlanName(plan.getName());
            artestInfo.setPlanState(plan.isEnable() ? 1 : 0);

            testInfos.add(artestInfo);

            return jobScript;
        }
    }

}
