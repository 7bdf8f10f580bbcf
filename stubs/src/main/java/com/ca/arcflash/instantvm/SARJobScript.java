// Stand-in for the Windows agent's assured recovery job script; the console uses only its nested beans.
package com.ca.arcflash.instantvm;

import com.ca.arcflash.jobscript.alert.EmailModel;
import com.ca.arcflash.webservice.data.AdvanceSchedule;

import java.util.List;

/**
 * Serves only as a holder for nested plain beans with getters and setters and no logic.
 * SessionFilter holds a session time group, a backup period and a later-than time.
 * AssuredRecoveryNode and AgentlessNodeProxy share the same connection fields, with an int port.
 * The node adds an agentless backup flag and a proxy of its own. AssuredRecoveryTestInfo holds one
 * test's task, plan identity, alert type, test methods, email, schedule, session, hypervisor and
 * VM parts. AssuredRecoveryJobScript ties a plan's UUIDs, name, state and MSP flag to its lists of
 * nodes and test infos.
 */
public class SARJobScript {
    public static class SessionFilter {
        private int sessionTimeGroup;
        private long backupPeriod;
        private long laterThanTime;

        public int getSessionTimeGroup() {
            return sessionTimeGroup;
        }

        public void setSessionTimeGroup(int sessionTimeGroup) {
            this.sessionTimeGroup = sessionTimeGroup;
        }

        public long getBackupPeriod() {
            return backupPeriod;
        }

        public void setBackupPeriod(long backupPeriod) {
            this.backupPeriod = backupPeriod;
        }

        /** Sessions taken after this time (ms since 1970) when the time group is not "the most recent". */
        public long getLaterThanTime() {
            return laterThanTime;
        }

        public void setLaterThanTime(long laterThanTime) {
            this.laterThanTime = laterThanTime;
        }
    }

    public static class AgentlessNodeProxy {
        private String nodeName;
        private String nodeUUID;
        private String nodeAuthID;
        private String userName;
        private String password;
        private String protocol;
        private int port;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeUUID() {
            return nodeUUID;
        }

        public void setNodeUUID(String nodeUUID) {
            this.nodeUUID = nodeUUID;
        }

        public String getNodeAuthID() {
            return nodeAuthID;
        }

        public void setNodeAuthID(String nodeAuthID) {
            this.nodeAuthID = nodeAuthID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }

    public static class AssuredRecoveryNode {
        private String nodeName;
        private String nodeUUID;
        private String nodeAuthID;
        private String userName;
        private String password;
        private String protocol;
        private int port;
        private boolean isAgentlessBackup;
        private AgentlessNodeProxy agentlessNodeProxy;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeUUID() {
            return nodeUUID;
        }

        public void setNodeUUID(String nodeUUID) {
            this.nodeUUID = nodeUUID;
        }

        public String getNodeAuthID() {
            return nodeAuthID;
        }

        public void setNodeAuthID(String nodeAuthID) {
            this.nodeAuthID = nodeAuthID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public boolean getIsAgentlessBackup() {
            return isAgentlessBackup;
        }

        public void setIsAgentlessBackup(boolean isAgentlessBackup) {
            this.isAgentlessBackup = isAgentlessBackup;
        }

        public AgentlessNodeProxy getAgentlessNodeProxy() {
            return agentlessNodeProxy;
        }

        public void setAgentlessNodeProxy(AgentlessNodeProxy agentlessNodeProxy) {
            this.agentlessNodeProxy = agentlessNodeProxy;
        }
    }

    public static class AssuredRecoveryTestInfo {
        private String taskUUID;
        private String planUUID;
        private String planGlobalUUID;
        private String planName;
        private int planState;
        private int assuredRecoveryAlertType;
        private List<TestMethod> testMethods;
        private EmailModel emailModel;
        private AdvanceSchedule advanceSchedule;
        private SessionInfo sessionInfo;
        private HypervisorInfo hypervisorInfo;
        private VMInfo vmInfo;

        public String getTaskUUID() {
            return taskUUID;
        }

        public void setTaskUUID(String taskUUID) {
            this.taskUUID = taskUUID;
        }

        public String getPlanUUID() {
            return planUUID;
        }

        public void setPlanUUID(String planUUID) {
            this.planUUID = planUUID;
        }

        public String getPlanGlobalUUID() {
            return planGlobalUUID;
        }

        public void setPlanGlobalUUID(String planGlobalUUID) {
            this.planGlobalUUID = planGlobalUUID;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getPlanState() {
            return planState;
        }

        public void setPlanState(int planState) {
            this.planState = planState;
        }

        public int getAssuredRecoveryAlertType() {
            return assuredRecoveryAlertType;
        }

        public void setAssuredRecoveryAlertType(int assuredRecoveryAlertType) {
            this.assuredRecoveryAlertType = assuredRecoveryAlertType;
        }

        public List<TestMethod> getTestMethods() {
            return testMethods;
        }

        public void setTestMethods(List<TestMethod> testMethods) {
            this.testMethods = testMethods;
        }

        public EmailModel getEmailModel() {
            return emailModel;
        }

        public void setEmailModel(EmailModel emailModel) {
            this.emailModel = emailModel;
        }

        public AdvanceSchedule getAdvanceSchedule() {
            return advanceSchedule;
        }

        public void setAdvanceSchedule(AdvanceSchedule advanceSchedule) {
            this.advanceSchedule = advanceSchedule;
        }

        public SessionInfo getSessionInfo() {
            return sessionInfo;
        }

        public void setSessionInfo(SessionInfo sessionInfo) {
            this.sessionInfo = sessionInfo;
        }

        public HypervisorInfo getHypervisorInfo() {
            return hypervisorInfo;
        }

        public void setHypervisorInfo(HypervisorInfo hypervisorInfo) {
            this.hypervisorInfo = hypervisorInfo;
        }

        public VMInfo getVmInfo() {
            return vmInfo;
        }

        public void setVmInfo(VMInfo vmInfo) {
            this.vmInfo = vmInfo;
        }
    }

    public static class AssuredRecoveryJobScript {
        private String planUUID;
        private String planGlobalUUID;
        private String planName;
        private int planState;
        private boolean mspPlan;
        private List<AssuredRecoveryNode> arNodes;
        private List<AssuredRecoveryTestInfo> arTestInfos;

        public String getPlanUUID() {
            return planUUID;
        }

        public void setPlanUUID(String planUUID) {
            this.planUUID = planUUID;
        }

        public String getPlanGlobalUUID() {
            return planGlobalUUID;
        }

        public void setPlanGlobalUUID(String planGlobalUUID) {
            this.planGlobalUUID = planGlobalUUID;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getPlanState() {
            return planState;
        }

        public void setPlanState(int planState) {
            this.planState = planState;
        }

        public boolean isMspPlan() {
            return mspPlan;
        }

        public void setMspPlan(boolean mspPlan) {
            this.mspPlan = mspPlan;
        }

        public List<AssuredRecoveryNode> getArNodes() {
            return arNodes;
        }

        public void setArNodes(List<AssuredRecoveryNode> arNodes) {
            this.arNodes = arNodes;
        }

        public List<AssuredRecoveryTestInfo> getArTestInfos() {
            return arTestInfos;
        }

        public void setArTestInfos(List<AssuredRecoveryTestInfo> arTestInfos) {
            this.arTestInfos = arTestInfos;
        }
    }
}
