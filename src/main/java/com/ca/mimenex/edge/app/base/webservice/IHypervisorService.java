/*
 * Declares the console's hypervisor operations for JAX-WS, with the four single-entity lookups
 * also annotated as JAX-RS GET methods. Those lookups carry @WebParam and @QueryParam with the
 * same names on each parameter, so one request field binds the same way in either transport. Every
 * lookup returns XML and declares no EdgeServiceFault. The four operations before them have no
 * JAX-RS annotations and are reached only over SOAP.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Hypervisor;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;

import java.util.List;
import java.util.Map;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * The hypervisor inventory service: SOAP at /services/EdgeService4HypervisorImpl,
 * and the lookups also as REST resource methods of HypervisorServiceImpl (its
 * class @Path), which EdgeRestfulServiceFactory calls from these annotations.
 */
@WebService
public interface IHypervisorService {

    /**
     * The recursive flag is passed through as given; the result is one DiscoveryEntityInfo tree
     * for the one inventory type asked for.
     */
    DiscoveryEntityInfo getHypervisorEntityTree(@WebParam(name = "hypervisorOption") HypervisorOption hypervisorOption,
            @WebParam(name = "inventoryType") HypervisorInventoryType inventoryType,
            @WebParam(name = "recursive") boolean recursive) throws EdgeServiceFault;

    /**
     * The map holds one tree per inventory type, so a type appears at most once in a call.
     */
    List<HypervisorEntity> saveHypervisorEntityTree(@WebParam(name = "hypervisorOption") HypervisorOption hypervisorOption,
            @WebParam(name = "protectionTrees") Map<HypervisorInventoryType, DiscoveryEntityInfo> protectionTrees)
            throws EdgeServiceFault;

    /**
     * Takes the same two inputs as saveHypervisorEntityTree, so one map built by a caller can be
     * passed to both.
     */
    List<HypervisorPolicyMap> checkHypervisorEntityTree(@WebParam(name = "hypervisorOption") HypervisorOption hypervisorOption,
            @WebParam(name = "protectionTrees") Map<HypervisorInventoryType, DiscoveryEntityInfo> protectionTrees)
            throws EdgeServiceFault;

    List<VirtualDiskInfo> getVirtualDiskInfoOfVM(@WebParam(name = "vmInstanceUuid") String vmInstanceUuid)
            throws EdgeServiceFault;

    /**
     * JAX-RS converts the hostId text to int; a request without hostId gets 0, and text that does
     * not convert fails before the method runs.
     */
    @GET
    @Path("getHypervisorEntityByHostId")
    @Produces(MediaType.APPLICATION_XML)
    HypervisorEntity getHypervisorEntityByHostId(@WebParam(name = "hostId") @QueryParam("hostId") int hostId);

    /**
     * A missing hypervisorType arrives as null and a missing entityId as 0; JAX-RS can only
     * convert the text if HypervisorType has a String constructor, valueOf or fromString.
     */
    @GET
    @Path("getHypervisorEntityByEntityId")
    @Produces(MediaType.APPLICATION_XML)
    HypervisorEntity getHypervisorEntityByEntityId(
            @WebParam(name = "hypervisorType") @QueryParam("hypervisorType") HypervisorType hypervisorType,
            @WebParam(name = "entityId") @QueryParam("entityId") int entityId);

    @GET
    @Path("getHypervisorEntityByUUID")
    @Produces(MediaType.APPLICATION_XML)
    HypervisorEntity getHypervisorEntityByUUID(
            @WebParam(name = "hypervisorType") @QueryParam("hypervisorType") HypervisorType hypervisorType,
            @WebParam(name = "vmInstanceUUID") @QueryParam("vmInstanceUUID") String vmInstanceUUID);

    /**
     * Same key pair as getHypervisorEntityByEntityId, but it returns the Hypervisor server rather
     * than the entity.
     */
    @GET
    @Path("getHypervisorServerByEntityId")
    @Produces(MediaType.APPLICATION_XML)
    Hypervisor getHypervisorServerByEntityId(
            @WebParam(name = "hypervisorType") @QueryParam("hypervisorType") HypervisorType hypervisorType,
            @WebParam(name = "entityId") @QueryParam("entityId") int entityId);
}
