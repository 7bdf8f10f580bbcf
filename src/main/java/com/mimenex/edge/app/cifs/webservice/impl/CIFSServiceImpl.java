/*
 * Manages CIFS share nodes. Before writing, it checks the input fields and tests that the share is
 * reachable through the node's gateway. Adds and updates write the host row and its connection
 * info through the JPA DAO, inside transactions run by EntityManagerHelper, and a new node is also
 * bound to its gateway. addOrUpdateCIFSNode first looks for a stored node with the same gateway
 * and path, then hands off to the add or update method. The find methods turn JPA rows into
 * CIFSNodeForEdge objects with constructReturnNode.
 */
package com.mimenex.edge.app.cifs.webservice.impl;

import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;
import com.mimenex.edge.app.cifs.ICIFSService;
import com.mimenex.jpa.host.contract.ICIFSDao;
import com.mimenex.jpa.host.impl.CIFSDaoImpl;
import com.mimenex.jpa.host.model.CIFSNodeJpa;
import com.mimenex.jpa.host.model.EdgeConnectInfoJpa;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.common.EdgeCommonUtil;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.IRemoteShareFolderService;
import org.apache.commons.collections.CollectionUtils;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.CIFSNodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.destinationmanagement.IRemoteShareFolderServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class CIFSServiceImpl implements ICIFSService {

    private static Logger logger = Logger.getLogger(CIFSServiceImpl.class);

    private ICIFSDao cifsDao;

    private IEdgeGatewayLocalService gatewayService;

    /**
     * Both collaborators are looked up once here and shared by every method, so the DAO factory
     * and the bean factory must be ready when this service is built.
     */
    public CIFSServiceImpl() {
        cifsDao = (ICIFSDao) DaoFactory.getJPADao(CIFSDaoImpl.class);
        gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
    }

    @Override
    public CIFSNodeForEdge addCIFSNode(final CIFSNodeForEdge node) throws EdgeServiceFault {
        // Field checks and the live share test run before any transaction starts, so a failure
        // here throws straight out with no rollback: IllegalArgumentException for bad input,
        // CIFS_NODE_VALIDATE_FAIL for an unreachable share.
        checkNode(node);

        logger.info("Prepare to add CIFS node, the hostname is " + node.getPath() + " the username is " + node.getUserName());
        try {
            EntityManagerHelper.beginTransaction();
            //first to insert the new line into edge host table to generate recordId,
            //then construct EdgeConnectInfo to tell JPA them have relationship
            CIFSNodeJpa preInsertNode = new CIFSNodeJpa();
            preInsertNode.setRhostname(node.getPath());
            preInsertNode.setLastupdated(new Date());
            preInsertNode.setRhostType(HostType.EDGE_NODE_CIFS.getValue());
            preInsertNode.setIsVisible(1);
            preInsertNode.setProtectionType(ProtectionType.WIN_D2D.getValue());
            cifsDao.add(preInsertNode);
            
            EntityManagerHelper.getEntityManager().flush();//insert the host table line before insert the connection info line

            EdgeConnectInfoJpa connectionInfo = new EdgeConnectInfoJpa();
            connectionInfo.setHostid(preInsertNode.getRhostid());
            connectionInfo.setUsername(node.getUserName());
            connectionInfo.setPassword(node.getPassword());
            // The managed status is stored as the enum ordinal, so changing the order of the
            // NodeManagedStatus constants changes what this value means in rows already stored.
            connectionInfo.setManaged(NodeManagedStatus.Managed.ordinal());
            GatewayEntity gatewayEntity = gatewayService.getGatewayById(node.getGatewayId());
            
            // The node UUID is generated from the share path joined to the gateway's UUID. A null
            // result is thrown as an Exception, which the catch below turns into a rollback and
            // CIFS_NODE_ADD_FAIL.
            String uuid = EdgeCommonUtil.generateGuid(node.getPath() + gatewayEntity.getUuid());
            if(uuid == null)
            {
                throw new Exception("Generate node uuid failed.");
            }
            connectionInfo.setUuid(uuid);
            preInsertNode.setConnectionInfo(connectionInfo);
            cifsDao.update(preInsertNode);
            
            logger.info("Save CIFS node successfully, and the host id is " + preInsertNode.getRhostid() + ", next, bind gateway info");
            //save gateway info
            gatewayService.bindEntity(node.getGatewayId(), preInsertNode.getRhostid(), EntityType.Node);
            logger.info("Finished bind gateway info");
            EntityManagerHelper.commitTransaction();

            // The returned node takes its gateway id from the request and everything else from the
            // stored entity.
            return constructReturnNode(node.getGatewayId().getRecordId(), preInsertNode);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.CIFS_NODE_ADD_FAIL));
        } finally {
            // Runs on success and failure alike, so the entity manager is closed every time this
            // method returns or throws.
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public CIFSNodeForEdge updateCIFSNode(final CIFSNodeForEdge node) throws EdgeServiceFault {
        // Same field checks and live share test as an add, so an update to a share that can't be
        // reached is refused before the database is touched.
        checkNode(node);

        try {
            EntityManagerHelper.beginTransaction();
            // If no row matches the host id, findById gives null and the next line throws
            // NullPointerException, which the catch turns into CIFS_NODE_UPDATE_FAIL.
            CIFSNodeJpa databaseNode = cifsDao.findById(node.getHostId());
            databaseNode.setRhostname(node.getPath());
            databaseNode.setLastupdated(new Date());
            // The existing connection info is changed in place; its UUID and managed status stay
            // as stored, and only the host link and credentials are written.
            EdgeConnectInfoJpa connectionInfo = databaseNode.getConnectionInfo();
            connectionInfo.setHostid(databaseNode.getRhostid());
            connectionInfo.setUsername(node.getUserName());
            connectionInfo.setPassword(node.getPassword());
            //NO need to update GatewayMap
            cifsDao.update(databaseNode);
            logger.info("Update CIFS node successfully, and the host id is " + databaseNode.getRhostid());
            EntityManagerHelper.commitTransaction();
            // As with add, the gateway id comes from the request, not from the node's stored
            // gateway mapping.
            return constructReturnNode(node.getGatewayId().getRecordId(), databaseNode);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.CIFS_NODE_UPDATE_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    /** 
     * @param gatewayId gateway record id set on the returned node
     */
    private CIFSNodeForEdge constructReturnNode(int gatewayId, CIFSNodeJpa node) {
        // set return node
        CIFSNodeForEdge returnNode = new CIFSNodeForEdge();
        returnNode.setPath(node.getRhostname());
        returnNode.setGatewayId(new GatewayId(gatewayId));
        returnNode.setHostId(node.getRhostid());
        // Assumes every stored CIFS node has connection info; a row without it throws
        // NullPointerException here. The password is copied to the returned node as it is stored.
        String username = node.getConnectionInfo().getUsername();
        String password = node.getConnectionInfo().getPassword();
        String uuid = node.getConnectionInfo().getUuid();
        returnNode.setUserName(username);
        returnNode.setPassword(password);
        returnNode.setNodeUUID(uuid);
        return returnNode;
    }

    @Override
    public CIFSNodeForEdge addOrUpdateCIFSNode(final CIFSNodeForEdge node) throws EdgeServiceFault {
        if (StringUtil.isEmptyOrNull(node.getPath())) {
            throw new IllegalArgumentException("CIFS node's hostname must not be null");
        }
        // Only checks the gateway id; username and password are checked later by add or update,
        // inside the try below.
        if (node.getGatewayId().getRecordId() <= 0) {
            throw new IllegalArgumentException("invalid gateway id");
        }
        
        //Forbid another node from taking a path that is already stored.
        List<CIFSNodeForEdge> nodeList = findCIFSNodes(node.getGatewayId().getRecordId(), node.getPath());
        // Only the first stored match is compared. E.g. a request with host id 0 and a stored node
        // 17 on the same path becomes an update of 17; a request with host id 17 updates it; a
        // request with host id 20 is refused because path and node don't match. The caller's node
        // object is changed when its host id is filled in.
        if (nodeList != null && nodeList.size() > 0) {
            if(node.getHostId() == 0) {
                node.setHostId(nodeList.get(0).getHostId());
            } else if(node.getHostId() != nodeList.get(0).getHostId()) {
                logger.error("Can not update node the the new path, becasue the path has already added in DB, node name: " + node.getPath());
                throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.CIFS_NODE_UPDATE_FAIL));
            }
        }

        CIFSNodeForEdge returnNode = null;
        try {
            // The add and update methods each call beginTransaction, commitTransaction and
            // closeEntityManager themselves before they return here, so this outer begin and
            // commit wrap calls that have already finished their own.
            EntityManagerHelper.beginTransaction();
            // A positive host id, given by the caller or found above, means update; 0 or a
            // negative id means insert.
            if (node.getHostId() > 0) {
                logger.info("node exists, do update operation for " + node.getPath());
                returnNode = updateCIFSNode(node);
            } else {
                logger.info("node doesn't exists, do insert operation for " + node.getPath());
                returnNode = addCIFSNode(node);
            }
            EntityManagerHelper.commitTransaction();
            return returnNode;
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            EntityManagerHelper.rollbackTransaction();
            // Faults such as CIFS_NODE_VALIDATE_FAIL or CIFS_NODE_ADD_FAIL pass through unchanged.
            // Any other exception, such as an IllegalArgumentException from a missing username, is
            // reported as CIFS_NODE_UPDATE_FAIL, even on the insert path.
            if(ex instanceof EdgeServiceFault) {
                throw ex;
            } else {
                throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.CIFS_NODE_UPDATE_FAIL));
            }
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public boolean removeCIFSNode(final int id) throws EdgeServiceFault {
        logger.info("Pre-delete CIFS node which id is " + id);
        if (id <= 0) {
            throw new IllegalArgumentException("invalid id parameter: " + id);
        }

        boolean result = false;
        try {
            EntityManagerHelper.beginTransaction();
            cifsDao.deleteById(id);
            EntityManagerHelper.commitTransaction();
            // Success means a lookup after the commit finds no row. Any exception is logged and
            // rolled back and gives false, so callers never get a fault from this method.
            result = cifsDao.findById(id) == null;
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            EntityManagerHelper.rollbackTransaction();
        } finally {
            EntityManagerHelper.closeEntityManager();
        }

        return result;
    }

    @Override
    public boolean validateCIFSNode(final CIFSNodeForEdge cifsNode) throws EdgeServiceFault {
        checkBasicInfo(cifsNode);

        String domain = "";
        String username = cifsNode.getUserName();
        if (username.contains("\\")) {
            domain = username.split("\\\\")[0];
            username = username.split("\\\\")[1];
        }
        IRemoteShareFolderServiceFactory remoteShareFolderServiceFactory = EdgeFactory.getBean(IRemoteShareFolderServiceFactory.class);
        // The share service is created for the node's own gateway, so the reachability test runs
        // through that gateway.
        IRemoteShareFolderService remoteShareFolderService = remoteShareFolderServiceFactory.createRemoteShareFolderService(cifsNode.getGatewayId());
        
        // Only a result code of 0 counts as valid; any other code makes this method, and so
        // checkNode, fail.
        return remoteShareFolderService.validateCIFS(cifsNode.getPath(), domain, username, cifsNode.getPassword(), false) == 0;
    }

    @Override
    public boolean isCIFSNodeExists(final int gatewayId, final String hostname) throws EdgeServiceFault {
        // An empty hostname throws IllegalArgumentException; otherwise true only when at least one
        // stored node matches gateway and hostname.
        List<CIFSNodeForEdge> nodes = findCIFSNodes(gatewayId, hostname);
        return nodes != null && nodes.size() > 0;
    }

    @Override
    public List<CIFSNodeForEdge> findCIFSNodes(int gatewayId, final String hostname) throws EdgeServiceFault {
        if (StringUtil.isEmptyOrNull(hostname)) {
            throw new IllegalArgumentException("CIFS node's hostname must not be null");
        }

        List<CIFSNodeJpa> databaseNodes = cifsDao.findByHostnameAndHostType(gatewayId, hostname, HostType.EDGE_NODE_CIFS.getValue());

        // Stays null when the DAO returns null, so callers have to check for null as well as for
        // an empty list.
        List<CIFSNodeForEdge> resultList = null;
        if (databaseNodes != null) {
            resultList = new ArrayList<CIFSNodeForEdge>();
            for (CIFSNodeJpa node : databaseNodes) {
                resultList.add(constructReturnNode(gatewayId, node));
            }
        }
        return resultList;
    }

    /**
     * Checks run in order path, username, password, gateway id, and the first failure throws
     * IllegalArgumentException.
     */
    private void checkBasicInfo(final CIFSNodeForEdge node) throws EdgeServiceFault {
        //input validation
        if (StringUtil.isEmptyOrNull(node.getPath())) {
            throw new IllegalArgumentException("CIFS node's hostname must not be null");
        }
        if (StringUtil.isEmptyOrNull(node.getUserName())) {
            throw new IllegalArgumentException("CIFS node's username must not be null");
        }
        if (StringUtil.isEmptyOrNull(node.getPassword())) {
            throw new IllegalArgumentException("CIFS node's password must not be null");
        }
        if (node.getGatewayId().getRecordId() <= 0) {
            throw new IllegalArgumentException("invalid gateway id");
        }
    }

    private void checkNode(CIFSNodeForEdge node) throws EdgeServiceFault {
        checkBasicInfo(node);
        
        //validate it connectable
        logger.info("Validate this CIFS node is available or not");
        // A share that fails the live test throws CIFS_NODE_VALIDATE_FAIL, so add and update never
        // write a node that can't be reached.
        if (!validateCIFSNode(node)) {
            logger.warn("CIFS node " + node.getPath() + " is unavailable");
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.CIFS_NODE_VALIDATE_FAIL));
        }
    }

    @Override
    public CIFSNodeForEdge findCIFSNode(int id) throws EdgeServiceFault {
        if (id <= 0) {
            throw new IllegalArgumentException("invalid cifs node id");
        }
        // An id with no row gives null, and the next line then throws NullPointerException.
        CIFSNodeJpa node = cifsDao.findById(id);
        // Unlike the other find methods, the gateway id here comes from the node's stored gateway
        // mapping.
        return constructReturnNode(node.getGatewayMap().getGatewayId(), node);
    }

    @Override
    public List<CIFSNodeForEdge> findAllCIFSNodes(int gatewayId) throws EdgeServiceFault {
        List<CIFSNodeJpa> nodes = cifsDao.findByGatewayId(gatewayId);
        List<CIFSNodeForEdge> returnList = new ArrayList<CIFSNodeForEdge>();
        // Returns an empty list, never null, when the gateway has no nodes.
        if (CollectionUtils.isNotEmpty(nodes)) {
            for (CIFSNodeJpa node : nodes) {
                returnList.add(constructReturnNode(gatewayId, node));
            }
        }
        return returnList;
    }

    @Override
    public List<CIFSNodeForEdge> findCIFSNodesbyIds(List<Integer> Ids) throws EdgeServiceFault {
        List<CIFSNodeJpa> nodes = cifsDao.findByIds(Ids);
        List<CIFSNodeForEdge> returnList = new ArrayList<CIFSNodeForEdge>();
        if (CollectionUtils.isNotEmpty(nodes)) {
            for (CIFSNodeJpa node : nodes) {
                // Each node's gateway is looked up on its own through the gateway service, one
                // call per node, so that every returned node carries its own gateway id.
                int gatewayId = gatewayService.getGatewayByHostId(node.getRhostid()).getId().getRecordId();
                returnList.add(constructReturnNode(gatewayId, node));
            }
        }
        return returnList;
    }
}
