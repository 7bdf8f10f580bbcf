/*
 * Manages the local records for Office 365 Exchange Online and SharePoint Online nodes, and
 * forwards live queries to a remote Office 365 service obtained per gateway. Add, update and
 * bulk-update operations each run in a single transaction: they validate the input, find or create
 * the JPA entity, fill in its connection info, bind the node to a gateway, and commit. Any
 * exception inside that transaction is rolled back and reported as an operation-specific fault.
 * Lookups return detached view objects built from the entities, and name lookups treat more than
 * one match on a gateway as an error.
 */
package com.mimenex.edge.app.office365.webservice.impl;

import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;
import com.mimenex.edge.app.office365.webservice.IOffice365Service;
import com.mimenex.jpa.host.contract.IExchangeServerDao;
import com.mimenex.jpa.host.contract.IMailBoxDao;
import com.mimenex.jpa.host.contract.ISharePointDao;
import com.mimenex.jpa.host.contract.ISharePointItemDao;
import com.mimenex.jpa.host.impl.ExchangeServerDaoImpl;
import com.mimenex.jpa.host.impl.MailBoxDaoImpl;
import com.mimenex.jpa.host.impl.SharePointItemDaoImpl;
import com.mimenex.jpa.host.impl.SharePointNodeDaoImpl;
import com.mimenex.jpa.host.model.EdgeConnectInfoJpa;
import com.mimenex.jpa.host.model.EdgeSharePointItem;
import com.mimenex.jpa.host.model.Office365ExchangeServerJpa;
import com.mimenex.jpa.host.model.SharePointNodeJpa;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.common.EdgeCommonUtil;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryApplication;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SharePointNodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.node.IRemoteOffice365Service;
import com.ca.mimenex.edge.app.base.webservice.node.IRemoteOffice365ServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Stateless apart from the DAO and service references set in the constructor. Every transactional
 * method opens and closes its own entity manager through EntityManagerHelper, so calls do not
 * share persistence state.
 */
public class Office365ServiceImpl implements IOffice365Service {

    /**
     * Shared by all instances. It logs hostnames, usernames and mailbox details at info or debug
     * level.
     */
    private static Logger logger = Logger.getLogger(Office365ServiceImpl.class);

    /**
     * Loads, saves and deletes Exchange server entities. It also queries them by id, uuid, or
     * hostname with host type.
     */
    private IExchangeServerDao exchangeServerDao;
    /**
     * Used only by updateMailBoxesForAutoProtection, to delete and save individual mailbox rows.
     */
    private IMailBoxDao mailBoxDao;
    /**
     * Resolves gateways by id or host id and binds new nodes to a gateway as EntityType.Node.
     */
    private IEdgeGatewayLocalService gatewayService;
    /**
     * Only used through as_edge_host_getIdByHostnameIp, to reject a node name that is already
     * taken before an add.
     */
    private IEdgeHostMgrDao hostMgrDao;
    /**
     * SharePoint counterpart of exchangeServerDao, covering SharePoint node entities.
     */
    private ISharePointDao sharePointDao;
    /**
     * Obtained here but not referenced elsewhere in this class. SharePoint items are saved through
     * the node entity's item collection instead.
     */
    private ISharePointItemDao sharePointItemDao;

    /**
     * DAOs come from DaoFactory as JPA DAOs, except hostMgrDao, which uses getDao. The gateway
     * service is a bean from EdgeFactory.
     */
    public Office365ServiceImpl() {
        exchangeServerDao = (IExchangeServerDao) DaoFactory.getJPADao(ExchangeServerDaoImpl.class);
        mailBoxDao = (IMailBoxDao) DaoFactory.getJPADao(MailBoxDaoImpl.class);
        gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);

        hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
        sharePointDao = (ISharePointDao) DaoFactory.getJPADao(SharePointNodeDaoImpl.class);
        sharePointItemDao = (ISharePointItemDao) DaoFactory.getJPADao(SharePointItemDaoImpl.class);
    }

    @Override
    public Office365NodeForEdge addOffice365ExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault {
        // One-element out-parameter. The call below writes a value into it, and any value above
        // zero means the name is in use.
        int output[] = new int[1];
        // Runs before the other checks, so a taken name is rejected before any remote validation
        // is attempted.
        hostMgrDao.as_edge_host_getIdByHostnameIp(0, exchangeServer.getNodeName(), null, 1, 0, output);
        if (output[0] > 0) {
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_NODENAME_HAVE_BEEN_USED));
        }

        // Checks the fields and credentials, including a remote validation call, before anything
        // is written.
        checkExchangeServer(exchangeServer);
        // Rejects a hostname that already exists on the same gateway. Throws IllegalStateException
        // if the name is already duplicated there.
        if (isOffice365ExchangeServerExists(exchangeServer.getGatewayId().getRecordId(), exchangeServer.getNodeName())) {
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_EXIST));
        }
        // Everything above throws outside the try. Those faults and IllegalArgumentExceptions
        // reach the caller unchanged, and no transaction has been opened yet.
        logger.info("Prepare to add exchange server, the hostname is " + exchangeServer.getNodeName() + " the username is " + exchangeServer.getUserName());
        try {
            EntityManagerHelper.beginTransaction();

            Office365ExchangeServerJpa server = new Office365ExchangeServerJpa();
            server.setRhostname(exchangeServer.getNodeName());
            server.setLastupdated(new Date());
            server.setRhostType(HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER.getValue());
            server.setIsVisible(1);
            server.setProtectionType(ProtectionType.WIN_D2D.getValue());
            server.setAppStatus(DiscoveryApplication.EDGE_DISCOVERY_NODE_APPLICATION_EXCH_ONLINE.getValue());
            exchangeServerDao.add(server);

            // Sends the insert to the database before getRhostid is read. The connection info
            // needs the new host id, and so does the gateway binding.
            EntityManagerHelper.getEntityManager().flush();

            EdgeConnectInfoJpa connectionInfo = new EdgeConnectInfoJpa();
            connectionInfo.setHostid(server.getRhostid());
            connectionInfo.setUsername(exchangeServer.getUserName());
            connectionInfo.setPassword(exchangeServer.getPassword());
            connectionInfo.setManaged(NodeManagedStatus.Managed.ordinal());
            GatewayEntity gatewayEntity = gatewayService.getGatewayById(exchangeServer.getGatewayId());
            // The node uuid comes from the node name joined with the gateway's uuid. The same name
            // on another gateway therefore gives a different input string.
            String uuid = EdgeCommonUtil.generateGuid(exchangeServer.getNodeName()
                    + gatewayEntity.getUuid());
            if (uuid == null) {
                // A null uuid is turned into an exception here, so the whole add rolls back rather
                // than saving a node without a uuid.
                throw new Exception("Generate node uuid failed.");
            }
            connectionInfo.setUuid(uuid);
            server.setConnectionInfo(connectionInfo);

            exchangeServerDao.update(server);

            logger.info("Save exchange server successfully, and the host id is "
                    + server.getRhostid() + ", next, bind gateway info");
            // Binding runs inside the same transaction, so a binding failure also undoes the
            // inserted server row.
            gatewayService.bindEntity(exchangeServer.getGatewayId(), server.getRhostid(), EntityType.Node);
            logger.info("Finished bind gateway info");

            EntityManagerHelper.commitTransaction();
            // The caller's object is filled in only after the commit succeeds. A failed add leaves
            // its hostId and nodeUUID untouched.
            exchangeServer.setHostId(server.getRhostid());
            exchangeServer.setNodeUUID(uuid);
            return exchangeServer;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_ADD_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public Office365NodeForEdge updateOffice365ExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault {
        // Runs before the transaction. Invalid input or failed remote validation propagates
        // directly, instead of becoming OFFICE365_EXCHANGE_UPDATE_FAIL.
        checkExchangeServer(exchangeServer);
        try {
            EntityManagerHelper.beginTransaction();

            // The host id takes priority. The gateway and name lookup is only a fallback, and in
            // that case the found id is copied back into the returned object.
            Office365ExchangeServerJpa server = exchangeServerDao.findById(exchangeServer.getHostId());
            if (server == null) {
                server = findOffice365ExchangeServer(
                        exchangeServer.getGatewayId().getRecordId(),
                        exchangeServer.getNodeName(), false);
                exchangeServer.setHostId(server.getRhostid());
            }
            server.setLastupdated(new Date());

            // Reuses the existing connection info and changes only the credentials. The uuid and
            // managed status set at add time are kept.
            EdgeConnectInfoJpa connectionInfo = server.getConnectionInfo();
            connectionInfo.setHostid(server.getRhostid());
            connectionInfo.setUsername(exchangeServer.getUserName());
            connectionInfo.setPassword(exchangeServer.getPassword());
            exchangeServerDao.update(server);

            logger.info("Update exchange server successfully, and the host id is " + server.getRhostid());

            // Any exception in this block, including when neither lookup finds a server, is rolled
            // back and reported as OFFICE365_EXCHANGE_UPDATE_FAIL.
            EntityManagerHelper.commitTransaction();

            return exchangeServer;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_UPDATE_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public void updateOffice365ExchangeServerWithMailBox(List<Office365NodeForEdge> exchangeServeres) throws EdgeServiceFault {
        // A single transaction covers the whole list. If one server fails validation or has a bad
        // mailbox, every earlier server in the list is rolled back too.
        try {
            EntityManagerHelper.beginTransaction();

            for (Office365NodeForEdge exchangeServer : exchangeServeres) {
                // Unlike in the single update, validation runs inside the try. An invalid entry
                // therefore becomes OFFICE365_EXCHANGE_UPDATE_FAIL.
                checkExchangeServer(exchangeServer);

                Office365ExchangeServerJpa server = exchangeServerDao.findById(exchangeServer
                        .getHostId());
                if (server == null) {
                    // This fallback does not copy the found host id back into the input object.
                    server = findOffice365ExchangeServer(
                            exchangeServer.getGatewayId().getRecordId(),
                            exchangeServer.getNodeName(), false);
                }

                server.setLastupdated(new Date());

                // Replaces the server's stored mailboxes with the list sent for this server,
                // before the credentials are updated and the server is saved.
                bindMailboxInfo(exchangeServer, server);

                EdgeConnectInfoJpa connectionInfo = server.getConnectionInfo();
                connectionInfo.setHostid(server.getRhostid());
                connectionInfo.setUsername(exchangeServer.getUserName());
                connectionInfo.setPassword(exchangeServer.getPassword());
                exchangeServerDao.update(server);
                logger.info("Update exchange server successfully, and the host id is " + server.getRhostid());
            }

            EntityManagerHelper.commitTransaction();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_UPDATE_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public boolean removeOffice365ExchangeServer(int id) throws EdgeServiceFault {

        logger.info("Pre-delete office365 exchange server which id is " + id);
        // A non-positive id is rejected with IllegalArgumentException before any transaction is
        // opened.
        if (id <= 0) {
            throw new IllegalArgumentException("invalid id parameter: " + id);
        }

        boolean result = false;
        try {
            EntityManagerHelper.beginTransaction();
            exchangeServerDao.deleteById(id);
            EntityManagerHelper.commitTransaction();
            // The delete is confirmed by reading the id back after the commit. A failure in the
            // try leaves the result false instead of throwing a fault.
            result = exchangeServerDao.findById(id) == null;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
        } finally {
            EntityManagerHelper.closeEntityManager();
        }

        return result;
    }

    @Override
    public boolean validateOffice365ExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault {
        // A remote service is created for every call, tied to the node's gateway. The credentials
        // are checked by that remote side.
        IRemoteOffice365ServiceFactory serviceFactory = EdgeFactory.getBean(IRemoteOffice365ServiceFactory.class);
        IRemoteOffice365Service remoteService = serviceFactory.createRemoteOffice365Service(exchangeServer.getGatewayId());
        return remoteService.validateOffice365Node(exchangeServer.getUserName(), exchangeServer.getPassword());
    }

    @Override
    public boolean isOffice365ExchangeServerExists(int gatewayId, String hostname) throws EdgeServiceFault {
        // Goes through the public lookup, so an empty hostname throws IllegalArgumentException.
        // Two or more matches throw IllegalStateException.
        Office365NodeForEdge server = findOffice365ExchangeServer(gatewayId, hostname);
        return server != null && server.getHostId() > 0;
    }

    @Override
    public List<Mailbox> getMailboxesFromOffice365ExchangeServer(GatewayId gatewayId, String username, String password)
            throws EdgeServiceFault {
        IRemoteOffice365ServiceFactory serviceFactory = EdgeFactory.getBean(IRemoteOffice365ServiceFactory.class);
        IRemoteOffice365Service remoteService = serviceFactory.createRemoteOffice365Service(gatewayId);
        // The list returned by the remote service is sorted in place and then returned.
        List<Mailbox> resultList = remoteService.getMailboxesFromOffice365ExchangeServer(username, password);
        // Orders case-insensitively by email address, then by display name. For example, "b@x"
        // sorts before "C@x", while "A@x" and "a@x" tie and are ordered by their display names.
        Collections.sort(resultList, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                Mailbox mailbox1 = (Mailbox) o1;
                Mailbox mailbox2 = (Mailbox) o2;
                if (mailbox1.getEmailAddress().compareToIgnoreCase(mailbox2.getEmailAddress()) == 0) {
                    return mailbox1.getAccountDisplayName().compareToIgnoreCase(mailbox2.getAccountDisplayName());
                } else {
                    return mailbox1.getEmailAddress().compareToIgnoreCase(mailbox2.getEmailAddress());
                }
            }
        });
        logger.debug("[Office365ServiceImpl] getMailboxesFromOffice365ExchangeServer(): get mailBoxes successful. mailBox size is "
                + resultList.size() + ".");
        return resultList;
    }

    @Override
    public Office365NodeForEdge findOffice365ExchangeServer(int gatewayId, String hostname) throws EdgeServiceFault {
        // Passing true makes the private lookup return a newly built copy, which is then turned
        // into the view object. No match gives null.
        return constructOffice365NodeForEdge(findOffice365ExchangeServer(gatewayId, hostname, true));
    }

    @Override
    public void removeMailboxes(int exchangeServerId) throws EdgeServiceFault {
        // Errors here are logged and rolled back but not thrown. The caller cannot tell whether
        // the mailboxes were removed.
        try {
            EntityManagerHelper.beginTransaction();
            Office365ExchangeServerJpa server = exchangeServerDao.findById(exchangeServerId);
            // An unknown id is not an error. The transaction simply commits with no changes.
            if (server != null) {
                server.setMailboxes(null);
                exchangeServerDao.update(server);
            }
            EntityManagerHelper.commitTransaction();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    /**
     * Checks run in order: the local field checks throw IllegalArgumentException first, so the
     * remote check only runs with a complete name, username, password and a positive gateway
     * record id.
     */
    private void checkExchangeServer(Office365NodeForEdge exchangeServer) throws EdgeServiceFault {
        if (StringUtil.isEmptyOrNull(exchangeServer.getNodeName())) {
            throw new IllegalArgumentException("exchangeServer's hostname must not be null");
        }
        if (StringUtil.isEmptyOrNull(exchangeServer.getUserName())) {
            throw new IllegalArgumentException("exchangeServer's username must not be null");
        }
        if (StringUtil.isEmptyOrNull(exchangeServer.getPassword())) {
            throw new IllegalArgumentException("exchangeServer's password must not be null");
        }
        if (exchangeServer.getGatewayId().getRecordId() <= 0) {
            throw new IllegalArgumentException("invalid gateway id");
        }

        logger.info("Validate this exchange server is available or not");
        // A remote answer of false becomes OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL.
        if (!validateOffice365ExchangeServer(exchangeServer)) {
            logger.warn("Exchange server " + exchangeServer + " is unavailable");
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_SERVER_VALIDATE_FAIL));
        }
    }

    /**
     * Clears the stored mailbox set first, so an empty or null incoming list leaves the server
     * with no mailboxes. Each mailbox is added only if its address, display name and GUID are all
     * non-empty.
     */
    private void bindMailboxInfo(Office365NodeForEdge uiServer, Office365ExchangeServerJpa dbServer) {
        if (dbServer.getMailboxes() != null) {
            dbServer.getMailboxes().clear();
        }
        if (CollectionUtils.isNotEmpty(uiServer.getMailboxList())) {
            logger.info("It has " + uiServer.getMailboxList().size() + " mailboxes need to save.");
            for (Mailbox mailbox : uiServer.getMailboxList()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Mailbox username is " + mailbox.getAccountDisplayName());
                    logger.debug("Mailbox address is " + mailbox.getEmailAddress());
                }
                if (!StringUtil.isEmptyOrNull(mailbox.getEmailAddress())
                        && !StringUtil.isEmptyOrNull(mailbox.getAccountDisplayName())
                        && !StringUtil.isEmptyOrNull(mailbox.getEmailGUID())) {
                    dbServer.addMailbox(constructMailBoxModelFromUItoDB(mailbox));
                } else {
                    logger.error("mailbox has empty field: address = " + mailbox.getEmailAddress() + ", username = "
                            + mailbox.getAccountDisplayName() + ", guid = " + mailbox.getEmailGUID());
                    // Stops partway through the list, after some mailboxes may already have been
                    // added. The enclosing transaction in the caller is what undoes them.
                    throw new IllegalArgumentException("invalid mailbox item");
                }
            }
        }
    }

    /**
     * Builds a new entity from the stored one. It copies name, gateway map, host id, credentials,
     * uuid, mailboxes and app status. Host type, visibility and protection type are set to the
     * fixed Exchange values rather than copied. The connection info is a new object, so edits to
     * it do not reach the source entity.
     */
    private Office365ExchangeServerJpa constructDBModel(Office365ExchangeServerJpa node) {
        Office365ExchangeServerJpa returnNode = new Office365ExchangeServerJpa();
        EdgeConnectInfoJpa connectionInfo = new EdgeConnectInfoJpa();
        returnNode.setConnectionInfo(connectionInfo);
        returnNode.setRhostname(node.getRhostname());
        returnNode.setGatewayMap(node.getGatewayMap());
        returnNode.setRhostid(node.getRhostid());
        String username = node.getConnectionInfo().getUsername();
        String password = node.getConnectionInfo().getPassword();
        String uuid = node.getConnectionInfo().getUuid();
        connectionInfo.setUsername(username);
        connectionInfo.setPassword(password);
        connectionInfo.setUuid(uuid);
        returnNode.setMailboxes(node.getMailboxes());
        returnNode.setRhostType(HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER.getValue());
        returnNode.setIsVisible(1);
        returnNode.setProtectionType(ProtectionType.WIN_D2D.getValue());
        returnNode.setAppStatus(node.getAppStatus());
        return returnNode;
    }

    /**
     * Returns null when the DAO gives null or an empty list, and one entity for exactly one match.
     * More than one match throws. With isReConstruct false the managed entity itself is returned,
     * which the update paths rely on to change it in place.
     */
    private Office365ExchangeServerJpa findOffice365ExchangeServer(int gatewayId, String hostname, boolean isReConstruct)
            throws EdgeServiceFault {
        if (StringUtil.isEmptyOrNull(hostname)) {
            throw new IllegalArgumentException("exchangeServer's hostname must not be null");
        }

        // The match uses the gateway, the hostname and the Exchange host type together. A
        // SharePoint node with the same name is not counted.
        List<Office365ExchangeServerJpa> servers = exchangeServerDao.findByHostnameAndHostType(gatewayId, hostname,
                HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER.getValue());
        Office365ExchangeServerJpa result = null;
        if (servers != null) {
            if (servers.size() == 1) {
                if (isReConstruct) {
                    result = constructDBModel(servers.get(0));
                } else {
                    result = servers.get(0);
                }
            } else if (servers.size() > 1) {
                throw new IllegalStateException(
                        "there are more than one office365 exchange servers have the same hostname, please check them");
            }
        }
        return result;
    }

    @Override
    public List<Office365NodeForEdge> findOffice365ExchangeServers(List<Integer> ids) throws EdgeServiceFault {
        // An empty or null id list is rejected instead of returning an empty result.
        if (CollectionUtils.isEmpty(ids)) {
            throw new IllegalArgumentException("empty list ids: " + ids);
        }

        List<Office365NodeForEdge> result = new ArrayList<Office365NodeForEdge>();
        List<Office365ExchangeServerJpa> servers = exchangeServerDao.findByIds(ids);
        if (CollectionUtils.isNotEmpty(servers)) {
            // Missing ids are only logged. For example, asking for three ids and finding two
            // returns two nodes with no fault.
            if (servers.size() != ids.size()) {
                logger.warn("parameter ids's size is " + ids.size()
                        + ", but get " + servers.size() + " servers");
            }

            for (Office365ExchangeServerJpa server : servers) {
                result.add(constructOffice365NodeForEdge(server));
            }
        }

        return result;
    }

    @Override
    public Office365NodeForEdge findOffice365ExchangeServerByUuid(String nodeUuid) throws EdgeServiceFault {
        // An unknown uuid gives a null entity, and the conversion below then returns null.
        Office365ExchangeServerJpa server = exchangeServerDao.findByUuid(nodeUuid);
        return constructOffice365NodeForEdge(server);
    }

    //add or remove mailboxes related with node which uuid is nodeUuid.
    @Override
    public void updateMailBoxesForAutoProtection(String nodeUuid) throws EdgeServiceFault {
        // Fetches the current mailboxes from the remote service using the stored credentials and
        // the server's gateway, then compares them with the stored set. For example, stored {A,B}
        // and remote {B,C} gives add {C} and remove {A}.
        Office365ExchangeServerJpa server = exchangeServerDao.findByUuid(nodeUuid);
        Set<com.mimenex.jpa.host.model.Mailbox> oldSet = server.getMailboxes();
        GatewayEntity gatewayEntity = gatewayService.getGatewayByHostId(server.getRhostid());
        List<Mailbox> newList = getMailboxesFromOffice365ExchangeServer(gatewayEntity.getId(), server.getConnectionInfo().getUsername(), server.getConnectionInfo().getPassword());
        // Builds entity objects from the remote list so both sides can be compared. Whether two
        // mailboxes count as equal is decided by the mailbox entity's equals and hashCode.
        Set<com.mimenex.jpa.host.model.Mailbox> newSet = new HashSet<com.mimenex.jpa.host.model.Mailbox>();
        for (Mailbox item : newList) {
            com.mimenex.jpa.host.model.Mailbox mailbox = new com.mimenex.jpa.host.model.Mailbox();
            mailbox.setAddress(item.getEmailAddress());
            mailbox.setGuid(item.getEmailGUID());
            mailbox.setUsername(item.getAccountDisplayName());
            mailbox.setExchangeServer(server);
            newSet.add(mailbox);
        }

        List<com.mimenex.jpa.host.model.Mailbox> addItems = new ArrayList<com.mimenex.jpa.host.model.Mailbox>();
        List<com.mimenex.jpa.host.model.Mailbox> removeItems = new ArrayList<com.mimenex.jpa.host.model.Mailbox>();
        // Two set differences: addItems is new minus old, and removeItems is old minus new.
        // Mailboxes on both sides are left alone.
        addItems.addAll(newSet);
        addItems.removeAll(oldSet);
        removeItems.addAll(oldSet);
        removeItems.removeAll(newSet);

        // Only the writes are in the transaction. The lookup and the remote fetch above run
        // outside it, and their failures propagate directly.
        try {
            EntityManagerHelper.beginTransaction();
            for (com.mimenex.jpa.host.model.Mailbox item : removeItems) {
                mailBoxDao.deleteById(item.getId());
            }
            for (com.mimenex.jpa.host.model.Mailbox item : addItems) {
                // New mailboxes are saved through update. Each one already points to the server,
                // set when it was built above.
                mailBoxDao.update(item);
            }
            EntityManagerHelper.commitTransaction();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_EXCHANGE_UPDATE_MAILBOX_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }

    }

    /**
     * Maps the stored username to the display name, the address to the email address, and the guid
     * to the GUID. constructMailBoxModelFromUItoDB applies the same mapping in the other
     * direction.
     */
    private Mailbox constructMailBoxModelFromDBtoUI(com.mimenex.jpa.host.model.Mailbox mailboxDB) {
        Mailbox maibox = new Mailbox();
        maibox.setAccountDisplayName(mailboxDB.getUsername());
        maibox.setEmailAddress(mailboxDB.getAddress());
        maibox.setEmailGUID(mailboxDB.getGuid());
        return maibox;
    }

    /**
     * Does not set the owning server. bindMailboxInfo attaches the mailbox through addMailbox
     * instead.
     */
    private com.mimenex.jpa.host.model.Mailbox constructMailBoxModelFromUItoDB(Mailbox mailboxUI) {
        com.mimenex.jpa.host.model.Mailbox mailbox = new com.mimenex.jpa.host.model.Mailbox();
        mailbox.setAddress(mailboxUI.getEmailAddress());
        mailbox.setGuid(mailboxUI.getEmailGUID());
        mailbox.setUsername(mailboxUI.getAccountDisplayName());
        return mailbox;
    }

    /**
     * Returns null for a null entity. Otherwise it reads the gateway map and the connection info,
     * and always gives a non-null mailbox list, empty when nothing is stored.
     */
    private Office365NodeForEdge constructOffice365NodeForEdge(Office365ExchangeServerJpa value) {
        if (value == null) {
            return null;
        }
        Office365NodeForEdge result = new Office365NodeForEdge();
        result.setNodeName(value.getRhostname());
        result.setGatewayId(new GatewayId(value.getGatewayMap().getGatewayId()));
        result.setHostId(value.getRhostid());
        result.setNodeUUID(value.getConnectionInfo().getUuid());
        result.setPassword(value.getConnectionInfo().getPassword());
        result.setUserName(value.getConnectionInfo().getUsername());


        List<Mailbox> mailBoxList = new ArrayList<Mailbox>();
        if (value.getMailboxes() != null && value.getMailboxes().size() != 0) {
            for (com.mimenex.jpa.host.model.Mailbox mailboxDB : value.getMailboxes()) {
                Mailbox maibox = constructMailBoxModelFromDBtoUI(mailboxDB);
                mailBoxList.add(maibox);
            }
        }
        result.setMailboxList(mailBoxList);
        return result;
    }

    @Override
    public SharePointItem getSharePointRootSite(GatewayId gatewayId, String url, String user, String password) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] getSharePointRootSite() start. URL: " + url + " User: " + user);
        IRemoteOffice365ServiceFactory serviceFactory = EdgeFactory.getBean(IRemoteOffice365ServiceFactory.class);
        IRemoteOffice365Service remoteService = serviceFactory.createRemoteOffice365Service(gatewayId);
        return remoteService.getSharePointRootSite(url, user, password);
    }

    @Override
    public List<SharePointItem> getSharePointChildren(GatewayId gatewayId, SharePointItem parent) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] getSharePointChildren() start. parent: " + parent.getTitle());
        IRemoteOffice365ServiceFactory serviceFactory = EdgeFactory.getBean(IRemoteOffice365ServiceFactory.class);
        IRemoteOffice365Service remoteService = serviceFactory.createRemoteOffice365Service(gatewayId);
        return remoteService.getSharePointChildren(parent);
    }

    @Override
    public void cleanSharePointCache(GatewayId gatewayId, String url) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] cleanSharePointCache() start. url: " + url);
        IRemoteOffice365ServiceFactory serviceFactory = EdgeFactory.getBean(IRemoteOffice365ServiceFactory.class);
        IRemoteOffice365Service remoteService = serviceFactory.createRemoteOffice365Service(gatewayId);
        remoteService.cleanSharePointCache(url);
    }

    /**
     * Same field checks as for Exchange, plus a required address. There is no remote credential
     * check, so add and update never contact the SharePoint site.
     */
    private void checkSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault {
        if (StringUtil.isEmptyOrNull(node.getNodeName())) {
            throw new IllegalArgumentException("SharePoint node's hostname must not be null");
        }
        if (StringUtil.isEmptyOrNull(node.getNodeAddress())) {
            throw new IllegalArgumentException("SharePoint node's address must not be null");
        }
        if (StringUtil.isEmptyOrNull(node.getUserName())) {
            throw new IllegalArgumentException("SharePoint node's username must not be null");
        }
        if (StringUtil.isEmptyOrNull(node.getPassword())) {
            throw new IllegalArgumentException("SharePoint node's password must not be null");
        }
        if (node.getGatewayId().getRecordId() <= 0) {
            throw new IllegalArgumentException("invalid gateway id");
        }
    }

    /**
     * Replaces the node's stored items with the incoming list. An empty or null list leaves none,
     * and items are added without any field checks.
     */
    private void bindSharePointItemsInfo(SharePointNodeForEdge node, SharePointNodeJpa jpa) {
        if (jpa.getItems() != null) {
            jpa.getItems().clear();
        }
        if (CollectionUtils.isNotEmpty(node.getItemList())) {
            logger.info("It has " + node.getItemList().size() + " EdgeSharePointItems need to save.");
            for (SharePointItem item : node.getItemList()) {
                logger.info("Item: " + item.getTitle());
                jpa.addEdgeSharePointItem(convert(item));
            }
        }
    }

    /**
     * Copies url, parent url, title and type into a new item for storage. There are three convert
     * overloads, chosen by parameter type.
     */
    private EdgeSharePointItem convert(SharePointItem item) {
        if (item == null) {
            return null;
        }
        EdgeSharePointItem result = new EdgeSharePointItem();
        result.setUrl(item.getUrl());
        result.setParentUrl(item.getParentUrl());
        result.setTitle(item.getTitle());
        result.setType(item.getType());
        return result;
    }

    @Override
    public SharePointNodeForEdge addSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] addSharePointNode() start. node name: " + node.getNodeName());
        int output[] = new int[1];
        hostMgrDao.as_edge_host_getIdByHostnameIp(0, node.getNodeName(), null, 1, 0, output);
        if (output[0] > 0) {
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_NODENAME_HAVE_BEEN_USED));
        }

        checkSharePointNode(node);
        if (isSharePointNodeExists(node.getGatewayId().getRecordId(), node.getNodeName())) {
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_NODE_EXIST));
        }
        logger.info("Prepare to add SharePoint node, the hostname is " + node.getNodeName() + " the username is " + node.getUserName());
        try {
            EntityManagerHelper.beginTransaction();

            SharePointNodeJpa jpa = new SharePointNodeJpa();
            jpa.setRhostname(node.getNodeName());
            jpa.setFqdnNames(node.getNodeAddress());
            jpa.setLastupdated(new Date());
            jpa.setRhostType(HostType.EDGE_NODE_SHAREPOINT.getValue());
            jpa.setIsVisible(1);
            jpa.setProtectionType(ProtectionType.WIN_D2D.getValue());
            jpa.setAppStatus(DiscoveryApplication.EDGE_DISCOVERY_NODE_APPLICATION_SHAREPOINT_ONLINE.getValue());
            sharePointDao.add(jpa);

            // The flush makes the new host id available for the connection info and the gateway
            // binding below.
            EntityManagerHelper.getEntityManager().flush();

            EdgeConnectInfoJpa connectionInfo = new EdgeConnectInfoJpa();
            connectionInfo.setHostid(jpa.getRhostid());
            connectionInfo.setUsername(node.getUserName());
            connectionInfo.setPassword(node.getPassword());
            connectionInfo.setManaged(NodeManagedStatus.Managed.ordinal());
            GatewayEntity gatewayEntity = gatewayService.getGatewayById(node.getGatewayId());
            // Same uuid rule as for Exchange: the node name joined with the gateway uuid. A null
            // result rolls back the add.
            String uuid = EdgeCommonUtil.generateGuid(node.getNodeName() + gatewayEntity.getUuid());
            if (uuid == null) {
                throw new Exception("Generate node uuid failed.");
            }
            connectionInfo.setUuid(uuid);
            jpa.setConnectionInfo(connectionInfo);

            sharePointDao.update(jpa);

            logger.info("Save SharePoint node " + node.getNodeName() + " successfully, and the host id is "
                    + jpa.getRhostid() + ", next, bind gateway info");
            gatewayService.bindEntity(node.getGatewayId(), jpa.getRhostid(), EntityType.Node);
            logger.info("Finished bind gateway info");

            EntityManagerHelper.commitTransaction();
            // The host id and uuid are written into the caller's node only after a successful
            // commit.
            node.setHostId(jpa.getRhostid());
            node.setNodeUUID(uuid);
            return node;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_ADD_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public SharePointNodeForEdge updateSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] updateSharePointNode() start. node name: " + node.getNodeName());
        // Runs before the transaction, so input errors propagate as IllegalArgumentException and
        // not as an update fault.
        checkSharePointNode(node);
        try {
            EntityManagerHelper.beginTransaction();

            // Finds by host id first and falls back to gateway plus name. The fallback copies the
            // found id back into the returned node.
            SharePointNodeJpa jpa = sharePointDao.findById(node.getHostId());
            if (jpa == null) {
                jpa = findSharePointNodeJpa(
                        node.getGatewayId().getRecordId(),
                        node.getNodeName());
                node.setHostId(jpa.getRhostid());
            }
            // Unlike the Exchange update, this also changes the stored address. The uuid and
            // managed status stay as they were.
            jpa.setFqdnNames(node.getNodeAddress());
            jpa.setLastupdated(new Date());

            EdgeConnectInfoJpa connectionInfo = jpa.getConnectionInfo();
            connectionInfo.setHostid(jpa.getRhostid());
            connectionInfo.setUsername(node.getUserName());
            connectionInfo.setPassword(node.getPassword());
            sharePointDao.update(jpa);

            logger.info("Update exchange server successfully, and the host id is " + jpa.getRhostid());

            EntityManagerHelper.commitTransaction();

            return node;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_UPDATE_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    /**
     * Same rule as the Exchange lookup: null or no match gives null, one match gives the managed
     * entity, and more than one throws IllegalStateException. The match also requires the
     * SharePoint host type.
     */
    private SharePointNodeJpa findSharePointNodeJpa(int gatewayId, String nodeName) {
        if (StringUtil.isEmptyOrNull(nodeName)) {
            throw new IllegalArgumentException("SharePoint node's node name must not be null");
        }

        List<SharePointNodeJpa> servers = sharePointDao.findByHostnameAndHostType(gatewayId, nodeName,
                HostType.EDGE_NODE_SHAREPOINT.getValue());
        SharePointNodeJpa result = null;
        if (servers != null) {
            if (servers.size() == 1) {
                result = servers.get(0);
            } else if (servers.size() > 1) {
                throw new IllegalStateException(
                        "there are more than one SharePoint nodes have the same node name, please check them");
            }
        }
        return result;
    }

    @Override
    public SharePointNodeForEdge findSharePointNode(int gatewayId, String nodeName) throws EdgeServiceFault {
        // Converts the managed entity straight into a view object. There is no intermediate copy
        // as on the Exchange path.
        SharePointNodeJpa jpa = findSharePointNodeJpa(gatewayId, nodeName);
        return convert(jpa);
    }

    /**
     * Needs a gateway map and connection info on the entity. The item list is always non-null and
     * empty when there are no stored items.
     */
    private SharePointNodeForEdge convert(SharePointNodeJpa jpa) {
        if (jpa == null) {
            return null;
        }
        SharePointNodeForEdge result = new SharePointNodeForEdge();
        result.setNodeName(jpa.getRhostname());
        result.setNodeAddress(jpa.getFqdnNames());
        result.setGatewayId(new GatewayId(jpa.getGatewayMap().getGatewayId()));
        result.setHostId(jpa.getRhostid());
        result.setNodeUUID(jpa.getConnectionInfo().getUuid());
        result.setPassword(jpa.getConnectionInfo().getPassword());
        result.setUserName(jpa.getConnectionInfo().getUsername());
        List<SharePointItem> itemList = new ArrayList<SharePointItem>();
        if (jpa.getItems() != null) {
            for (EdgeSharePointItem item : jpa.getItems()) {
                itemList.add(convert(item));
            }
        }
        result.setItemList(itemList);
        return result;
    }

    /**
     * Reverse of the item conversion used for storage. It maps the same four fields from the
     * stored item back to a view item.
     */
    private SharePointItem convert(EdgeSharePointItem item) {
        if (item == null) {
            return null;
        }
        SharePointItem result = new SharePointItem();
        result.setParentUrl(item.getParentUrl());
        result.setTitle(item.getTitle());
        result.setType(item.getType());
        result.setUrl(item.getUrl());
        return result;
    }

    @Override
    public void updateSharePointNodeWithItems(List<SharePointNodeForEdge> nodes) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] updateSharePointNodeWithItems() start. list size: " + nodes.size());
        try {
            EntityManagerHelper.beginTransaction();

            for (SharePointNodeForEdge node : nodes) {
                checkSharePointNode(node);

                SharePointNodeJpa jpa = sharePointDao.findById(node.getHostId());
                if (jpa == null) {
                    jpa = findSharePointNodeJpa(
                            node.getGatewayId().getRecordId(),
                            node.getNodeName());
                }

                jpa.setLastupdated(new Date());

                // Replaces the stored items before the credentials are updated. The node's address
                // is not changed by this path.
                bindSharePointItemsInfo(node, jpa);

                EdgeConnectInfoJpa connectionInfo = jpa.getConnectionInfo();
                connectionInfo.setHostid(jpa.getRhostid());
                connectionInfo.setUsername(node.getUserName());
                connectionInfo.setPassword(node.getPassword());
                sharePointDao.update(jpa);
                logger.info("Update SharePoint node " + node.getNodeName() + " successfully, and the host id is "
                        + jpa.getRhostid());
            }

            EntityManagerHelper.commitTransaction();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
            throw new EdgeServiceFault(new EdgeServiceFaultBean(EdgeServiceErrorCode.OFFICE365_SHAREPOINT_UPDATE_FAIL));
        } finally {
            EntityManagerHelper.closeEntityManager();
        }
    }

    @Override
    public boolean isSharePointNodeExists(int gatewayId, String nodeName) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] isSharePointNodeExist() start. node name: " + nodeName);
        // An empty name throws IllegalArgumentException, and duplicates throw
        // IllegalStateException. Otherwise a match with a positive host id counts as existing.
        SharePointNodeJpa jpa = findSharePointNodeJpa(gatewayId, nodeName);
        return jpa != null && jpa.getRhostid() > 0;
    }

    @Override
    public boolean removeSharePointNode(int id) throws EdgeServiceFault {
        logger.info("[Office365ServiceImpl] removeSharePointNode() start. id: " + id);
        // Same rules as the Exchange removal: a non-positive id throws, errors are swallowed, and
        // success means the id can no longer be found after the commit.
        if (id <= 0) {
            throw new IllegalArgumentException("invalid id parameter: " + id);
        }

        boolean result = false;
        try {
            EntityManagerHelper.beginTransaction();
            sharePointDao.deleteById(id);
            EntityManagerHelper.commitTransaction();
            result = sharePointDao.findById(id) == null;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            EntityManagerHelper.rollbackTransaction();
        } finally {
            EntityManagerHelper.closeEntityManager();
        }

        return result;
    }

    @Override
    public List<SharePointNodeForEdge> findSharePointNodes(List<Integer> ids) throws EdgeServiceFault {
        // Rejects an empty id list. Ids not found are only logged, and the found nodes are
        // returned.
        if (CollectionUtils.isEmpty(ids)) {
            throw new IllegalArgumentException("empty list ids: " + ids);
        }

        List<SharePointNodeForEdge> result = new ArrayList<SharePointNodeForEdge>();
        List<SharePointNodeJpa> servers = sharePointDao.findByIds(ids);
        if (CollectionUtils.isNotEmpty(servers)) {
            if (servers.size() != ids.size()) {
                logger.warn("parameter ids's size is " + ids.size()
                        + ", but get " + servers.size() + " nodes");
            }

            for (SharePointNodeJpa server : servers) {
                result.add(convert(server));
            }
        }

        return result;
    }

    @Override
    public boolean validateSharePointNode(SharePointNodeForEdge node) throws EdgeServiceFault {
        IRemoteOffice365ServiceFactory serviceFactory = EdgeFactory.getBean(IRemoteOffice365ServiceFactory.class);
        IRemoteOffice365Service remoteService = serviceFactory.createRemoteOffice365Service(node.getGatewayId());
        return remoteService.validateSharePointNode(node.getNodeAddress(), node.getUserName(), node.getPassword());
    }

}
