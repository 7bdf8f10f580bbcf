/*
 * Maps one backup session's details to XML through JAXB field access. Every scalar becomes an
 * attribute of the element, and each RootItem becomes a nested RootItem child, the only element
 * content listed in propOrder. Attribute names are fixed in the annotations, so Java field and
 * accessor names do not affect the XML. Boxed types are used throughout, so an attribute absent
 * from the input leaves its field null rather than zero. Callers fill the object through the
 * setters and add root items through the list returned by getRootItem.
 */
package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackupDetail", propOrder = {
    "rootItem"
})
public class BackupDetail {

    // This is the only element-bound field and the sole name in propOrder. Renaming it means
    // renaming the propOrder entry too, or JAXB rejects the class when it builds the context.
    @XmlElement(name = "RootItem")
    protected List<RootItem> rootItem;
    // BigInteger lets an ID past the long range still bind. The accessors are named getID and
    // setID although the field is id.
    @XmlAttribute(name = "ID")
    protected BigInteger id;
    @XmlAttribute(name = "JobID")
    protected BigInteger jobId;
    @XmlAttribute(name = "SessGuid")
    protected String sessGuid;
    @XmlAttribute(name = "BackupType")
    protected String backupType;
    @XmlAttribute(name = "CompressType")
    protected Integer compressType;
    @XmlAttribute(name = "DataSizeKB")
    protected Long dataSizeKB;
    // Sizes mix types. DataSizeKB, CatalogSizeB and the raw-size counters bind as Long, while
    // TransferDataSizeKB and ProtectedDataSizeB stay String, so any numeric use of those two needs
    // parsing by the caller.
    @XmlAttribute(name = "TransferDataSizeKB")
    protected String transferDataSizeKB;
    @XmlAttribute(name = "ProtectedDataSizeB")
    protected String protectedDataSizeB;
    @XmlAttribute(name = "CatalogSizeB")
    protected Long catalogSizeB;
    @XmlAttribute(name = "EncryptType")
    protected Integer encryptType;
    @XmlAttribute(name = "EncryptPasswordHash")
    protected String encryptPasswordHash;
    @XmlAttribute(name="TotalRawDataSizeWritten")
    protected Long totalRawDataSizeWritten;
    // Unlike the other attributes, syntheticRawSizeRead and ntfsVolumeSizeByBitMap start lowercase
    // in the XML. XML names are case-sensitive, so input must use exactly that spelling.
    @XmlAttribute(name="syntheticRawSizeRead")
    protected Long syntheticRawSizeRead;
    @XmlAttribute(name="ntfsVolumeSizeByBitMap")
    protected Long ntfsVolumeSizeByBitMap;
    @XmlAttribute(name="VirtualDiskProvisionSize")
    protected Long virtualDiskProvisionSize;
    @XmlAttribute(name="BackupDest")
    protected String backupDest;
    // Exposed as getBMRFlag and setBMRFlag. As an Integer it is null when the BMRFlag attribute is
    // missing, so unboxing it to int would throw.
    @XmlAttribute(name="BMRFlag")
    protected Integer bMRFlag;
    @XmlAttribute(name="NodeName")
    protected String nodeName;
    @XmlAttribute(name="CatalogStatus")
    protected Integer catalogStatus;
    @XmlAttribute(name="SessionTime")
    protected String sessionTime;
    @XmlAttribute(name="SessionDate")
    protected String sessionDate;
    @XmlAttribute(name="TargetDataStoreName")
    protected String targetDataStoreName;
    @XmlAttribute(name="PolicyName")
    protected String policyName;
    @XmlAttribute(name="TargetRPS")
    protected String targetRps;

    
    // Creates the list on first call and hands back the live instance. With no setter, adding to
    // this list is the only way to attach root items, and a detail with none yields an empty list,
    // never null.
    public List<RootItem> getRootItem() {
        if (rootItem == null) {
            rootItem = new ArrayList<RootItem>();
        }
        return this.rootItem;
    }

    public BigInteger getID() {
        return id;
    }

    public void setID(BigInteger value) {
        this.id = value;
    }

    public BigInteger getJobID() {
        return jobId;
    }

    public void setJobID(BigInteger value) {
        this.jobId = value;
    }

    public String getSessGuid() {
        return sessGuid;
    }

    public void setSessGuid(String value) {
        this.sessGuid = value;
    }

    public String getBackupType() {
        return backupType;
    }

    public void setBackupType(String value) {
        this.backupType = value;
    }

    public Integer getCompressType() {
        return compressType;
    }

    public void setCompressType(Integer value) {
        this.compressType = value;
    }

    public Long getDataSizeKB() {
        return dataSizeKB;
    }

    public void setDataSizeKB(Long value) {
        this.dataSizeKB = value;
    }

    public String getTransferDataSizeKB() {
        return transferDataSizeKB;
    }

    public void setTransferDataSizeKB(String value) {
        this.transferDataSizeKB = value;
    }

    public void setProtectedDataSizeB(String value) {
        this.protectedDataSizeB = value;
    }
    
    public String getProtectedDataSizeB() {
        return protectedDataSizeB;
    }
    
    public Long getCatalogSizeB() {
        return catalogSizeB;
    }

    public void setCatalogSizeB(Long value) {
        this.catalogSizeB = value;
    }

    public Integer getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(Integer value) {
        this.encryptType = value;
    }

    public String getEncryptPasswordHash() {
        return encryptPasswordHash;
    }

    public void setEncryptPasswordHash(String value) {
        this.encryptPasswordHash = value;
    }

    public Long getTotalRawDataSizeWritten() {
        return totalRawDataSizeWritten;
    }

    public void setTotalRawDataSizeWritten(Long value) {
        this.totalRawDataSizeWritten = value;
    }
    
    public Long getSyntheticRawSizeRead() {
        return syntheticRawSizeRead;
    }

    public void setSyntheticRawSizeRead(Long syntheticRawSizeRead) {
        this.syntheticRawSizeRead = syntheticRawSizeRead;
    }

    public Long getNtfsVolumeSizeByBitMap() {
        return ntfsVolumeSizeByBitMap;
    }

    public void setNtfsVolumeSizeByBitMap(Long ntfsVolumeSizeByBitMap) {
        this.ntfsVolumeSizeByBitMap = ntfsVolumeSizeByBitMap;
    }

    public Long getVirtualDiskProvisionSize() {
        return virtualDiskProvisionSize;
    }

    public void setVirtualDiskProvisionSize(Long virtualDiskProvisionSize) {
        this.virtualDiskProvisionSize = virtualDiskProvisionSize;
    }

    public String getBackupDest() {
        return backupDest;
    }

    public void setBackupDest(String value) {
        this.backupDest = value;
    }

    public Integer getBMRFlag() {
        return bMRFlag;
    }

    public void setBMRFlag(Integer value) {
        this.bMRFlag = value;
    }

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getTargetDataStoreName() {
		return targetDataStoreName;
	}

	public void setTargetDataStoreName(String targetDataStoreName) {
		this.targetDataStoreName = targetDataStoreName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getTargetRps() {
		return targetRps;
	}

	public void setTargetRps(String targetRps) {
		this.targetRps = targetRps;
	}
}
