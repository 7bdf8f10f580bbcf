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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="HardwareInformation")
public class HardwareInformation {

    /**
     * The lists are written as repeated elements with no wrapper: each entry becomes its own OS
     * element directly under the root. A null list and an empty list both write nothing. On
     * unmarshal the field stays null when no OS element occurs, and the getter turns that into an
     * empty list. required=true shapes a generated schema; a document lacking OS is not rejected
     * unless the unmarshaller validates against a schema.
     */
    @XmlElement(name="OS", required=true)
    protected List<HardwareInformation.OS> os;
    @XmlElement(name="CPU", required=true)
    protected List<HardwareInformation.CPU> cpu;
    @XmlElement(name="Memory", required=true)
    protected List<HardwareInformation.Memory> memory;
    @XmlElement(name="NIC", required=true)
    protected List<HardwareInformation.NIC> nic;
    /**
     * The only top-level list without required=true, so a generated schema lets FiberCard be
     * absent; at run time it behaves like the other lists.
     */
    @XmlElement(name="FiberCard")
    protected List<HardwareInformation.FiberCard> fiberCard;
    @XmlElement(name="DiskDrive",required=true)
    protected List<HardwareInformation.DiskDrive> diskDrive;
    @XmlElement(name="DiskPartition", required=true)
    protected List<HardwareInformation.DiskPartition> diskPartition;
    @XmlElement(name="LogicalDisk", required=true)
    protected List<HardwareInformation.LogicalDisk> logicalDisk;
    @XmlElement(name="Volume", required=true)
    protected List<HardwareInformation.Volume> volume;
    /**
     * Bound as an attribute, not an element. A null machineName omits the attribute when
     * marshalling, and a document missing it unmarshals to null.
     */
    @XmlAttribute(name="MachineName", required=true)
    protected String machineName;
    /**
     * A primitive int, so a missing Virtualization attribute unmarshals as 0 and the attribute is
     * always written back. A document without it and one with Virtualization="0" end up identical
     * after a round trip.
     */
    @XmlAttribute(name="Virtualization", required=true)
    protected int virtualization;

    /**
     * Gets the value of the os property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the os property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOS().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.OS }
     *
     *
     */
    public List<HardwareInformation.OS> getOS() {
        // Created on first call and stored, so the getter never returns null and later calls
        // return the same list, keeping earlier additions.
        if (os == null) {
            os = new ArrayList<HardwareInformation.OS>();
        }
        return this.os;
    }

    /**
     * Gets the value of the cpu property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cpu property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCPU().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.CPU }
     *
     *
     */
    public List<HardwareInformation.CPU> getCPU() {
        // Same lazy creation as getOS: created once per instance, never null.
        if (cpu == null) {
            cpu = new ArrayList<HardwareInformation.CPU>();
        }
        return this.cpu;
    }

    /**
     * Gets the value of the memory property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memory property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMemory().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.Memory }
     *
     *
     */
    public List<HardwareInformation.Memory> getMemory() {
        // Same lazy creation: the stored list is reused on every later call.
        if (memory == null) {
            memory = new ArrayList<HardwareInformation.Memory>();
        }
        return this.memory;
    }

    /**
     * Gets the value of the nic property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nic property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNIC().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.NIC }
     *
     *
     */
    public List<HardwareInformation.NIC> getNIC() {
        // Same lazy creation: never null, one list per instance.
        if (nic == null) {
            nic = new ArrayList<HardwareInformation.NIC>();
        }
        return this.nic;
    }

    /**
     * Gets the value of the fiberCard property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fiberCard property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFiberCard().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.FiberCard }
     *
     *
     */
    public List<HardwareInformation.FiberCard> getFiberCard() {
        // Same lazy creation; an absent FiberCard list reads as empty.
        if (fiberCard == null) {
            fiberCard = new ArrayList<HardwareInformation.FiberCard>();
        }
        return this.fiberCard;
    }

    /**
     * Gets the value of the diskDrive property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskDrive property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskDrive().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.DiskDrive }
     *
     *
     */
    public List<HardwareInformation.DiskDrive> getDiskDrive() {
        // Same lazy creation: never null, one list per instance.
        if (diskDrive == null) {
            diskDrive = new ArrayList<HardwareInformation.DiskDrive>();
        }
        return this.diskDrive;
    }

    /**
     * Gets the value of the diskPartition property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskPartition property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskPartition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.DiskPartition }
     *
     *
     */
    public List<HardwareInformation.DiskPartition> getDiskPartition() {
        // Same lazy creation: created once and then reused.
        if (diskPartition == null) {
            diskPartition = new ArrayList<HardwareInformation.DiskPartition>();
        }
        return this.diskPartition;
    }

    /**
     * Gets the value of the logicalDisk property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalDisk property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalDisk().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.LogicalDisk }
     *
     *
     */
    public List<HardwareInformation.LogicalDisk> getLogicalDisk() {
        // Same lazy creation: never null after this check.
        if (logicalDisk == null) {
            logicalDisk = new ArrayList<HardwareInformation.LogicalDisk>();
        }
        return this.logicalDisk;
    }

    /**
     * Gets the value of the volume property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the volume property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVolume().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInformation.Volume }
     *
     *
     */
    public List<HardwareInformation.Volume> getVolume() {
        // Same lazy creation: one list per instance.
        if (volume == null) {
            volume = new ArrayList<HardwareInformation.Volume>();
        }
        return this.volume;
    }

    /**
     * Gets the value of the machineName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMachineName() {
        // Null when the attribute was missing, since required=true is not checked on unmarshal
        // without a schema.
        return machineName;
    }

    /**
     * Sets the value of the machineName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMachineName(String value) {
        this.machineName = value;
    }

    /**
     * Gets the value of the virtualization property.
     *
     */
    public int getVirtualization() {
        // Returns 0 both for a missing attribute and for an explicit 0.
        return virtualization;
    }

    /**
     * Sets the value of the virtualization property.
     *
     */
    public void setVirtualization(int value) {
        // Any int is accepted; the value is always written as the Virtualization attribute.
        this.virtualization = value;
    }

    /**
     * One CPU entry. Nearly all elements are nillable wrappers: a null field is written as an
     * element with xsi:nil="true", so these elements always appear in the output. NumberOfCores is
     * the exception and may be left out. The attrDeviceID attribute is required in a generated
     * schema.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class CPU {

        /**
         * Integer rather than int so that a nil AddressWidth reads as null; the same reasoning
         * applies to every boxed field in these classes.
         */
        @XmlElement(name="AddressWidth", required=true, type=Integer.class, nillable=true)
        protected Integer addressWidth;
        @XmlElement(name="Architecture", required=true, type=Integer.class, nillable=true)
        protected Integer architecture;
        @XmlElement(name="Availability", required=true, type=Integer.class, nillable=true)
        protected Integer availability;
        @XmlElement(name="DataWidth", required=true, type=Integer.class, nillable=true)
        protected Integer dataWidth;
        @XmlElement(name="DeviceID", required=true, nillable=true)
        protected String deviceID;
        @XmlElement(name="Family", required=true, type=Integer.class, nillable=true)
        protected Integer family;
        @XmlElement(name="L2CacheSize", required=true, type=Integer.class, nillable=true)
        protected Integer l2CacheSize;
        @XmlElement(name="Manufacturer", required=true, nillable=true)
        protected String manufacturer;
        @XmlElement(name="MaxClockSpeed", required=true, type=Integer.class, nillable=true)
        protected Integer maxClockSpeed;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        @XmlElement(name="ProcessorId", required=true, nillable=true)
        protected String processorId;
        @XmlElement(name="ProcessorType", required=true, type=Integer.class, nillable=true)
        protected Integer processorType;
        /**
         * Bound by reference to an element declaration named NumberOfCores in namespace
         * AgentInfoProbe, not by this field's own settings. Creating the JAXBContext needs such a
         * declaration to be known. A null field leaves the element out entirely. A JAXBElement
         * with nil set writes xsi:nil. Otherwise the wrapped Integer is written, under the name
         * and namespace held by the JAXBElement itself, so build it with the matching QName.
         */
        @XmlElementRef(name="NumberOfCores", namespace="AgentInfoProbe", type=JAXBElement.class)
        protected JAXBElement<Integer> numberOfCores;
        /**
         * No name is given, so the XML attribute takes the field name and is written as
         * attrDeviceID; renaming the field renames the attribute in every document. It is separate
         * from the DeviceID element above: setting either never updates the other. Callers that
         * need both to agree set both.
         */
        @XmlAttribute(required=true)
        protected String attrDeviceID;

        /**
         * Gets the value of the addressWidth property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAddressWidth() {
            // Null when the element was nil or missing; unboxing the result into an int without a
            // null check throws NullPointerException.
            return addressWidth;
        }

        /**
         * Sets the value of the addressWidth property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAddressWidth(Integer value) {
            this.addressWidth = value;
        }

        /**
         * Gets the value of the architecture property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getArchitecture() {
            return architecture;
        }

        /**
         * Sets the value of the architecture property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setArchitecture(Integer value) {
            this.architecture = value;
        }

        /**
         * Gets the value of the availability property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAvailability() {
            return availability;
        }

        /**
         * Sets the value of the availability property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAvailability(Integer value) {
            this.availability = value;
        }

        /**
         * Gets the value of the dataWidth property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getDataWidth() {
            return dataWidth;
        }

        /**
         * Sets the value of the dataWidth property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setDataWidth(Integer value) {
            this.dataWidth = value;
        }

        /**
         * Gets the value of the deviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDeviceID() {
            return deviceID;
        }

        /**
         * Sets the value of the deviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        /**
         * Gets the value of the family property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getFamily() {
            return family;
        }

        /**
         * Sets the value of the family property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setFamily(Integer value) {
            this.family = value;
        }

        /**
         * Gets the value of the l2CacheSize property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getL2CacheSize() {
            return l2CacheSize;
        }

        /**
         * Sets the value of the l2CacheSize property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setL2CacheSize(Integer value) {
            this.l2CacheSize = value;
        }

        /**
         * Gets the value of the manufacturer property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the maxClockSpeed property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMaxClockSpeed() {
            return maxClockSpeed;
        }

        /**
         * Sets the value of the maxClockSpeed property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMaxClockSpeed(Integer value) {
            this.maxClockSpeed = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the processorId property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getProcessorId() {
            return processorId;
        }

        /**
         * Sets the value of the processorId property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setProcessorId(String value) {
            this.processorId = value;
        }

        /**
         * Gets the value of the processorType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getProcessorType() {
            return processorType;
        }

        /**
         * Sets the value of the processorType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setProcessorType(Integer value) {
            this.processorType = value;
        }

        /**
         * Gets the value of the numberOfCores property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }&lt;{@link Integer }&gt;
         *
         */
        public JAXBElement<Integer> getNumberOfCores() {
            // Returns null when the element was absent. When the element was present but nil, it
            // returns a JAXBElement whose getValue is null, so check both before using the count.
            return numberOfCores;
        }

        /**
         * Sets the value of the numberOfCores property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }&lt;{@link Integer }&gt;
         *
         */
        public void setNumberOfCores(JAXBElement<Integer> value) {
            // Null drops the element from the output. To write xsi:nil instead, pass a JAXBElement
            // with nil set.
            this.numberOfCores = value;
        }

        /**
         * Gets the value of the attrDeviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrDeviceID() {
            // Reads only the attribute; the DeviceID element is obtained through getDeviceID.
            return attrDeviceID;
        }

        /**
         * Sets the value of the attrDeviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrDeviceID(String value) {
            // Leaves the DeviceID element unchanged.
            this.attrDeviceID = value;
        }
    }

    /**
     * One DiskDrive entry. Every element is nillable, so unset fields are written as xsi:nil and
     * never dropped. attrIndex is a primitive attribute and is always written.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class DiskDrive {

        @XmlElement(name="Caption", required=true, nillable=true)
        protected String caption;
        @XmlElement(name="Description", required=true, nillable=true)
        protected String description;
        @XmlElement(name="DeviceID", required=true, nillable=true)
        protected String deviceID;
        @XmlElement(name="InterfaceType", required=true, nillable=true)
        protected String interfaceType;
        @XmlElement(name="Manufacturer", required=true, nillable=true)
        protected String manufacturer;
        /**
         * A String here, unlike the Integer MediaType elements of LogicalDisk and Volume.
         */
        @XmlElement(name="MediaType", required=true, nillable=true)
        protected String mediaType;
        @XmlElement(name="Model", required=true, nillable=true)
        protected String model;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        /**
         * Short caps the partition count at 32767; larger counts cannot be held. Null maps to
         * xsi:nil.
         */
        @XmlElement(name="Partitions", required=true, type=Short.class, nillable=true)
        protected Short partitions;
        @XmlElement(name="SCSIBus", required=true, type=Integer.class, nillable=true)
        protected Integer scsiBus;
        @XmlElement(name="SCSILogicalUnit", required=true, type=Integer.class, nillable=true)
        protected Integer scsiLogicalUnit;
        @XmlElement(name="SCSIPort", required=true, type=Integer.class, nillable=true)
        protected Integer scsiPort;
        @XmlElement(name="SCSITargetId", required=true, type=Integer.class, nillable=true)
        protected Integer scsiTargetId;
        /**
         * Long so sizes above 2147483647 fit; the upper bound is Long's maximum of
         * 9223372036854775807.
         */
        @XmlElement(name="Size", required=true, type=Long.class, nillable=true)
        protected Long size;
        @XmlElement(name="TotalCylinders", required=true, type=Long.class, nillable=true)
        protected Long totalCylinders;
        @XmlElement(name="TotalHeads", required=true, type=Long.class, nillable=true)
        protected Long totalHeads;
        @XmlElement(name="TotalSectors", required=true, type=Long.class, nillable=true)
        protected Long totalSectors;
        @XmlElement(name="TotalTracks", required=true, type=Long.class, nillable=true)
        protected Long totalTracks;
        @XmlElement(name="TracksPerCylinder", required=true, type=Long.class, nillable=true)
        protected Long tracksPerCylinder;
        @XmlElement(name="Signature", required=true, nillable=true)
        protected String signature;
        /**
         * Nillable Integer element, separate from the attrIndex attribute below.
         */
        @XmlElement(name="Index", required=true, type=Integer.class, nillable=true)
        protected Integer index;
        @XmlElement(name="DiskType", required=true, type=Integer.class, nillable=true)
        protected Integer diskType;
        /**
         * Primitive int written under the field name, as attrIndex. A missing attribute reads as
         * 0, and 0 is written whenever nothing is set. It is not linked to the nillable Index
         * element: a nil Index gives a null index while attrIndex keeps its own value.
         */
        @XmlAttribute(required=true)
        protected int attrIndex;

        /**
         * Gets the value of the caption property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Sets the value of the caption property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCaption(String value) {
            this.caption = value;
        }

        /**
         * Gets the value of the description property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the deviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDeviceID() {
            return deviceID;
        }

        /**
         * Sets the value of the deviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        /**
         * Gets the value of the interfaceType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getInterfaceType() {
            return interfaceType;
        }

        /**
         * Sets the value of the interfaceType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setInterfaceType(String value) {
            this.interfaceType = value;
        }

        /**
         * Gets the value of the manufacturer property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the mediaType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getMediaType() {
            return mediaType;
        }

        /**
         * Sets the value of the mediaType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setMediaType(String value) {
            this.mediaType = value;
        }

        /**
         * Gets the value of the model property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getModel() {
            return model;
        }

        /**
         * Sets the value of the model property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setModel(String value) {
            this.model = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the partitions property.
         *
         * @return
         *     possible object is
         *     {@link Short }
         *
         */
        public Short getPartitions() {
            // Null when Partitions was nil; unboxing into short or int needs a null check first.
            return partitions;
        }

        /**
         * Sets the value of the partitions property.
         *
         * @param value
         *     allowed object is
         *     {@link Short }
         *
         */
        public void setPartitions(Short value) {
            this.partitions = value;
        }

        /**
         * Gets the value of the scsiBus property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getSCSIBus() {
            return scsiBus;
        }

        /**
         * Sets the value of the scsiBus property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setSCSIBus(Integer value) {
            this.scsiBus = value;
        }

        /**
         * Gets the value of the scsiLogicalUnit property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getSCSILogicalUnit() {
            return scsiLogicalUnit;
        }

        /**
         * Sets the value of the scsiLogicalUnit property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setSCSILogicalUnit(Integer value) {
            this.scsiLogicalUnit = value;
        }

        /**
         * Gets the value of the scsiPort property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getSCSIPort() {
            return scsiPort;
        }

        /**
         * Sets the value of the scsiPort property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setSCSIPort(Integer value) {
            this.scsiPort = value;
        }

        /**
         * Gets the value of the scsiTargetId property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getSCSITargetId() {
            return scsiTargetId;
        }

        /**
         * Sets the value of the scsiTargetId property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setSCSITargetId(Integer value) {
            this.scsiTargetId = value;
        }

        /**
         * Gets the value of the size property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getSize() {
            return size;
        }

        /**
         * Sets the value of the size property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setSize(Long value) {
            this.size = value;
        }

        /**
         * Gets the value of the totalCylinders property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getTotalCylinders() {
            return totalCylinders;
        }

        /**
         * Sets the value of the totalCylinders property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setTotalCylinders(Long value) {
            this.totalCylinders = value;
        }

        /**
         * Gets the value of the totalHeads property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getTotalHeads() {
            return totalHeads;
        }

        /**
         * Sets the value of the totalHeads property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setTotalHeads(Long value) {
            this.totalHeads = value;
        }

        /**
         * Gets the value of the totalSectors property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getTotalSectors() {
            return totalSectors;
        }

        /**
         * Sets the value of the totalSectors property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setTotalSectors(Long value) {
            this.totalSectors = value;
        }

        /**
         * Gets the value of the totalTracks property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getTotalTracks() {
            return totalTracks;
        }

        /**
         * Sets the value of the totalTracks property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setTotalTracks(Long value) {
            this.totalTracks = value;
        }

        /**
         * Gets the value of the tracksPerCylinder property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getTracksPerCylinder() {
            return tracksPerCylinder;
        }

        /**
         * Sets the value of the tracksPerCylinder property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setTracksPerCylinder(Long value) {
            this.tracksPerCylinder = value;
        }

        /**
         * Gets the value of the signature property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSignature() {
            return signature;
        }

        /**
         * Sets the value of the signature property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSignature(String value) {
            this.signature = value;
        }

        /**
         * Gets the value of the index property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getIndex() {
            return index;
        }

        /**
         * Sets the value of the index property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setIndex(Integer value) {
            this.index = value;
        }

        /**
         * Gets the value of the diskType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getDiskType() {
            return diskType;
        }

        /**
         * Sets the value of the diskType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setDiskType(Integer value) {
            this.diskType = value;
        }

        /**
         * Gets the value of the attrIndex property.
         *
         */
        public int getAttrIndex() {
            // 0 when the attribute was absent, the same as an explicit 0.
            return attrIndex;
        }

        /**
         * Sets the value of the attrIndex property.
         *
         */
        public void setAttrIndex(int value) {
            // Sets only the attribute; getIndex is unaffected.
            this.attrIndex = value;
        }
    }

    /**
     * One DiskPartition entry. Scalar elements are nillable and always written. LogicalDiskName is
     * an optional list, and attrDiskIndex an always-written int attribute.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class DiskPartition {

        @XmlElement(name="BlockSize", required=true, type=Long.class, nillable=true)
        protected Long blockSize;
        /**
         * Boolean rather than boolean, so xsi:nil maps to null. The isBootPartition getter returns
         * the wrapper, and java.beans introspection only treats an is-prefix as a getter for
         * primitive boolean; bean-based tools therefore see no bootPartition property. JAXB is not
         * affected because it binds the field.
         */
        @XmlElement(name="BootPartition", required=true, type=Boolean.class, nillable=true)
        protected Boolean bootPartition;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        @XmlElement(name="NumberOfBlocks", required=true, type=Long.class, nillable=true)
        protected Long numberOfBlocks;
        @XmlElement(name="PrimaryPartition", required=true, type=Boolean.class, nillable=true)
        protected Boolean primaryPartition;
        @XmlElement(name="Size", required=true, type=Long.class, nillable=true)
        protected Long size;
        @XmlElement(name="Type", required=true, nillable=true)
        protected String type;
        /**
         * Nillable Integer element. It is distinct from attrDiskIndex, so a null here does not
         * clear the attribute.
         */
        @XmlElement(name="DiskIndex", required=true, type=Integer.class, nillable=true)
        protected Integer diskIndex;
        /**
         * Optional repeated element; each entry carries one Value attribute and no content. Not
         * being required, a generated schema allows zero entries.
         */
        @XmlElement(name="LogicalDiskName")
        protected List<HardwareInformation.DiskPartition.LogicalDiskName> logicalDiskName;
        /**
         * Written as attrDiskIndex, taken from the field name. Being an int, it reads as 0 when
         * absent and is always written. The DiskIndex element above is kept separately and may be
         * null while this holds a number.
         */
        @XmlAttribute(required=true)
        protected int attrDiskIndex;

        /**
         * Gets the value of the blockSize property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getBlockSize() {
            return blockSize;
        }

        /**
         * Sets the value of the blockSize property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setBlockSize(Long value) {
            this.blockSize = value;
        }

        /**
         * Gets the value of the bootPartition property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isBootPartition() {
            // Returns the wrapper and may be null; using it directly in a condition unboxes and
            // throws NullPointerException when nil.
            return bootPartition;
        }

        /**
         * Sets the value of the bootPartition property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setBootPartition(Boolean value) {
            this.bootPartition = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the numberOfBlocks property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getNumberOfBlocks() {
            return numberOfBlocks;
        }

        /**
         * Sets the value of the numberOfBlocks property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setNumberOfBlocks(Long value) {
            this.numberOfBlocks = value;
        }

        /**
         * Gets the value of the primaryPartition property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isPrimaryPartition() {
            return primaryPartition;
        }

        /**
         * Sets the value of the primaryPartition property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setPrimaryPartition(Boolean value) {
            this.primaryPartition = value;
        }

        /**
         * Gets the value of the size property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getSize() {
            return size;
        }

        /**
         * Sets the value of the size property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setSize(Long value) {
            this.size = value;
        }

        /**
         * Gets the value of the type property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Gets the value of the diskIndex property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getDiskIndex() {
            return diskIndex;
        }

        /**
         * Sets the value of the diskIndex property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setDiskIndex(Integer value) {
            this.diskIndex = value;
        }

        /**
         * Gets the value of the logicalDiskName property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the logicalDiskName property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getLogicalDiskName().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link HardwareInformation.DiskPartition.LogicalDiskName }
         *
         *
         */
        public List<HardwareInformation.DiskPartition.LogicalDiskName> getLogicalDiskName() {
            // Same lazy creation as the top-level lists; with no LogicalDiskName in the document
            // this returns an empty list.
            if (logicalDiskName == null) {
                logicalDiskName = new ArrayList<HardwareInformation.DiskPartition.LogicalDiskName>();
            }
            return this.logicalDiskName;
        }

        /**
         * Gets the value of the attrDiskIndex property.
         *
         */
        public int getAttrDiskIndex() {
            // 0 when the attribute was absent; does not read DiskIndex.
            return attrDiskIndex;
        }

        /**
         * Sets the value of the attrDiskIndex property.
         *
         */
        public void setAttrDiskIndex(int value) {
            // Sets only the attribute; the DiskIndex element keeps its own value.
            this.attrDiskIndex = value;
        }


        /**
         * Anonymous type used only inside DiskPartition. Its single attribute has an explicit
         * name, so renaming the field does not change the XML.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name="")
        public static class LogicalDiskName {

            /**
             * Attribute named Value. A null value omits it, leaving an empty LogicalDiskName
             * element.
             */
            @XmlAttribute(name="Value", required=true)
            protected String value;

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * One FiberCard entry. All plain elements are nillable and written even when null.
     * DriverVersion goes through a JAXBElement and is the only element that can be omitted.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class FiberCard {

        /**
         * Integer with nillable and no type attribute; the field type is what gets bound, and null
         * is written as xsi:nil.
         */
        @XmlElement(name="Availability", required=true, nillable=true)
        protected Integer availability;
        @XmlElement(name="Caption", required=true, nillable=true)
        protected String caption;
        @XmlElement(name="Description", required=true, nillable=true)
        protected String description;
        @XmlElement(name="DriverName", required=true, nillable=true)
        protected String driverName;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        @XmlElement(name="Manufacturer", required=true, nillable=true)
        protected String manufacturer;
        @XmlElement(name="ProtocolSupported", required=true, type=Integer.class, nillable=true)
        protected Integer protocolSupported;
        @XmlElement(name="HardwareVersion", required=true, nillable=true)
        protected String hardwareVersion;
        @XmlElement(name="MaxDataWidth", required=true, type=Integer.class, nillable=true)
        protected Integer maxDataWidth;
        @XmlElement(name="MaxNumberControlled", required=true, type=Integer.class, nillable=true)
        protected Integer maxNumberControlled;
        @XmlElement(name="MaxTransferRate", required=true, type=Long.class, nillable=true)
        protected Long maxTransferRate;
        /**
         * Element reference in namespace AgentInfoProbe, like NumberOfCores in CPU. NIC refers to
         * the same name and namespace with the same String value type. Null omits the element; a
         * nil JAXBElement writes xsi:nil; the QName inside the JAXBElement decides what is
         * written.
         */
        @XmlElementRef(name="DriverVersion", namespace="AgentInfoProbe", type=JAXBElement.class)
        protected JAXBElement<String> driverVersion;
        /**
         * Attribute written as attrDriverName, taken from the field name. It is not kept in step
         * with the DriverName element.
         */
        @XmlAttribute(required=true)
        protected String attrDriverName;

        /**
         * Gets the value of the availability property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getAvailability() {
            return availability;
        }

        /**
         * Sets the value of the availability property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setAvailability(Integer value) {
            this.availability = value;
        }

        /**
         * Gets the value of the caption property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Sets the value of the caption property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCaption(String value) {
            this.caption = value;
        }

        /**
         * Gets the value of the description property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the driverName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDriverName() {
            return driverName;
        }

        /**
         * Sets the value of the driverName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDriverName(String value) {
            this.driverName = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the manufacturer property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the protocolSupported property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getProtocolSupported() {
            return protocolSupported;
        }

        /**
         * Sets the value of the protocolSupported property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setProtocolSupported(Integer value) {
            this.protocolSupported = value;
        }

        /**
         * Gets the value of the hardwareVersion property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getHardwareVersion() {
            return hardwareVersion;
        }

        /**
         * Sets the value of the hardwareVersion property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setHardwareVersion(String value) {
            this.hardwareVersion = value;
        }

        /**
         * Gets the value of the maxDataWidth property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMaxDataWidth() {
            return maxDataWidth;
        }

        /**
         * Sets the value of the maxDataWidth property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMaxDataWidth(Integer value) {
            this.maxDataWidth = value;
        }

        /**
         * Gets the value of the maxNumberControlled property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMaxNumberControlled() {
            return maxNumberControlled;
        }

        /**
         * Sets the value of the maxNumberControlled property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMaxNumberControlled(Integer value) {
            this.maxNumberControlled = value;
        }

        /**
         * Gets the value of the maxTransferRate property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getMaxTransferRate() {
            return maxTransferRate;
        }

        /**
         * Sets the value of the maxTransferRate property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setMaxTransferRate(Long value) {
            this.maxTransferRate = value;
        }

        /**
         * Gets the value of the driverVersion property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }&lt;{@link String }&gt;
         *
         */
        public JAXBElement<String> getDriverVersion() {
            // Null when absent; a JAXBElement with a null value when nil.
            return driverVersion;
        }

        /**
         * Sets the value of the driverVersion property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }&lt;{@link String }&gt;
         *
         */
        public void setDriverVersion(JAXBElement<String> value) {
            // Null omits the element; a nil JAXBElement writes xsi:nil.
            this.driverVersion = value;
        }

        /**
         * Gets the value of the attrDriverName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrDriverName() {
            return attrDriverName;
        }

        /**
         * Sets the value of the attrDriverName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrDriverName(String value) {
            this.attrDriverName = value;
        }
    }

    /**
     * Each LogicalDisk entry carries almost only nillable elements, so a null field is written as
     * an empty element marked xsi:nil="true" and is not left out. MediaType is an Integer here but
     * a String in DiskDrive: the two share an element name but not a Java type, so values cannot
     * be copied across without conversion.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class LogicalDisk {

        @XmlElement(name="Caption", required=true, nillable=true)
        protected String caption;
        /**
         * Boolean wrapper so nil reads as null. Like every isX getter in this class returning
         * Boolean, it is not picked up as a bean property by java.beans introspection.
         */
        @XmlElement(name="Compressed", required=true, type=Boolean.class, nillable=true)
        protected Boolean compressed;
        @XmlElement(name="Description", required=true, nillable=true)
        protected String description;
        @XmlElement(name="DeviceID", required=true, nillable=true)
        protected String deviceID;
        @XmlElement(name="DriveType", required=true, type=Integer.class, nillable=true)
        protected Integer driveType;
        @XmlElement(name="FileSystem", required=true, nillable=true)
        protected String fileSystem;
        @XmlElement(name="FreeSpace", required=true, type=Long.class, nillable=true)
        protected Long freeSpace;
        @XmlElement(name="MaximumComponentLength", required=true, type=Integer.class, nillable=true)
        protected Integer maximumComponentLength;
        /**
         * Integer here, unlike the String MediaType of DiskDrive.
         */
        @XmlElement(name="MediaType", required=true, type=Integer.class, nillable=true)
        protected Integer mediaType;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        @XmlElement(name="QuotasDisabled", required=true, type=Boolean.class, nillable=true)
        protected Boolean quotasDisabled;
        @XmlElement(name="QuotasIncomplete", required=true, type=Boolean.class, nillable=true)
        protected Boolean quotasIncomplete;
        @XmlElement(name="QuotasRebuilding", required=true, type=Boolean.class, nillable=true)
        protected Boolean quotasRebuilding;
        @XmlElement(name="Size", required=true, type=Long.class, nillable=true)
        protected Long size;
        @XmlElement(name="SupportsDiskQuotas", required=true, type=Boolean.class, nillable=true)
        protected Boolean supportsDiskQuotas;
        @XmlElement(name="SupportsFileBasedCompression", required=true, type=Boolean.class, nillable=true)
        protected Boolean supportsFileBasedCompression;
        @XmlElement(name="VolumeName", required=true, nillable=true)
        protected String volumeName;
        /**
         * Attribute written as attrDeviceID, from the field name. It is separate from the DeviceID
         * element of this LogicalDisk.
         */
        @XmlAttribute(required=true)
        protected String attrDeviceID;

        /**
         * Gets the value of the caption property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Sets the value of the caption property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCaption(String value) {
            this.caption = value;
        }

        /**
         * Gets the value of the compressed property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isCompressed() {
            // May be null when Compressed was nil; unboxing without a check throws
            // NullPointerException.
            return compressed;
        }

        /**
         * Sets the value of the compressed property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setCompressed(Boolean value) {
            this.compressed = value;
        }

        /**
         * Gets the value of the description property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDescription(String value) {
            this.description = value;
        }

        /**
         * Gets the value of the deviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDeviceID() {
            return deviceID;
        }

        /**
         * Sets the value of the deviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        /**
         * Gets the value of the driveType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getDriveType() {
            return driveType;
        }

        /**
         * Sets the value of the driveType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setDriveType(Integer value) {
            this.driveType = value;
        }

        /**
         * Gets the value of the fileSystem property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFileSystem() {
            return fileSystem;
        }

        /**
         * Sets the value of the fileSystem property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFileSystem(String value) {
            this.fileSystem = value;
        }

        /**
         * Gets the value of the freeSpace property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getFreeSpace() {
            // Null when FreeSpace was nil; unboxing into long needs a check first.
            return freeSpace;
        }

        /**
         * Sets the value of the freeSpace property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setFreeSpace(Long value) {
            this.freeSpace = value;
        }

        /**
         * Gets the value of the maximumComponentLength property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMaximumComponentLength() {
            return maximumComponentLength;
        }

        /**
         * Sets the value of the maximumComponentLength property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMaximumComponentLength(Integer value) {
            this.maximumComponentLength = value;
        }

        /**
         * Gets the value of the mediaType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMediaType() {
            return mediaType;
        }

        /**
         * Sets the value of the mediaType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMediaType(Integer value) {
            this.mediaType = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the quotasDisabled property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isQuotasDisabled() {
            return quotasDisabled;
        }

        /**
         * Sets the value of the quotasDisabled property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setQuotasDisabled(Boolean value) {
            this.quotasDisabled = value;
        }

        /**
         * Gets the value of the quotasIncomplete property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isQuotasIncomplete() {
            return quotasIncomplete;
        }

        /**
         * Sets the value of the quotasIncomplete property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setQuotasIncomplete(Boolean value) {
            this.quotasIncomplete = value;
        }

        /**
         * Gets the value of the quotasRebuilding property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isQuotasRebuilding() {
            return quotasRebuilding;
        }

        /**
         * Sets the value of the quotasRebuilding property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setQuotasRebuilding(Boolean value) {
            this.quotasRebuilding = value;
        }

        /**
         * Gets the value of the size property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getSize() {
            return size;
        }

        /**
         * Sets the value of the size property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setSize(Long value) {
            this.size = value;
        }

        /**
         * Gets the value of the supportsDiskQuotas property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isSupportsDiskQuotas() {
            return supportsDiskQuotas;
        }

        /**
         * Sets the value of the supportsDiskQuotas property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setSupportsDiskQuotas(Boolean value) {
            this.supportsDiskQuotas = value;
        }

        /**
         * Gets the value of the supportsFileBasedCompression property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isSupportsFileBasedCompression() {
            return supportsFileBasedCompression;
        }

        /**
         * Sets the value of the supportsFileBasedCompression property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setSupportsFileBasedCompression(Boolean value) {
            this.supportsFileBasedCompression = value;
        }

        /**
         * Gets the value of the volumeName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getVolumeName() {
            return volumeName;
        }

        /**
         * Sets the value of the volumeName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setVolumeName(String value) {
            this.volumeName = value;
        }

        /**
         * Gets the value of the attrDeviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrDeviceID() {
            return attrDeviceID;
        }

        /**
         * Sets the value of the attrDeviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrDeviceID(String value) {
            this.attrDeviceID = value;
        }
    }

    /**
     * One Memory entry. All elements are nillable and written even when null; attrTag is an
     * attribute named after the field.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Memory {

        /**
         * Long with nillable, so a null capacity is written as xsi:nil. No type attribute is
         * given; the field type Long is what gets bound.
         */
        @XmlElement(name="Capacity", required=true, nillable=true)
        protected Long capacity;
        @XmlElement(name="DataWidth", required=true, type=Integer.class, nillable=true)
        protected Integer dataWidth;
        @XmlElement(name="DeviceLocator", required=true, nillable=true)
        protected String deviceLocator;
        @XmlElement(name="FormFactor", required=true, type=Integer.class, nillable=true)
        protected Integer formFactor;
        @XmlElement(name="Manufacturer", required=true, nillable=true)
        protected String manufacturer;
        @XmlElement(name="MemoryType", required=true, type=Integer.class, nillable=true)
        protected Integer memoryType;
        @XmlElement(name="Speed", required=true, type=Integer.class, nillable=true)
        protected Integer speed;
        @XmlElement(name="Tag", required=true, nillable=true)
        protected String tag;
        @XmlElement(name="TotalWidth", required=true, type=Integer.class, nillable=true)
        protected Integer totalWidth;
        @XmlElement(name="TypeDetail", required=true, type=Integer.class, nillable=true)
        protected Integer typeDetail;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        /**
         * Attribute written as attrTag, from the field name. It is separate from the Tag element;
         * nothing here copies one into the other.
         */
        @XmlAttribute(required=true)
        protected String attrTag;

        /**
         * Gets the value of the capacity property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getCapacity() {
            return capacity;
        }

        /**
         * Sets the value of the capacity property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setCapacity(Long value) {
            this.capacity = value;
        }

        /**
         * Gets the value of the dataWidth property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getDataWidth() {
            return dataWidth;
        }

        /**
         * Sets the value of the dataWidth property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setDataWidth(Integer value) {
            this.dataWidth = value;
        }

        /**
         * Gets the value of the deviceLocator property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDeviceLocator() {
            return deviceLocator;
        }

        /**
         * Sets the value of the deviceLocator property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDeviceLocator(String value) {
            this.deviceLocator = value;
        }

        /**
         * Gets the value of the formFactor property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getFormFactor() {
            return formFactor;
        }

        /**
         * Sets the value of the formFactor property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setFormFactor(Integer value) {
            this.formFactor = value;
        }

        /**
         * Gets the value of the manufacturer property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the memoryType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMemoryType() {
            return memoryType;
        }

        /**
         * Sets the value of the memoryType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMemoryType(Integer value) {
            this.memoryType = value;
        }

        /**
         * Gets the value of the speed property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getSpeed() {
            return speed;
        }

        /**
         * Sets the value of the speed property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setSpeed(Integer value) {
            this.speed = value;
        }

        /**
         * Gets the value of the tag property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getTag() {
            return tag;
        }

        /**
         * Sets the value of the tag property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setTag(String value) {
            this.tag = value;
        }

        /**
         * Gets the value of the totalWidth property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getTotalWidth() {
            return totalWidth;
        }

        /**
         * Sets the value of the totalWidth property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setTotalWidth(Integer value) {
            this.totalWidth = value;
        }

        /**
         * Gets the value of the typeDetail property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getTypeDetail() {
            return typeDetail;
        }

        /**
         * Sets the value of the typeDetail property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setTypeDetail(Integer value) {
            this.typeDetail = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the attrTag property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrTag() {
            return attrTag;
        }

        /**
         * Sets the value of the attrTag property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrTag(String value) {
            this.attrTag = value;
        }
    }

    /**
     * One NIC entry. Scalar elements are nillable and written even when null. DriverVersion and
     * IPList may each be left out.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class NIC {

        @XmlElement(name="AdapterType", required=true, nillable=true)
        protected String adapterType;
        @XmlElement(name="MACAddress", required=true, nillable=true)
        protected String macAddress;
        @XmlElement(name="Manufacturer", required=true, nillable=true)
        protected String manufacturer;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        @XmlElement(name="Speed", required=true, type=Long.class, nillable=true)
        protected Long speed;
        @XmlElement(name="MTU", required=true, type=Integer.class, nillable=true)
        protected Integer mtu;
        /**
         * Same element reference as FiberCard.driverVersion: name DriverVersion, namespace
         * AgentInfoProbe, String value. Null leaves the element out; nil and absent are only
         * distinguishable through the JAXBElement.
         */
        @XmlElementRef(name="DriverVersion", namespace="AgentInfoProbe", type=JAXBElement.class)
        protected JAXBElement<String> driverVersion;
        /**
         * A single optional wrapper around the IPAddress entries. Null writes no IPList element. A
         * non-null IPList with an empty list writes an empty IPList element. After unmarshal it is
         * null when the document had no IPList.
         */
        @XmlElement(name="IPList")
        protected HardwareInformation.NIC.IPList ipList;
        /**
         * Attribute written as attrMACAddress, from the field name. It is set independently of the
         * MACAddress element.
         */
        @XmlAttribute(required=true)
        protected String attrMACAddress;

        /**
         * Gets the value of the adapterType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAdapterType() {
            return adapterType;
        }

        /**
         * Sets the value of the adapterType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAdapterType(String value) {
            this.adapterType = value;
        }

        /**
         * Gets the value of the macAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getMACAddress() {
            return macAddress;
        }

        /**
         * Sets the value of the macAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setMACAddress(String value) {
            this.macAddress = value;
        }

        /**
         * Gets the value of the manufacturer property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the speed property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getSpeed() {
            return speed;
        }

        /**
         * Sets the value of the speed property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setSpeed(Long value) {
            this.speed = value;
        }

        /**
         * Gets the value of the mtu property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getMTU() {
            return mtu;
        }

        /**
         * Sets the value of the mtu property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setMTU(Integer value) {
            this.mtu = value;
        }

        /**
         * Gets the value of the driverVersion property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }&lt;{@link String }&gt;
         *
         */
        public JAXBElement<String> getDriverVersion() {
            // Null when the element was absent; a nil JAXBElement when it was written as nil.
            return driverVersion;
        }

        /**
         * Sets the value of the driverVersion property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }&lt;{@link String }&gt;
         *
         */
        public void setDriverVersion(JAXBElement<String> value) {
            // Null drops the element; use a JAXBElement with nil set to write xsi:nil.
            this.driverVersion = value;
        }

        /**
         * Gets the value of the ipList property.
         *
         * @return
         *     possible object is
         *     {@link HardwareInformation.NIC.IPList }
         *
         */
        public HardwareInformation.NIC.IPList getIPList() {
            // Null when the document had no IPList.
            return ipList;
        }

        /**
         * Sets the value of the ipList property.
         *
         * @param value
         *     allowed object is
         *     {@link HardwareInformation.NIC.IPList }
         *
         */
        public void setIPList(HardwareInformation.NIC.IPList value) {
            // Null removes the IPList element from the output.
            this.ipList = value;
        }

        /**
         * Gets the value of the attrMACAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrMACAddress() {
            return attrMACAddress;
        }

        /**
         * Sets the value of the attrMACAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrMACAddress(String value) {
            this.attrMACAddress = value;
        }


        /**
         * Anonymous type, so it has no global type name in a generated schema and exists only
         * inside NIC. propOrder must name every bound field exactly as declared; a field added
         * without a matching entry makes JAXBContext creation fail.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name="", propOrder={
            "ipAddress"
        })
        public static class IPList {

            // Repeated IPAddress elements, the only content of IPList. Required in a generated
            // schema but not checked at run time.
            @XmlElement(name="IPAddress", required=true)
            protected List<HardwareInformation.NIC.IPList.IPAddress> ipAddress;

            /**
             * Gets the value of the ipAddress property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the ipAddress property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getIPAddress().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link HardwareInformation.NIC.IPList.IPAddress }
             *
             *
             */
            public List<HardwareInformation.NIC.IPList.IPAddress> getIPAddress() {
                // Same lazy creation; an IPList element with no IPAddress entries reads as an
                // empty list here.
                if (ipAddress == null) {
                    ipAddress = new ArrayList<HardwareInformation.NIC.IPList.IPAddress>();
                }
                return this.ipAddress;
            }


            // propOrder fixes the output order IP, Mask, Subnet, DefaultGateway, DHCPServer,
            // DNSDomain, DNSHostName, whatever order the fields are declared in. Its seven names
            // must match the seven field names exactly.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name="", propOrder={
                "ip",
                "mask",
                "subnet",
                "defaultGateway",
                "dhcpServer",
                "dnsDomain",
                "dnsHostName"
            })
            public static class IPAddress {

                // IP, Mask and Subnet are required but not nillable: a null value drops the
                // element from the output, and on unmarshal a missing element leaves the field
                // null.
                @XmlElement(name="IP", required=true)
                protected String ip;
                @XmlElement(name="Mask", required=true)
                protected String mask;
                @XmlElement(name="Subnet", required=true)
                protected String subnet;
                // From DefaultGateway on, the elements are nillable: null is written as an element
                // marked xsi:nil="true" instead of being left out.
                @XmlElement(name="DefaultGateway", required=true, nillable=true)
                protected String defaultGateway;
                @XmlElement(name="DHCPServer", required=true, nillable=true)
                protected String dhcpServer;
                @XmlElement(name="DNSDomain", required=true, nillable=true)
                protected String dnsDomain;
                @XmlElement(name="DNSHostName", required=true, nillable=true)
                protected String dnsHostName;

                /**
                 * Gets the value of the ip property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getIP() {
                    return ip;
                }

                /**
                 * Sets the value of the ip property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setIP(String value) {
                    // Null drops the IP element from the output rather than writing xsi:nil.
                    this.ip = value;
                }

                /**
                 * Gets the value of the mask property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getMask() {
                    return mask;
                }

                /**
                 * Sets the value of the mask property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setMask(String value) {
                    this.mask = value;
                }

                /**
                 * Gets the value of the subnet property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getSubnet() {
                    return subnet;
                }

                /**
                 * Sets the value of the subnet property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setSubnet(String value) {
                    this.subnet = value;
                }

                /**
                 * Gets the value of the defaultGateway property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getDefaultGateway() {
                    return defaultGateway;
                }

                /**
                 * Sets the value of the defaultGateway property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setDefaultGateway(String value) {
                    // Null writes DefaultGateway as xsi:nil.
                    this.defaultGateway = value;
                }

                /**
                 * Gets the value of the dhcpServer property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getDHCPServer() {
                    return dhcpServer;
                }

                /**
                 * Sets the value of the dhcpServer property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setDHCPServer(String value) {
                    this.dhcpServer = value;
                }

                /**
                 * Gets the value of the dnsDomain property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getDNSDomain() {
                    return dnsDomain;
                }

                /**
                 * Sets the value of the dnsDomain property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setDNSDomain(String value) {
                    this.dnsDomain = value;
                }

                /**
                 * Gets the value of the dnsHostName property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getDNSHostName() {
                    return dnsHostName;
                }

                /**
                 * Sets the value of the dnsHostName property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setDNSHostName(String value) {
                    this.dnsHostName = value;
                }
            }
        }
    }

    /**
     * One OS entry. Unlike the other types it has no attribute. Two primitive service-pack fields
     * are always written.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class OS {

        @XmlElement(name="BuildNumber", required=true, type=Integer.class, nillable=true)
        protected Integer buildNumber;
        @XmlElement(name="BuildType", required=true, nillable=true)
        protected String buildType;
        @XmlElement(name="Caption", required=true, nillable=true)
        protected String caption;
        @XmlElement(name="CountryCode", required=true, nillable=true)
        protected String countryCode;
        @XmlElement(name="CSDVersion", required=true, nillable=true)
        protected String csdVersion;
        @XmlElement(name="CSName", required=true, nillable=true)
        protected String csName;
        @XmlElement(name="Manufacturer", required=true, nillable=true)
        protected String manufacturer;
        @XmlElement(name="OSLanguage", required=true, type=Integer.class, nillable=true)
        protected Integer osLanguage;
        @XmlElement(name="ProductType", required=true, type=Integer.class, nillable=true)
        protected Integer productType;
        @XmlElement(name="SerialNumber", required=true, nillable=true)
        protected String serialNumber;
        /**
         * Primitive int without required. It is still always written, because a primitive is never
         * null. A missing element reads as 0, the same as an explicit 0.
         */
        @XmlElement(name="ServicePackMajorVersion")
        protected int servicePackMajorVersion;
        /**
         * Same as the major version: always written, 0 when absent, never nil.
         */
        @XmlElement(name="ServicePackMinorVersion")
        protected int servicePackMinorVersion;
        @XmlElement(name="SystemDevice", required=true, nillable=true)
        protected String systemDevice;
        /**
         * Element reference in namespace AgentInfoProbe. It is the only element of OS that can be
         * missing from the output: a null field omits it, while the nillable siblings are written
         * as xsi:nil.
         */
        @XmlElementRef(name="OtherTypeDescription", namespace="AgentInfoProbe", type=JAXBElement.class)
        protected JAXBElement<String> otherTypeDescription;
        @XmlElement(name="SystemDirectory", required=true, nillable=true)
        protected String systemDirectory;
        @XmlElement(name="SystemDrive", required=true, nillable=true)
        protected String systemDrive;
        @XmlElement(name="Version", required=true, nillable=true)
        protected String version;
        @XmlElement(name="WindowsDirectory", required=true, nillable=true)
        protected String windowsDirectory;

        /**
         * Gets the value of the buildNumber property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getBuildNumber() {
            return buildNumber;
        }

        /**
         * Sets the value of the buildNumber property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setBuildNumber(Integer value) {
            this.buildNumber = value;
        }

        /**
         * Gets the value of the buildType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getBuildType() {
            return buildType;
        }

        /**
         * Sets the value of the buildType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setBuildType(String value) {
            this.buildType = value;
        }

        /**
         * Gets the value of the caption property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Sets the value of the caption property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCaption(String value) {
            this.caption = value;
        }

        /**
         * Gets the value of the countryCode property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCountryCode() {
            return countryCode;
        }

        /**
         * Sets the value of the countryCode property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCountryCode(String value) {
            this.countryCode = value;
        }

        /**
         * Gets the value of the csdVersion property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCSDVersion() {
            return csdVersion;
        }

        /**
         * Sets the value of the csdVersion property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCSDVersion(String value) {
            this.csdVersion = value;
        }

        /**
         * Gets the value of the csName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCSName() {
            return csName;
        }

        /**
         * Sets the value of the csName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCSName(String value) {
            this.csName = value;
        }

        /**
         * Gets the value of the manufacturer property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Sets the value of the manufacturer property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setManufacturer(String value) {
            this.manufacturer = value;
        }

        /**
         * Gets the value of the osLanguage property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getOSLanguage() {
            return osLanguage;
        }

        /**
         * Sets the value of the osLanguage property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setOSLanguage(Integer value) {
            this.osLanguage = value;
        }

        /**
         * Gets the value of the productType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getProductType() {
            return productType;
        }

        /**
         * Sets the value of the productType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setProductType(Integer value) {
            this.productType = value;
        }

        /**
         * Gets the value of the serialNumber property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSerialNumber() {
            return serialNumber;
        }

        /**
         * Sets the value of the serialNumber property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSerialNumber(String value) {
            this.serialNumber = value;
        }

        /**
         * Gets the value of the servicePackMajorVersion property.
         *
         */
        public int getServicePackMajorVersion() {
            // 0 when the element was absent.
            return servicePackMajorVersion;
        }

        /**
         * Sets the value of the servicePackMajorVersion property.
         *
         */
        public void setServicePackMajorVersion(int value) {
            // Always written, including 0.
            this.servicePackMajorVersion = value;
        }

        /**
         * Gets the value of the servicePackMinorVersion property.
         *
         */
        public int getServicePackMinorVersion() {
            return servicePackMinorVersion;
        }

        /**
         * Sets the value of the servicePackMinorVersion property.
         *
         */
        public void setServicePackMinorVersion(int value) {
            this.servicePackMinorVersion = value;
        }

        /**
         * Gets the value of the systemDevice property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSystemDevice() {
            return systemDevice;
        }

        /**
         * Sets the value of the systemDevice property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSystemDevice(String value) {
            this.systemDevice = value;
        }

        /**
         * Gets the value of the otherTypeDescription property.
         *
         * @return
         *     possible object is
         *     {@link JAXBElement }&lt;{@link String }&gt;
         *
         */
        public JAXBElement<String> getOtherTypeDescription() {
            // Null when absent; a JAXBElement with a null value when nil.
            return otherTypeDescription;
        }

        /**
         * Sets the value of the otherTypeDescription property.
         *
         * @param value
         *     allowed object is
         *     {@link JAXBElement }&lt;{@link String }&gt;
         *
         */
        public void setOtherTypeDescription(JAXBElement<String> value) {
            // Null omits the element; a nil JAXBElement writes xsi:nil.
            this.otherTypeDescription = value;
        }

        /**
         * Gets the value of the systemDirectory property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSystemDirectory() {
            return systemDirectory;
        }

        /**
         * Sets the value of the systemDirectory property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSystemDirectory(String value) {
            this.systemDirectory = value;
        }

        /**
         * Gets the value of the systemDrive property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getSystemDrive() {
            return systemDrive;
        }

        /**
         * Sets the value of the systemDrive property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setSystemDrive(String value) {
            this.systemDrive = value;
        }

        /**
         * Gets the value of the version property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getVersion() {
            return version;
        }

        /**
         * Sets the value of the version property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setVersion(String value) {
            this.version = value;
        }

        /**
         * Gets the value of the windowsDirectory property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getWindowsDirectory() {
            return windowsDirectory;
        }

        /**
         * Sets the value of the windowsDirectory property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setWindowsDirectory(String value) {
            this.windowsDirectory = value;
        }
    }

    /**
     * One Volume entry. Scalar elements are nillable. DiskInfo is left out when null, and Fragment
     * entries are optional. It carries two attributes named after their fields.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Volume {

        @XmlElement(name="BlockSize", required=true, type=Long.class, nillable=true)
        protected Long blockSize;
        @XmlElement(name="Caption", required=true, nillable=true)
        protected String caption;
        @XmlElement(name="Name", required=true, nillable=true)
        protected String name;
        @XmlElement(name="Capacity", required=true, type=Long.class, nillable=true)
        protected Long capacity;
        @XmlElement(name="Compressed", required=true, type=Boolean.class, nillable=true)
        protected Boolean compressed;
        @XmlElement(name="DriveLetter", required=true, nillable=true)
        protected String driveLetter;
        @XmlElement(name="DriveType", required=true, type=Integer.class, nillable=true)
        protected Integer driveType;
        @XmlElement(name="FileSystem", required=true, nillable=true)
        protected String fileSystem;
        @XmlElement(name="FreeSpace", required=true, type=Long.class, nillable=true)
        protected Long freeSpace;
        @XmlElement(name="DeviceID", required=true, nillable=true)
        protected String deviceID;
        @XmlElement(name="VolumeType", required=true, type=Integer.class, nillable=true)
        protected Integer volumeType;
        /**
         * Required but not nillable, so a null diskInfo leaves the DiskInfo element out rather
         * than writing xsi:nil. A DiskInfo with an empty list is written as an empty DiskInfo
         * element.
         */
        @XmlElement(name="DiskInfo", required=true)
        protected HardwareInformation.Volume.DiskInfo diskInfo;
        /**
         * Optional repeated Fragment elements written directly under Volume. None are written when
         * the list is null or empty.
         */
        @XmlElement(name="Fragment")
        protected List<HardwareInformation.Volume.Fragment> fragment;
        /**
         * Attribute written as attrDeviceID, from the field name. It is independent of the
         * DeviceID element.
         */
        @XmlAttribute(required=true)
        protected String attrDeviceID;
        /**
         * Written as attrName, from the field name. It is independent of the Name element: setting
         * one leaves the other as it was.
         */
        @XmlAttribute(required=true)
        protected String attrName;

        /**
         * Gets the value of the blockSize property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getBlockSize() {
            return blockSize;
        }

        /**
         * Sets the value of the blockSize property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setBlockSize(Long value) {
            this.blockSize = value;
        }

        /**
         * Gets the value of the caption property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCaption() {
            return caption;
        }

        /**
         * Sets the value of the caption property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCaption(String value) {
            this.caption = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the capacity property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getCapacity() {
            return capacity;
        }

        /**
         * Sets the value of the capacity property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setCapacity(Long value) {
            this.capacity = value;
        }

        /**
         * Gets the value of the compressed property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public Boolean isCompressed() {
            return compressed;
        }

        /**
         * Sets the value of the compressed property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setCompressed(Boolean value) {
            this.compressed = value;
        }

        /**
         * Gets the value of the driveLetter property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDriveLetter() {
            return driveLetter;
        }

        /**
         * Sets the value of the driveLetter property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDriveLetter(String value) {
            this.driveLetter = value;
        }

        /**
         * Gets the value of the driveType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getDriveType() {
            return driveType;
        }

        /**
         * Sets the value of the driveType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setDriveType(Integer value) {
            this.driveType = value;
        }

        /**
         * Gets the value of the fileSystem property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFileSystem() {
            return fileSystem;
        }

        /**
         * Sets the value of the fileSystem property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFileSystem(String value) {
            this.fileSystem = value;
        }

        /**
         * Gets the value of the freeSpace property.
         *
         * @return
         *     possible object is
         *     {@link Long }
         *
         */
        public Long getFreeSpace() {
            return freeSpace;
        }

        /**
         * Sets the value of the freeSpace property.
         *
         * @param value
         *     allowed object is
         *     {@link Long }
         *
         */
        public void setFreeSpace(Long value) {
            this.freeSpace = value;
        }

        /**
         * Gets the value of the deviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDeviceID() {
            return deviceID;
        }

        /**
         * Sets the value of the deviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        /**
         * Gets the value of the volumeType property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public Integer getVolumeType() {
            return volumeType;
        }

        /**
         * Sets the value of the volumeType property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setVolumeType(Integer value) {
            this.volumeType = value;
        }

        /**
         * Gets the value of the diskInfo property.
         *
         * @return
         *     possible object is
         *     {@link HardwareInformation.Volume.DiskInfo }
         *
         */
        public HardwareInformation.Volume.DiskInfo getDiskInfo() {
            // Null when the document had no DiskInfo element.
            return diskInfo;
        }

        /**
         * Sets the value of the diskInfo property.
         *
         * @param value
         *     allowed object is
         *     {@link HardwareInformation.Volume.DiskInfo }
         *
         */
        public void setDiskInfo(HardwareInformation.Volume.DiskInfo value) {
            // Null leaves DiskInfo out of the output; it is not written as nil.
            this.diskInfo = value;
        }

        /**
         * Gets the value of the fragment property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the fragment property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getFragment().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link HardwareInformation.Volume.Fragment }
         *
         *
         */
        public List<HardwareInformation.Volume.Fragment> getFragment() {
            // Same lazy creation; a Volume without Fragment elements reads as an empty list.
            if (fragment == null) {
                fragment = new ArrayList<HardwareInformation.Volume.Fragment>();
            }
            return this.fragment;
        }

        /**
         * Gets the value of the attrDeviceID property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrDeviceID() {
            return attrDeviceID;
        }

        /**
         * Sets the value of the attrDeviceID property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrDeviceID(String value) {
            this.attrDeviceID = value;
        }

        /**
         * Gets the value of the attrName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getAttrName() {
            // Reads the attrName attribute only; the Name element comes from getName.
            return attrName;
        }

        /**
         * Sets the value of the attrName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setAttrName(String value) {
            // Leaves the Name element unchanged.
            this.attrName = value;
        }

        /**
         * Anonymous wrapper type holding only the repeated Disk elements; propOrder names its
         * single field.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name="", propOrder={
            "disk"
        })
        public static class DiskInfo {

            // Required repeated Disk elements inside DiskInfo; a generated schema asks for at
            // least one, but nothing here enforces it.
            @XmlElement(name="Disk", required=true)
            protected List<HardwareInformation.Volume.DiskInfo.Disk> disk;

            /**
             * Gets the value of the disk property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the disk property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getDisk().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link HardwareInformation.Volume.DiskInfo.Disk }
             *
             *
             */
            public List<HardwareInformation.Volume.DiskInfo.Disk> getDisk() {
                // Same lazy creation; an empty DiskInfo element reads as an empty list.
                if (disk == null) {
                    disk = new ArrayList<HardwareInformation.Volume.DiskInfo.Disk>();
                }
                return this.disk;
            }


            // Output order is fixed as Number, StartingOffset, ExtentLength. For example, an
            // extent of 2147483648 at offset 1048576 on disk 0 is written as Number 0,
            // StartingOffset 1048576, ExtentLength 2147483648. That length is one past the int
            // maximum of 2147483647, which is why offset and length are Long.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name="", propOrder={
                "number",
                "startingOffset",
                "extentLength"
            })
            public static class Disk {

                // Integer, so a nil Number reads as null rather than 0.
                @XmlElement(name="Number", required=true, type=Integer.class, nillable=true)
                protected Integer number;
                // Long because byte offsets can pass the int maximum of 2147483647.
                @XmlElement(name="StartingOffset", required=true, type=Long.class, nillable=true)
                protected Long startingOffset;
                @XmlElement(name="ExtentLength", required=true, type=Long.class, nillable=true)
                protected Long extentLength;

                /**
                 * Gets the value of the number property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Integer }
                 *
                 */
                public Integer getNumber() {
                    // Null when Number was nil.
                    return number;
                }

                /**
                 * Sets the value of the number property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Integer }
                 *
                 */
                public void setNumber(Integer value) {
                    this.number = value;
                }

                /**
                 * Gets the value of the startingOffset property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Long }
                 *
                 */
                public Long getStartingOffset() {
                    return startingOffset;
                }

                /**
                 * Sets the value of the startingOffset property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Long }
                 *
                 */
                public void setStartingOffset(Long value) {
                    this.startingOffset = value;
                }

                /**
                 * Gets the value of the extentLength property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Long }
                 *
                 */
                public Long getExtentLength() {
                    return extentLength;
                }

                /**
                 * Sets the value of the extentLength property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Long }
                 *
                 */
                public void setExtentLength(Long value) {
                    this.extentLength = value;
                }
            }
        }

        /**
         * Anonymous type whose propOrder lists all 22 fields, alphabetically by field name.
         * Elements are written in this listed order. A field added to the class must also be added
         * here, or creating the JAXBContext fails.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name="", propOrder={
            "averageFileSize",
            "averageFragmentsPerFile",
            "clusterSize",
            "excessFolderFragments",
            "filePercentFragmentation",
            "fragmentedFolders",
            "freeSpace",
            "freeSpacePercent",
            "freeSpacePercentFragmentation",
            "mftPercentInUse",
            "mftRecordCount",
            "pageFileSize",
            "totalExcessFragments",
            "totalFiles",
            "totalFolders",
            "totalFragmentedFiles",
            "totalMFTFragments",
            "totalMFTSize",
            "totalPageFileFragments",
            "totalPercentFragmentation",
            "usedSpace",
            "volumeSize"
        })
        public static class Fragment {

            @XmlElement(name="AverageFileSize", required=true, type=Long.class, nillable=true)
            protected Long averageFileSize;
            // The only floating-point value of Fragment, so a fraction such as 1.25 fragments per
            // file is kept rather than truncated.
            @XmlElement(name="AverageFragmentsPerFile", required=true, type=Double.class, nillable=true)
            protected Double averageFragmentsPerFile;
            @XmlElement(name="ClusterSize", required=true, type=Long.class, nillable=true)
            protected Long clusterSize;
            @XmlElement(name="ExcessFolderFragments", required=true, type=Long.class, nillable=true)
            protected Long excessFolderFragments;
            // Integer percentage. Nothing here checks a range, so any int, including values above
            // 100 or below 0, is stored and written.
            @XmlElement(name="FilePercentFragmentation", required=true, type=Integer.class, nillable=true)
            protected Integer filePercentFragmentation;
            @XmlElement(name="FragmentedFolders", required=true, type=Long.class, nillable=true)
            protected Long fragmentedFolders;
            @XmlElement(name="FreeSpace", required=true, type=Long.class, nillable=true)
            protected Long freeSpace;
            @XmlElement(name="FreeSpacePercent", required=true, type=Integer.class, nillable=true)
            protected Integer freeSpacePercent;
            @XmlElement(name="FreeSpacePercentFragmentation", required=true, type=Integer.class, nillable=true)
            protected Integer freeSpacePercentFragmentation;
            @XmlElement(name="MFTPercentInUse", required=true, type=Integer.class, nillable=true)
            protected Integer mftPercentInUse;
            @XmlElement(name="MFTRecordCount", required=true, type=Long.class, nillable=true)
            protected Long mftRecordCount;
            @XmlElement(name="PageFileSize", required=true, type=Long.class, nillable=true)
            protected Long pageFileSize;
            @XmlElement(name="TotalExcessFragments", required=true, type=Long.class, nillable=true)
            protected Long totalExcessFragments;
            @XmlElement(name="TotalFiles", required=true, type=Long.class, nillable=true)
            protected Long totalFiles;
            @XmlElement(name="TotalFolders", required=true, type=Long.class, nillable=true)
            protected Long totalFolders;
            @XmlElement(name="TotalFragmentedFiles", required=true, type=Long.class, nillable=true)
            protected Long totalFragmentedFiles;
            @XmlElement(name="TotalMFTFragments", required=true, type=Long.class, nillable=true)
            protected Long totalMFTFragments;
            @XmlElement(name="TotalMFTSize", required=true, type=Long.class, nillable=true)
            protected Long totalMFTSize;
            @XmlElement(name="TotalPageFileFragments", required=true, type=Long.class, nillable=true)
            protected Long totalPageFileFragments;
            @XmlElement(name="TotalPercentFragmentation", required=true, type=Integer.class, nillable=true)
            protected Integer totalPercentFragmentation;
            @XmlElement(name="UsedSpace", required=true, type=Long.class, nillable=true)
            protected Long usedSpace;
            @XmlElement(name="VolumeSize", required=true, type=Long.class, nillable=true)
            protected Long volumeSize;

            /**
             * Gets the value of the averageFileSize property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getAverageFileSize() {
                return averageFileSize;
            }

            /**
             * Sets the value of the averageFileSize property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setAverageFileSize(Long value) {
                this.averageFileSize = value;
            }

            /**
             * Gets the value of the averageFragmentsPerFile property.
             *
             * @return
             *     possible object is
             *     {@link Double }
             *
             */
            public Double getAverageFragmentsPerFile() {
                // Null when nil; unboxing into double needs a null check.
                return averageFragmentsPerFile;
            }

            /**
             * Sets the value of the averageFragmentsPerFile property.
             *
             * @param value
             *     allowed object is
             *     {@link Double }
             *
             */
            public void setAverageFragmentsPerFile(Double value) {
                this.averageFragmentsPerFile = value;
            }

            /**
             * Gets the value of the clusterSize property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getClusterSize() {
                return clusterSize;
            }

            /**
             * Sets the value of the clusterSize property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setClusterSize(Long value) {
                this.clusterSize = value;
            }

            /**
             * Gets the value of the excessFolderFragments property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getExcessFolderFragments() {
                return excessFolderFragments;
            }

            /**
             * Sets the value of the excessFolderFragments property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setExcessFolderFragments(Long value) {
                this.excessFolderFragments = value;
            }

            /**
             * Gets the value of the filePercentFragmentation property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getFilePercentFragmentation() {
                return filePercentFragmentation;
            }

            /**
             * Sets the value of the filePercentFragmentation property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setFilePercentFragmentation(Integer value) {
                this.filePercentFragmentation = value;
            }

            /**
             * Gets the value of the fragmentedFolders property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getFragmentedFolders() {
                return fragmentedFolders;
            }

            /**
             * Sets the value of the fragmentedFolders property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setFragmentedFolders(Long value) {
                this.fragmentedFolders = value;
            }

            /**
             * Gets the value of the freeSpace property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getFreeSpace() {
                return freeSpace;
            }

            /**
             * Sets the value of the freeSpace property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setFreeSpace(Long value) {
                this.freeSpace = value;
            }

            /**
             * Gets the value of the freeSpacePercent property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getFreeSpacePercent() {
                return freeSpacePercent;
            }

            /**
             * Sets the value of the freeSpacePercent property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setFreeSpacePercent(Integer value) {
                this.freeSpacePercent = value;
            }

            /**
             * Gets the value of the freeSpacePercentFragmentation property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getFreeSpacePercentFragmentation() {
                return freeSpacePercentFragmentation;
            }

            /**
             * Sets the value of the freeSpacePercentFragmentation property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setFreeSpacePercentFragmentation(Integer value) {
                this.freeSpacePercentFragmentation = value;
            }

            /**
             * Gets the value of the mftPercentInUse property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getMFTPercentInUse() {
                return mftPercentInUse;
            }

            /**
             * Sets the value of the mftPercentInUse property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setMFTPercentInUse(Integer value) {
                this.mftPercentInUse = value;
            }

            /**
             * Gets the value of the mftRecordCount property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getMFTRecordCount() {
                return mftRecordCount;
            }

            /**
             * Sets the value of the mftRecordCount property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setMFTRecordCount(Long value) {
                this.mftRecordCount = value;
            }

            /**
             * Gets the value of the pageFileSize property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getPageFileSize() {
                return pageFileSize;
            }

            /**
             * Sets the value of the pageFileSize property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setPageFileSize(Long value) {
                this.pageFileSize = value;
            }

            /**
             * Gets the value of the totalExcessFragments property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalExcessFragments() {
                return totalExcessFragments;
            }

            /**
             * Sets the value of the totalExcessFragments property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalExcessFragments(Long value) {
                this.totalExcessFragments = value;
            }

            /**
             * Gets the value of the totalFiles property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalFiles() {
                return totalFiles;
            }

            /**
             * Sets the value of the totalFiles property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalFiles(Long value) {
                this.totalFiles = value;
            }

            /**
             * Gets the value of the totalFolders property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalFolders() {
                return totalFolders;
            }

            /**
             * Sets the value of the totalFolders property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalFolders(Long value) {
                this.totalFolders = value;
            }

            /**
             * Gets the value of the totalFragmentedFiles property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalFragmentedFiles() {
                return totalFragmentedFiles;
            }

            /**
             * Sets the value of the totalFragmentedFiles property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalFragmentedFiles(Long value) {
                this.totalFragmentedFiles = value;
            }

            /**
             * Gets the value of the totalMFTFragments property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalMFTFragments() {
                return totalMFTFragments;
            }

            /**
             * Sets the value of the totalMFTFragments property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalMFTFragments(Long value) {
                this.totalMFTFragments = value;
            }

            /**
             * Gets the value of the totalMFTSize property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalMFTSize() {
                return totalMFTSize;
            }

            /**
             * Sets the value of the totalMFTSize property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalMFTSize(Long value) {
                this.totalMFTSize = value;
            }

            /**
             * Gets the value of the totalPageFileFragments property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getTotalPageFileFragments() {
                return totalPageFileFragments;
            }

            /**
             * Sets the value of the totalPageFileFragments property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setTotalPageFileFragments(Long value) {
                this.totalPageFileFragments = value;
            }

            /**
             * Gets the value of the totalPercentFragmentation property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public Integer getTotalPercentFragmentation() {
                return totalPercentFragmentation;
            }

            /**
             * Sets the value of the totalPercentFragmentation property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setTotalPercentFragmentation(Integer value) {
                this.totalPercentFragmentation = value;
            }

            /**
             * Gets the value of the usedSpace property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getUsedSpace() {
                return usedSpace;
            }

            /**
             * Sets the value of the usedSpace property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setUsedSpace(Long value) {
                this.usedSpace = value;
            }

            /**
             * Gets the value of the volumeSize property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getVolumeSize() {
                return volumeSize;
            }

            /**
             * Sets the value of the volumeSize property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setVolumeSize(Long value) {
                this.volumeSize = value;
            }
        }
    }

}
