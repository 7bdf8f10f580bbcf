/*
 * Holds the host, protocol, port, credentials and URL used to reach a message broker, and persists
 * them as XML through JAXB field access. Static load reads the settings file in the
 * CentralManagement configuration folder and returns null when the file is absent. save writes
 * this object to that same file unless the file already there has customerMode set, which keeps
 * that file from being overwritten. brokerUrl starts as a template carrying $-placeholders that
 * nothing in this class replaces.
 */
package com.ca.mimenex.edge.app.base.webservice.gateway.settings;

import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;

import java.io.File;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="BrokerConnnectionSettings")
@XmlAccessorType(XmlAccessType.FIELD) 
public class BrokerConnectionSettings {
    public static final String PLACEHOLDER_BROKER_PROTOCOL = "$BROKER_PROTOCOL";
    public static final String PLACEHOLDER_BROKER_HOST     = "$BROKER_HOST";
    public static final String PLACEHOLDER_BROKER_PORT     = "$BROKER_PORT";
    public static final String PLACEHOLDER_BROKER_PARAM    = "$BROKER_PARAM";
    
    public static final String DEFAULT_VM_URL =
            "failover:(vm://localhost/broker)?maxReconnectDelay=10000&timeout=30000";
    public static final String DEFAULT_CLIENT_BROKER_URL = String.format("failover:(%s://%s:%s/broker"
            + "?connectAttemptTimeout=3600000"
            + "&readCheckTime=30000%s)"
            + "?maxReconnectDelay=10000&timeout=30000",
            PLACEHOLDER_BROKER_PROTOCOL, PLACEHOLDER_BROKER_HOST, PLACEHOLDER_BROKER_PORT, PLACEHOLDER_BROKER_PARAM);

    private String brokerHostName;
    private String brokerProtocol;
    private int brokerPort;
    private String brokerUsername;
    private String brokerPassword;
    /**
     * Defaults to the unexpanded template, so a new object, or one unmarshalled from a file with
     * no brokerUrl element, still carries the placeholders.
     */
    private String brokerUrl = DEFAULT_CLIENT_BROKER_URL;
    /**
     * When this is true in the stored file, save leaves that file untouched; the flag on the
     * object being saved plays no part in that decision.
     */
    private boolean customerMode = false;

    public String getBrokerHostName() {
        return brokerHostName;
    }
    public void setBrokerHostName(String brokerHostName) {
        this.brokerHostName = brokerHostName;
    }
    public String getBrokerProtocol() {
        return brokerProtocol;
    }
    public void setBrokerProtocol(String brokerProtocol) {
        this.brokerProtocol = brokerProtocol;
    }
    public int getBrokerPort() {
        return brokerPort;
    }
    public void setBrokerPort(int brokerPort) {
        this.brokerPort = brokerPort;
    }
    public String getBrokerUsername() {
        return brokerUsername;
    }
    public void setBrokerUsername(String brokerUsername) {
        this.brokerUsername = brokerUsername;
    }
    public String getBrokerPassword() {
        return brokerPassword;
    }
    public void setBrokerPassword(String brokerPassword) {
        this.brokerPassword = brokerPassword;
    }

    public boolean isCustomerMode() {
        return customerMode;
    }

    public void setCustomerMode(boolean customerMode) {
        this.customerMode = customerMode;
    }

    public String getBrokerUrl() {
        return brokerUrl;
    }

    public void setBrokerUrl(String brokerUrl) {
        this.brokerUrl = brokerUrl;
    }
    
    /**
     * Calls equalsIgnoreCase on the literals, so a null protocol yields false; only https and ssl
     * count, in any letter case.
     */
    public boolean isSSL() {
        return "https".equalsIgnoreCase(brokerProtocol) || "ssl".equalsIgnoreCase(brokerProtocol);
    }
    
    public boolean isVM() {
        return "vm".equalsIgnoreCase(brokerProtocol);
    }

    private static String SETTING_FILE_NAME = "BrokerConnectConfiguration.xml"; 
    /**
     * Adds a separator only when one is missing, so a folder given as conf or as conf/ both become
     * conf/BrokerConnectConfiguration.xml where the separator is a slash.
     */
    private static String getGatewayBrokerConnectionSettingFilePath() {
		String folderPath = CommonUtil.getConfigurationFolder(EdgeApplicationType.CentralManagement);	
		if (!folderPath.endsWith(File.separator)) {
			folderPath += File.separator;
		}
		return folderPath + SETTING_FILE_NAME;
	}
    
    private static BrokerConnectionSettings unmarshal(String filePath){
    	return JAXB.unmarshal(new File(filePath), BrokerConnectionSettings.class);
    }
    
    private void marshal(String filePath){
    	JAXB.marshal(this, new File(filePath));
    }

    public void save(){
	   	 String filePath = getGatewayBrokerConnectionSettingFilePath();
	   	 File settingsFile = new File(filePath);
	   	 if(settingsFile.exists()){
	   	    // The stored copy is read only to check its customerMode flag; if it cannot be parsed,
	   	    // JAXB.unmarshal throws DataBindingException and nothing is written.
	   	    BrokerConnectionSettings settings = this.unmarshal(filePath);
	   	    if(settings.isCustomerMode() == false){
	   	    	this.marshal(filePath);
	   	    }
	   	 }
	   	 else{
	   		// No file exists yet, so this object is written whatever its own customerMode is.
	   		this.marshal(filePath);
	   	 }   	 
    }
    
	public static BrokerConnectionSettings load() {
		String filePath = getGatewayBrokerConnectionSettingFilePath();
		File settingsFile = new File(filePath);
		if (settingsFile.exists()) {
			return BrokerConnectionSettings.unmarshal(filePath);
		}
		// Callers get null rather than default settings when the file does not exist, and must
		// check for it.
		return null;
	}
	
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " { ");
        sb.append("brokerHostName = '" + brokerHostName + "'");
        sb.append(", brokerProtocol = " + brokerProtocol);
        sb.append(", brokerPort = '" + brokerPort + "'");
        sb.append(", brokerUsername = '" + brokerUsername + "'");
        sb.append(", brokerPassword = '" + brokerPassword + "'");
        sb.append(", brokerUrl = '" + brokerUrl + "'");
        sb.append(", customerMode = '" + customerMode + "'");
        sb.append(" }");
        return sb.toString();
    }
}
