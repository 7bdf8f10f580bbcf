/*
 * Maps the as_edge_host table as the root of a single-table hierarchy: subclasses such as
 * CIFSNodeJpa store rows in the same table and are told apart by the discriminator column, where
 * this class writes EdgeHost. Besides the plain host columns, its five relations are all on the
 * mappedBy side, so each linked entity holds the host field that owns the link. The cascade
 * settings decide which linked entities follow a persist, remove or refresh of the host. clone
 * gives a shallow copy.
 */
package com.mimenex.jpa.host.model;

import com.mimenex.jpa.asbu.model.EdgeMimenexConnectInfo;
import com.mimenex.jpa.asbu.model.EdgeAsbuServerExt;
import com.mimenex.jpa.base.annotation.DaoConvertField;
import com.mimenex.jpa.gateway.model.GatewayHostMap;
import com.mimenex.jpa.policy.model.PolicyHostMap;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * EdgeHost JPA entity
 */
@Entity
@Table(name = "as_edge_host")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("EdgeHost")
public class EdgeHostJpa implements Serializable, Cloneable {
  private static final long serialVersionUID = 1649074905061134379L;

  /**
   * Assigned by the database identity column on insert, so it reads 0 on a new object until the
   * insert is flushed.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private int rhostid;

  private String nodeDescription;

  /**
   * Stored as date and time; nothing in this class updates it automatically, so callers set it
   * when they change the host.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastupdated;

  private String rhostname;

  /**
   * Maps the camel-case field to the lower-case column domainname; the other fields use their own
   * names as column names.
   */
  @Column(name = "domainname")
  private String domainName;
  private String ipaddress;
  private String osdesc;
  private String ostype;
  /**
   * IsVisible and ServerPrincipalName start with capitals, so their default column names do too;
   * their setters assign them without this because the parameter names differ only in case.
   */
  private int IsVisible;
  private int appStatus;
  private String ServerPrincipalName;
  private int rhostType;
  private int timezone;
  private int jobPhase;

  /**
   * A primitive int under a NOT NULL column: a host that never sets it is stored with 0, not
   * rejected.
   */
  @DaoConvertField(className = "com.ca.mimenex.edge.app.base.appdaos.EdgeHost", fieldName = "protectionTypeBitmap")
  @Column(nullable = false)
  private int protectionType;


  /**
   * As with protectionType, an unset value is written as 0.
   */
  @Column(nullable = false)
  private int machineType;

  private String fqdnNames;
  private String applianceModel;
  private int cloudType;
  private String privateIpaddress;
  private String cloudRegion;
  private String cloudNetwork;

  /**
   * Cascade ALL: persisting, merging, removing, refreshing or detaching the host does the same to
   * its connection info. SharePointNodeDaoImpl reaches the uuid through this field.
   */
  @OneToOne(mappedBy = "host", cascade = CascadeType.ALL)
  private EdgeConnectInfoJpa connectionInfo;

  /**
   * Only persist and remove cascade, so merging the host leaves changes to the gateway map
   * unsaved.
   */
  @OneToOne(mappedBy = "host", cascade = { CascadeType.PERSIST, CascadeType.REMOVE })
  private GatewayHostMap gatewayMap;

  /**
   * Lazy and with no cascade: plan links load on first access, which normally needs an open
   * persistence context, and saving or removing the host never touches them.
   */
  @OneToMany(mappedBy = "node", fetch = FetchType.LAZY)
  private List<PolicyHostMap> nodePlanMap;

  /**
   * Refresh and remove cascade: the server extension is reloaded with the host and deleted with
   * it, but persisting the host does not insert it.
   */
  @OneToOne(mappedBy = "host", cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
  private EdgeAsbuServerExt asbuServeExt;

  /**
   * Same cascade as asbuServeExt: refreshed and deleted along with the host, never persisted or
   * merged through it.
   */
  @OneToOne(mappedBy = "host", cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
  private EdgeMimenexConnectInfo mimenexConnectInfo;

  public EdgeMimenexConnectInfo getMimenexConnectInfo() {
    return mimenexConnectInfo;
  }

  public void setMimenexConnectInfo(EdgeMimenexConnectInfo mimenexConnectInfo) {
    this.mimenexConnectInfo = mimenexConnectInfo;
  }

  public int getRhostid() {
    return rhostid;
  }

  public EdgeAsbuServerExt getAsbuServeExt() {
    return asbuServeExt;
  }

  public void setAsbuServeExt(EdgeAsbuServerExt asbuServeExt) {
    this.asbuServeExt = asbuServeExt;
  }

  public void setRhostid(int rhostid) {
    this.rhostid = rhostid;
  }

  public String getNodeDescription() {
    return nodeDescription;
  }

  public void setNodeDescription(String nodeDescription) {
    this.nodeDescription = nodeDescription;
  }

  public Date getLastupdated() {
    return lastupdated;
  }

  public void setLastupdated(Date lastupdated) {
    this.lastupdated = lastupdated;
  }

  public String getRhostname() {
    return rhostname;
  }

  public void setRhostname(String rhostname) {
    this.rhostname = rhostname;
  }

  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public String getIpaddress() {
    return ipaddress;
  }

  public void setIpaddress(String ipaddress) {
    this.ipaddress = ipaddress;
  }

  public String getOsdesc() {
    return osdesc;
  }

  public void setOsdesc(String osdesc) {
    this.osdesc = osdesc;
  }

  public String getOstype() {
    return ostype;
  }

  public void setOstype(String ostype) {
    this.ostype = ostype;
  }

  public int getIsVisible() {
    return IsVisible;
  }

  public void setIsVisible(int isVisible) {
    IsVisible = isVisible;
  }

  public int getAppStatus() {
    return appStatus;
  }

  public void setAppStatus(int appStatus) {
    this.appStatus = appStatus;
  }

  public String getServerPrincipalName() {
    return ServerPrincipalName;
  }

  public void setServerPrincipalName(String serverPrincipalName) {
    ServerPrincipalName = serverPrincipalName;
  }

  public int getRhostType() {
    return rhostType;
  }

  public void setRhostType(int rhostType) {
    this.rhostType = rhostType;
  }

  public int getTimezone() {
    return timezone;
  }

  public void setTimezone(int timezone) {
    this.timezone = timezone;
  }

  public int getJobPhase() {
    return jobPhase;
  }

  public void setJobPhase(int jobPhase) {
    this.jobPhase = jobPhase;
  }

  public int getProtectionType() {
    return protectionType;
  }

  public void setProtectionType(int protectionType) {
    this.protectionType = protectionType;
  }

  

  public int getMachineType() {
    return machineType;
  }

  public void setMachineType(int machineType) {
    this.machineType = machineType;
  }

  public String getFqdnNames() {
    return fqdnNames;
  }

  public void setFqdnNames(String fqdnNames) {
    this.fqdnNames = fqdnNames;
  }

  public String getApplianceModel() {
    return applianceModel;
  }

  public void setApplianceModel(String applianceModel) {
    this.applianceModel = applianceModel;
  }

  public int getCloudType() {
    return cloudType;
  }

  public void setCloudType(int cloudType) {
    this.cloudType = cloudType;
  }

  public String getPrivateIpaddress() {
    return privateIpaddress;
  }

  public void setPrivateIpaddress(String privateIpaddress) {
    this.privateIpaddress = privateIpaddress;
  }

  public String getCloudRegion() {
    return cloudRegion;
  }

  public void setCloudRegion(String cloudRegion) {
    this.cloudRegion = cloudRegion;
  }

  public String getCloudNetwork() {
    return cloudNetwork;
  }

  public void setCloudNetwork(String cloudNetwork) {
    this.cloudNetwork = cloudNetwork;
  }

  public EdgeConnectInfoJpa getConnectionInfo() {
    return connectionInfo;
  }

  public void setConnectionInfo(EdgeConnectInfoJpa connectionInfo) {
    this.connectionInfo = connectionInfo;
  }

  public GatewayHostMap getGatewayMap() {
    return gatewayMap;
  }

  public void setGatewayMap(GatewayHostMap gatewayMap) {
    this.gatewayMap = gatewayMap;
  }

  public List<PolicyHostMap> getNodePlanMap() {
    return nodePlanMap;
  }

  public void setNodePlanMap(List<PolicyHostMap> nodePlanMap) {
    this.nodePlanMap = nodePlanMap;
  }

  @Override
  public EdgeHostJpa clone(){
  	EdgeHostJpa copyObject = null;
  	try {
  		copyObject = (EdgeHostJpa)super.clone();
  	} catch (CloneNotSupportedException e) {
  		e.printStackTrace();
  	}
  	
  	return copyObject;
  }
}
