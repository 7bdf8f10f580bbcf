/*
 * Holds the error code strings set on fault beans, for example by EdgeServiceFault.getFault. Each
 * value equals its constant's name, so a code read back from a fault can be matched against these
 * constants by content. Compare codes with equals, since a code taken from a fault bean is a
 * String that need not be the same instance as the constant.
 */
package com.ca.mimenex.edge.app.base.serviceexception;

/**
 * The error codes of {@link EdgeServiceFaultBean#getCode()}. The value of each
 * code is its name; the localized messages are keyed by it.
 */
public final class EdgeServiceErrorCode {

    /**
     * Constants are listed in code-point order of their names, which puts the upper-case prefixes
     * first and the lower-case policyManagement_ ones at the end. A new code keeps its string
     * identical to its name, so that messages keyed by it still resolve.
     */
    public static final String ASBU_Version_Not_Match = "ASBU_Version_Not_Match";
    public static final String Backup_NodeManagedByOthers = "Backup_NodeManagedByOthers";
    public static final String CIFS_NODE_ADD_FAIL = "CIFS_NODE_ADD_FAIL";
    public static final String CIFS_NODE_UPDATE_FAIL = "CIFS_NODE_UPDATE_FAIL";
    public static final String CIFS_NODE_VALIDATE_FAIL = "CIFS_NODE_VALIDATE_FAIL";
    public static final String Common_Service_General = "Common_Service_General";
    public static final String Common_Service_NOT_LOGIN = "Common_Service_NOT_LOGIN";
    public static final String Node_CantConnect_ASBUServiceError = "Node_CantConnect_ASBUServiceError";
    public static final String Node_CantConnect_AccessServiceError = "Node_CantConnect_AccessServiceError";
    /**
     * The $ is a legal Java identifier character and appears unchanged in the string, so both the
     * code and its message key contain it.
     */
    public static final String Node_CantConnect_Admin$Disable = "Node_CantConnect_Admin$Disable";
    public static final String Node_CantConnect_NetWorkNotAvailable = "Node_CantConnect_NetWorkNotAvailable";
    /**
     * RpsSettingTaskDeployment.deleteRpsPolicySettings throws this code when the server call
     * throws WebServiceException, with the exception's message as the fault message.
     */
    public static final String Node_CantConnect_ServiceDown = "Node_CantConnect_ServiceDown";
    public static final String Node_CantConnect_ServiceInternalError = "Node_CantConnect_ServiceInternalError";
    public static final String Node_CantConnect_WrongProtocolOrPort = "Node_CantConnect_WrongProtocolOrPort";
    public static final String Node_D2D_Reg_D2D_CANNOT_CONNECT_EDGE = "Node_D2D_Reg_D2D_CANNOT_CONNECT_EDGE";
    public static final String Node_D2D_Reg_Duplicate = "Node_D2D_Reg_Duplicate";
    public static final String Node_D2D_Reg_Fatal_Error = "Node_D2D_Reg_Fatal_Error";
    public static final String Node_D2D_Reg_InvalidCredential = "Node_D2D_Reg_InvalidCredential";
    public static final String Node_D2D_Server_Version_Not_Match = "Node_D2D_Server_Version_Not_Match";
    public static final String Node_Delete_Linux_D2D_Server_In_Use = "Node_Delete_Linux_D2D_Server_In_Use";
    public static final String Node_Delete_Node_Is_Converter = "Node_Delete_Node_Is_Converter";
    public static final String Node_Delete_Node_Is_Monitor = "Node_Delete_Node_Is_Monitor";
    public static final String Node_Delete_Node_Is_Proxy = "Node_Delete_Node_Is_Proxy";
    public static final String Node_Delete_Node_Is_Recovery_Server = "Node_Delete_Node_Is_Recovery_Server";
    public static final String Node_Linux_D2D_Server_Not_Reachable = "Node_Linux_D2D_Server_Not_Reachable";
    public static final String Node_Linux_D2D_Server_Version_Low = "Node_Linux_D2D_Server_Version_Low";
    public static final String Node_Linux_D2D_Server_Version_Not_Match = "Node_Linux_D2D_Server_Version_Not_Match";
    public static final String Node_Proxy_VersionLow = "Node_Proxy_VersionLow";
    public static final String Node_Restore_Get_Param_Failed = "Node_Restore_Get_Param_Failed";
    public static final String Node_UnManaged = "Node_UnManaged";
    public static final String Node_VM_GetVirtualDiskErr = "Node_VM_GetVirtualDiskErr";
    public static final String OFFICE365_EXCHANGE_ADD_FAIL = "OFFICE365_EXCHANGE_ADD_FAIL";
    public static final String OFFICE365_EXCHANGE_GET_MAILBOX_FAIL = "OFFICE365_EXCHANGE_GET_MAILBOX_FAIL";
    public static final String OFFICE365_EXCHANGE_NODENAME_HAVE_BEEN_USED = "OFFICE365_EXCHANGE_NODENAME_HAVE_BEEN_USED";
    public static final String OFFICE365_EXCHANGE_SERVER_EXIST = "OFFICE365_EXCHANGE_SERVER_EXIST";
    public static final String OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL = "OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL";
    public static final String OFFICE365_EXCHANGE_UPDATE_FAIL = "OFFICE365_EXCHANGE_UPDATE_FAIL";
    public static final String OFFICE365_EXCHANGE_UPDATE_MAILBOX_FAIL = "OFFICE365_EXCHANGE_UPDATE_MAILBOX_FAIL";
    public static final String OFFICE365_SHAREPOINT_ADD_FAIL = "OFFICE365_SHAREPOINT_ADD_FAIL";
    public static final String OFFICE365_SHAREPOINT_INVALID_CREDENTIALS = "OFFICE365_SHAREPOINT_INVALID_CREDENTIALS";
    public static final String OFFICE365_SHAREPOINT_NODENAME_HAVE_BEEN_USED = "OFFICE365_SHAREPOINT_NODENAME_HAVE_BEEN_USED";
    public static final String OFFICE365_SHAREPOINT_NODE_EXIST = "OFFICE365_SHAREPOINT_NODE_EXIST";
    public static final String OFFICE365_SHAREPOINT_UPDATE_FAIL = "OFFICE365_SHAREPOINT_UPDATE_FAIL";
    public static final String OFFICE365_SHAREPOINT_VALIDATE_FAIL = "OFFICE365_SHAREPOINT_VALIDATE_FAIL";
    public static final String PolicyManagement_Deploy_VMBackupJob_Running = "PolicyManagement_Deploy_VMBackupJob_Running";
    public static final String PolicyValidation_BackupConfigIsNull = "PolicyValidation_BackupConfigIsNull";
    public static final String PolicyValidation_InvalidVSphereProxyInfo = "PolicyValidation_InvalidVSphereProxyInfo";
    public static final String RPS_Server_Version_Not_Match = "RPS_Server_Version_Not_Match";
    public static final String RemoteConsole_Version_Not_Match = "RemoteConsole_Version_Not_Match";
    /**
     * The lower-case first letter is part of the code and of its message key; changing the case
     * changes the key.
     */
    public static final String policyManagement_AWS_REGION_NotSupportedForLowerVersionNodes = "policyManagement_AWS_REGION_NotSupportedForLowerVersionNodes";
    public static final String policyManagement_CRP_AZURE_NotSupportedForLowerVersion = "policyManagement_CRP_AZURE_NotSupportedForLowerVersion";

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * used.
     */
    private EdgeServiceErrorCode() {
    }
}
