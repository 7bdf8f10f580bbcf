/*
 * Binds a SoftwareInformation XML document to Java objects through JAXB field access: a machine
 * name and virtualization attribute, plus repeated installed program and application data entries.
 * Each installed program may hold repeated patch groups, and each group lists service patches with
 * a name, version and install date. Lists are created lazily by their getters and have no setters,
 * so callers add entries to the returned live list, while scalar values go through plain setters.
 * InstanceName, InstallDate and Edition are JAXBElement references resolved against the scoped
 * declarations in ObjectFactory.
 */
package com.ca.mimenex.edge.app.base.webservice.srm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the annotated fields directly rather than through the
 * getters, so the lazy list creation below is not what fills the lists during unmarshalling.
 */
@XmlRootElement(name = "SoftwareInformation")
@XmlAccessorType(value = XmlAccessType.FIELD)
public class SoftwareInformation {
    /**
     * Each list stays null until a getter or JAXB sets it; a null or empty list produces no
     * elements when marshalled.
     */
    @XmlElement(name = "InstalledProgram")
    protected List<InstalledProgram> installedProgram;
    @XmlElement(name = "AppDataInfo")
    protected List<AppDataInfo> appDataInfo;
    /**
     * required marks the attribute as mandatory in schema terms only; nothing in this class checks
     * it, so the machine name stays null until set.
     */
    @XmlAttribute(name = "MachineName", required = true)
    protected String machineName;
    /**
     * As a primitive int, virtualization defaults to 0 and is always written, so 0 cannot be told
     * apart from a value that was never set.
     */
    @XmlAttribute(name = "Virtualization", required = true)
    protected int virtualization;
    /**
     * Returns the live backing list, creating it on the first call. Adding to it changes this
     * object, and since there is no setter, replacing the contents means clearing the list and
     * adding again.
     */
    public List<InstalledProgram> getInstalledProgram() {
        if (installedProgram == null) {
            installedProgram = new ArrayList<>();
        }
        return this.installedProgram;
    }
    public List<AppDataInfo> getAppDataInfo() {
        if (appDataInfo == null) {
            appDataInfo = new ArrayList<>();
        }
        return this.appDataInfo;
    }
    public String getMachineName() {
        return machineName;
    }
    public void setMachineName(String value) {
        this.machineName = value;
    }
    public int getVirtualization() {
        return virtualization;
    }
    public void setVirtualization(int value) {
        this.virtualization = value;
    }
    /**
     * Holds one application data entry. With no propOrder, element order is left to the JAXB
     * default rather than fixed by the class.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class AppDataInfo {
        /**
         * With nillable set, a null Integer is written as an element marked xsi:nil rather than
         * left out.
         */
        @XmlElement(name = "CategoryID", required = true, type = Integer.class, nillable = true)
        protected Integer categoryID;
        @XmlElement(name = "MajorVersion", required = true, type = Integer.class, nillable = true)
        protected Integer majorVersion;
        @XmlElement(name = "MinorVersion", required = true, type = Integer.class, nillable = true)
        protected Integer minorVersion;
        /**
         * Unlike the neighbouring fields, a null here omits the InstanceName element entirely,
         * while a JAXBElement holding null writes it as nil. The name and namespace must match the
         * ObjectFactory declaration scoped to AppDataInfo.
         */
        @XmlElementRef(name = "InstanceName", namespace = "AgentInfoProbe", type = JAXBElement.class)
        protected JAXBElement<String> instanceName;
        /**
         * The size is a Long, so values beyond the Integer range fit; null is written as nil.
         */
        @XmlElement(name = "AppDataSizeMB", required = true, type = Long.class, nillable = true)
        protected Long appDataSizeMB;
        public Integer getCategoryID() {
            return categoryID;
        }
        public void setCategoryID(Integer value) {
            this.categoryID = value;
        }
        public Integer getMajorVersion() {
            return majorVersion;
        }
        public void setMajorVersion(Integer value) {
            this.majorVersion = value;
        }
        public Integer getMinorVersion() {
            return minorVersion;
        }
        public void setMinorVersion(Integer value) {
            this.minorVersion = value;
        }
        public JAXBElement<String> getInstanceName() {
            return instanceName;
        }
        /**
         * Pass an element built by ObjectFactory.createSoftwareInformationAppDataInfoInstanceName
         * so its name and scope match; passing null drops the element from the output.
         */
        public void setInstanceName(JAXBElement<String> value) {
            this.instanceName = value;
        }
        public Long getAppDataSizeMB() {
            return appDataSizeMB;
        }
        public void setAppDataSizeMB(Long value) {
            this.appDataSizeMB = value;
        }
    }
    /**
     * Holds one installed program. Its Patches list may hold several groups, and each group holds
     * the individual service patches.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InstalledProgram {
        @XmlElement(name = "CategoryID", required = true, type = Integer.class, nillable = true)
        protected Integer categoryID;
        @XmlElement(name = "Name", required = true, nillable = true)
        protected String name;
        @XmlElement(name = "Version", required = true, nillable = true)
        protected String version;
        /**
         * InstallDate and Edition are wrapped so that an absent element, shown by a null field,
         * stays distinct from one sent as nil.
         */
        @XmlElementRef(name = "InstallDate", namespace = "AgentInfoProbe", type = JAXBElement.class)
        protected JAXBElement<String> installDate;
        @XmlElement(name = "Language", required = true, type = Integer.class, nillable = true)
        protected Integer language;
        @XmlElement(name = "SP", required = true, type = Integer.class, nillable = true)
        protected Integer sp;
        @XmlElementRef(name = "Edition", namespace = "AgentInfoProbe", type = JAXBElement.class)
        protected JAXBElement<String> edition;
        @XmlElement(name = "Patches")
        protected List<Patches> patches;
        /**
         * With no name given, the attribute takes its XML name from the field, attrName, and sits
         * on the InstalledProgram element beside its child elements.
         */
        @XmlAttribute(required = true)
        protected String attrName;
        public Integer getCategoryID() {
            return categoryID;
        }
        public void setCategoryID(Integer value) {
            this.categoryID = value;
        }
        public String getName() {
            return name;
        }
        public void setName(String value) {
            this.name = value;
        }
        public String getVersion() {
            return version;
        }
        public void setVersion(String value) {
            this.version = value;
        }
        public JAXBElement<String> getInstallDate() {
            return installDate;
        }
        public void setInstallDate(JAXBElement<String> value) {
            this.installDate = value;
        }
        public Integer getLanguage() {
            return language;
        }
        public void setLanguage(Integer value) {
            this.language = value;
        }
        public Integer getSP() {
            return sp;
        }
        public void setSP(Integer value) {
            this.sp = value;
        }
        public JAXBElement<String> getEdition() {
            return edition;
        }
        public void setEdition(JAXBElement<String> value) {
            this.edition = value;
        }
        /**
         * Uses the same lazy creation as the top-level lists, so a program with no patch groups
         * yields an empty list, never null.
         */
        public List<Patches> getPatches() {
            if (patches == null) {
                patches = new ArrayList<>();
            }
            return this.patches;
        }
        public String getAttrName() {
            return attrName;
        }
        public void setAttrName(String value) {
            this.attrName = value;
        }
        /**
         * The empty type name makes this an anonymous schema type, and propOrder fixes its only
         * element, ServicePatch.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "servicePatch"
        })
        public static class Patches {
            // required applies to the schema; a Patches entry with an empty list still marshals as
            // a Patches element with no children.
            @XmlElement(name = "ServicePatch", required = true)
            protected List<ServicePatch> servicePatch;
            public List<ServicePatch> getServicePatch() {
                if (servicePatch == null) {
                    servicePatch = new ArrayList<>();
                }
                return this.servicePatch;
            }
            // propOrder fixes the child order as Name, Version, InstallDate, whatever order the
            // setters are called in.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "name",
                "version",
                "installDate"
            })
            public static class ServicePatch {
                @XmlElement(name = "Name", required = true, nillable = true)
                protected String name;
                @XmlElement(name = "Version", required = true, nillable = true)
                protected String version;
                // This is a plain nillable String, not a JAXBElement, because this InstallDate
                // lies outside the InstalledProgram scope; a null value is written as nil rather
                // than omitted.
                @XmlElement(name = "InstallDate", required = true, nillable = true)
                protected String installDate;
                public String getName() {
                    return name;
                }
                public void setName(String value) {
                    this.name = value;
                }
                public String getVersion() {
                    return version;
                }
                public void setVersion(String value) {
                    this.version = value;
                }
                public String getInstallDate() {
                    return installDate;
                }
                public void setInstallDate(String value) {
                    this.installDate = value;
                }
            }
        }
    }
}
