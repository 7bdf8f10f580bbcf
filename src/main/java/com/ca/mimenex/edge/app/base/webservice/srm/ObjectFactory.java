/*
 * Builds empty instances of the hardware, software and server PKI information classes, and wraps
 * single element values in JAXBElement objects, so a JAXB context over this package can create
 * objects while unmarshalling and resolve element references. Each plain create method returns a
 * new object with no fields set, which callers fill through its setters and live lists. Each value
 * method pairs one cached QName in the AgentInfoProbe namespace with a scope class. The matching
 * @XmlElementRef field on that class is where the wrapped value goes.
 */
package com.ca.mimenex.edge.app.base.webservice.srm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _HardwareInformationFiberCardDriverVersion_QNAME = new QName("AgentInfoProbe", "DriverVersion");
    private final static QName _HardwareInformationCPUNumberOfCores_QNAME = new QName("AgentInfoProbe", "NumberOfCores");
    private final static QName _HardwareInformationOSOtherTypeDescription_QNAME = new QName("AgentInfoProbe", "OtherTypeDescription");
    private final static QName _SoftwareInformationInstalledProgramEdition_QNAME = new QName("AgentInfoProbe", "Edition");
    private final static QName _SoftwareInformationInstalledProgramInstallDate_QNAME = new QName("AgentInfoProbe", "InstallDate");
    private final static QName _SoftwareInformationAppDataInfoInstanceName_QNAME = new QName("AgentInfoProbe", "InstanceName");
    /**
     * JAXB instantiates the registry itself, so the public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }
    /**
     * Nested types are created through their static member class constructors, so no parent object
     * is needed. The result is attached only when the caller adds it to a parent's field or list.
     */
    public HardwareInformation.DiskDrive createHardwareInformationDiskDrive() {
        return new HardwareInformation.DiskDrive();
    }
    public HardwareInformation.LogicalDisk createHardwareInformationLogicalDisk() {
        return new HardwareInformation.LogicalDisk();
    }
    public HardwareInformation.NIC createHardwareInformationNIC() {
        return new HardwareInformation.NIC();
    }
    public HardwareInformation.Volume createHardwareInformationVolume() {
        return new HardwareInformation.Volume();
    }
    public HardwareInformation.Volume.DiskInfo.Disk createHardwareInformationVolumeDiskInfoDisk() {
        return new HardwareInformation.Volume.DiskInfo.Disk();
    }
    public HardwareInformation.OS createHardwareInformationOS() {
        return new HardwareInformation.OS();
    }
    public HardwareInformation.DiskPartition.LogicalDiskName createHardwareInformationDiskPartitionLogicalDiskName() {
        return new HardwareInformation.DiskPartition.LogicalDiskName();
    }
    public HardwareInformation.Volume.DiskInfo createHardwareInformationVolumeDiskInfo() {
        return new HardwareInformation.Volume.DiskInfo();
    }
    public HardwareInformation.DiskPartition createHardwareInformationDiskPartition() {
        return new HardwareInformation.DiskPartition();
    }
    public HardwareInformation.Volume.Fragment createHardwareInformationVolumeFragment() {
        return new HardwareInformation.Volume.Fragment();
    }
    public HardwareInformation createHardwareInformation() {
        return new HardwareInformation();
    }
    public HardwareInformation.FiberCard createHardwareInformationFiberCard() {
        return new HardwareInformation.FiberCard();
    }
    public HardwareInformation.NIC.IPList.IPAddress createHardwareInformationNICIPListIPAddress() {
        return new HardwareInformation.NIC.IPList.IPAddress();
    }
    public HardwareInformation.CPU createHardwareInformationCPU() {
        return new HardwareInformation.CPU();
    }
    public HardwareInformation.NIC.IPList createHardwareInformationNICIPList() {
        return new HardwareInformation.NIC.IPList();
    }
    public HardwareInformation.Memory createHardwareInformationMemory() {
        return new HardwareInformation.Memory();
    }
    /**
     * The scope limits this declaration to a DriverVersion element met inside a FiberCard. The NIC
     * declaration below uses the same name with a different scope, and JAXB chooses between them
     * by the enclosing class.
     */
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "DriverVersion", scope = HardwareInformation.FiberCard.class)
    public JAXBElement<String> createHardwareInformationFiberCardDriverVersion(String value) {
        return new JAXBElement<String>(_HardwareInformationFiberCardDriverVersion_QNAME, String.class, HardwareInformation.FiberCard.class, value);
    }
    /**
     * For example, createHardwareInformationCPUNumberOfCores(4) returns an element named
     * NumberOfCores in the AgentInfoProbe namespace that holds 4, with declared type Integer and
     * scope CPU. Passing null gives an element whose isNil() is true, which tells a present but
     * empty value apart from an absent one, whose field is simply null.
     */
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "NumberOfCores", scope = HardwareInformation.CPU.class)
    public JAXBElement<Integer> createHardwareInformationCPUNumberOfCores(Integer value) {
        return new JAXBElement<Integer>(_HardwareInformationCPUNumberOfCores_QNAME, Integer.class, HardwareInformation.CPU.class, value);
    }
    /**
     * Reuses the FiberCard QName because the qualified name is identical; only the scope class,
     * NIC, differs in the built element.
     */
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "DriverVersion", scope = HardwareInformation.NIC.class)
    public JAXBElement<String> createHardwareInformationNICDriverVersion(String value) {
        return new JAXBElement<String>(_HardwareInformationFiberCardDriverVersion_QNAME, String.class, HardwareInformation.NIC.class, value);
    }
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "OtherTypeDescription", scope = HardwareInformation.OS.class)
    public JAXBElement<String> createHardwareInformationOSOtherTypeDescription(String value) {
        return new JAXBElement<String>(_HardwareInformationOSOtherTypeDescription_QNAME, String.class, HardwareInformation.OS.class, value);
    }
    public SoftwareInformation.InstalledProgram.Patches.ServicePatch createSoftwareInformationInstalledProgramPatchesServicePatch() {
        return new SoftwareInformation.InstalledProgram.Patches.ServicePatch();
    }
    public SoftwareInformation.InstalledProgram.Patches createSoftwareInformationInstalledProgramPatches() {
        return new SoftwareInformation.InstalledProgram.Patches();
    }
    public SoftwareInformation.InstalledProgram createSoftwareInformationInstalledProgram() {
        return new SoftwareInformation.InstalledProgram();
    }
    public SoftwareInformation.AppDataInfo createSoftwareInformationAppDataInfo() {
        return new SoftwareInformation.AppDataInfo();
    }
    public SoftwareInformation createSoftwareInformation() {
        return new SoftwareInformation();
    }
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "Edition", scope = SoftwareInformation.InstalledProgram.class)
    public JAXBElement<String> createSoftwareInformationInstalledProgramEdition(String value) {
        return new JAXBElement<String>(_SoftwareInformationInstalledProgramEdition_QNAME, String.class, SoftwareInformation.InstalledProgram.class, value);
    }
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "InstallDate", scope = SoftwareInformation.InstalledProgram.class)
    public JAXBElement<String> createSoftwareInformationInstalledProgramInstallDate(String value) {
        return new JAXBElement<String>(_SoftwareInformationInstalledProgramInstallDate_QNAME, String.class, SoftwareInformation.InstalledProgram.class, value);
    }
    /**
     * InstanceName is the only wrapped element of AppDataInfo; its other values are plain nillable
     * fields.
     */
    @XmlElementDecl(namespace = "AgentInfoProbe", name = "InstanceName", scope = SoftwareInformation.AppDataInfo.class)
    public JAXBElement<String> createSoftwareInformationAppDataInfoInstanceName(String value) {
        return new JAXBElement<String>(_SoftwareInformationAppDataInfoInstanceName_QNAME, String.class, SoftwareInformation.AppDataInfo.class, value);
    }
    /**
     * The ServerPKIInformation types get only plain constructors; no scoped element declaration
     * here names any of them.
     */
    public ServerPKIInformation.CPUUtil createServerPKIInformationCPUUtil() {
        return new ServerPKIInformation.CPUUtil();
    }
    public ServerPKIInformation.NetworkUtil createServerPKIInformationNetworkUtil() {
        return new ServerPKIInformation.NetworkUtil();
    }
    public ServerPKIInformation.MemoryUtil createServerPKIInformationMemoryUtil() {
        return new ServerPKIInformation.MemoryUtil();
    }
    public ServerPKIInformation.DiskUtil createServerPKIInformationDiskUtil() {
        return new ServerPKIInformation.DiskUtil();
    }
    public ServerPKIInformation createServerPKIInformation() {
        return new ServerPKIInformation();
    }
}
