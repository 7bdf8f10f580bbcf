/*
 * Queues SQL parameter rows per statement type and runs them as JDBC batches on one shared
 * connection that has auto-commit turned off. Callers append rows to the list that
 * getBatchExecuteParamsBySQLType returns, then call executeBatchSQL, then commit or rollBack, then
 * disConnect. The queued rows and the open connection live in the single instance, so every caller
 * of getInstance shares them. The max-id queries and the "bigger than id" queries run on that same
 * connection, so a caller can read a maximum id before inserting and afterwards fetch the rows the
 * database created, even before commit.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.mimenex.jpa.hyperv.model.EdgeHypervEntity;
import com.ca.mimenex.edge.app.base.appdaos.EdgeEsx;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.dao.DaoException;
import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VsphereEntityType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class BatchSaveHypervisorEntityHandler{

	private Logger logger = Logger.getLogger(BatchSaveHypervisorEntityHandler.class);
	
	//// SQL statements
	private static String updateEsxSQL = "UPDATE as_edge_esx SET hostname = ?, visible = ? WHERE id = ?";
	/**
	 * Protocol, port and visible are fixed at 0; the four parameters are hostname, servertype,
	 * uuid and morid, in that order.
	 */
	private static String insertEsxSQL = "INSERT INTO as_edge_esx (hostname, protocol, port, servertype, visible, uuid, morid) VALUES (?, 0, 0, ?, 0, ?, ?)";
	
	/**
	 * The managed value is the ordinal of Unmanaged, fixed when the class loads, so reordering
	 * NodeManagedStatus changes the number this statement stores.
	 */
	private static String insertConnectInfoSQL = "INSERT INTO as_edge_connect_info (hostid, protocol, port, type, managed) VALUES (?, 0, 0, 0, "+NodeManagedStatus.Unmanaged.ordinal()+")";
	
	private static String updateHostSQL = "UPDATE as_edge_host set lastupdated = ?, rhostname = ?, ipaddress = ?, osdesc = ?, IsVisible = ?, rhostType = ?, fqdnNames = ? WHERE rhostid = ?";
	/**
	 * appStatus is fixed at 0 and dtype at 'EdgeHost', which leaves nine parameters to bind.
	 */
	private static String insertHostSQL = "INSERT INTO as_edge_host (lastupdated, rhostname, nodeDescription, ipaddress, osdesc, IsVisible, appStatus, rhostType, protectionType, fqdnNames, dtype) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?, ?, \'EdgeHost\')";
	/**
	 * Blanks the description with an empty string rather than NULL.
	 */
	private static String deleteHostDescriptionSQL = "UPDATE as_edge_host SET nodeDescription = \'\' WHERE rhostid = ?";
	
	/**
	 * Status is fixed at 1; the first parameter is the entity id and the rest follow the column
	 * list.
	 */
	private static String insertVMDetailSQL = "INSERT INTO as_edge_vsphere_vm_detail (entityId, status, vmName, esxHost, vmXPath, vmGuestOS, isTemplate) VALUES (? , 1, ?, ?, ?, ?, ?)";
	private static String updateVMDetailSQL = "UPDATE as_edge_vsphere_vm_detail SET vmName = ?, esxHost = ?, vmXPath = ?, vmGuestOS = ?, isTemplate = ? WHERE entityId = ?";
	
	private static String insertEsxHostMapSQL = "INSERT INTO as_edge_vsphere_entity_host_map (hostId, entityId) VALUES ( ? , ?)";
	
	private static String insertGatewayEntityMapSQL = "INSERT INTO as_edge_gateway_entity_map (gatewayId, entityId, entityType) values (?, ?, ?)";
	private static String deleteGatewayEntityMapSQL = "DELETE FROM as_edge_gateway_entity_map WHERE entityId = ? AND entityType = ?";
	
	private static String deleteEntityMapSQL = "DELETE FROM as_edge_vsphere_entity_map WHERE entityId = ? AND relationType = ?";
	private static String deleteEntityMapByPKSQL = "DELETE FROM as_edge_vsphere_entity_map WHERE entityId = ? AND relatedEntityId = ? AND relationType = ?";
	private static String insertEntityMapSQL = "INSERT INTO as_edge_vsphere_entity_map (entityId, relatedEntityId, relationType) values (?, ?, ?)";
	
	private static String HYPERV_ENTITY_INSERT_SQL = "INSERT INTO as_edge_hyperv_entity (name, entityType, uuid, hypervid, morId) VALUES (?, ?, ?, ?, ?)";
	private static String HYPERV_ENTITY_MAP_DELETE_SQL = "DELETE FROM as_edge_hyperv_entity_map WHERE entityId = ? AND relationType = ?";
	private static String HYPERV_ENTITY_MAP_DELETE_BY_PK_SQL = "DELETE FROM as_edge_hyperv_entity_map WHERE entityId = ? AND relatedEntityId = ? AND relationType = ?";
	private static String HYPERV_ENTITY_MAP_INSERT_SQL = "INSERT INTO as_edge_hyperv_entity_map (entityId, relatedEntityId, relationType) values (?, ?, ?)";
	/**
	 * Status is fixed at 1, and the update statement below also sets it back to 1.
	 */
	private static String HYPERV_HOST_MAP_INSERT_SQL = "INSERT INTO as_edge_hyperv_host_map (hypervid, hostid, status, vmname, vmInstanceUuid, hypervHost, vmGuestOS) VALUES (? , ?, 1, ?, ?, ?, ?)";
	private static String HYPERV_HOST_MAP_UPDATE_SQL = "UPDATE as_edge_hyperv_host_map SET hypervid = ?, status = 1, vmName = ?, hypervHost = ?, vmGuestOS = ? WHERE hostid = ?";
	
	/**
	 * Pairs a number with the SQL for each batch. executeBatchSQL runs batches in the declaration
	 * order listed here, because the queue is an EnumMap. The numbers play no part in that order.
	 * For example, INSERT_ESX_SQL always runs before INSERT_CONNECT_INFO_SQL.
	 */
	public enum BatchSQLType{		
		UPDATE_ESX_SQL(0, updateEsxSQL),
		INSERT_ESX_SQL(1, insertEsxSQL),
		INSERT_CONNECT_INFO_SQL(2, insertConnectInfoSQL),
		DELETE_HOST_DESCRIPTION_SQL(3, deleteHostDescriptionSQL),
		UPDATE_HOST_SQL(4, updateHostSQL),
		INSERT_HOST_SQL(5, insertHostSQL),
		UPDATE_VM_DETAIL_SQL(6, updateVMDetailSQL),
		INSERT_VM_DETAIL_SQL(7, insertVMDetailSQL),
		INSERT_ESX_HOST_MAP_SQL(8, insertEsxHostMapSQL),
		DELETE_GATEWAY_ENTITY_MAP_SQL(9, deleteGatewayEntityMapSQL),
		INSERT_GATEWAY_ENTITY_MAP_SQL(10, insertGatewayEntityMapSQL),
		DELETE_ESX_ENTITY_MAP(11, deleteEntityMapSQL),
		INSERT_ESX_ENTITY_MAP(12, insertEntityMapSQL),
		DELETE_ESX_ENTITY_MAP_BY_PK(13, deleteEntityMapByPKSQL),
		INSERT_HYPERV_ENTITY(31, HYPERV_ENTITY_INSERT_SQL),
		DELETE_HYPERV_ENTITY_MAP(32, HYPERV_ENTITY_MAP_DELETE_SQL),
		INSERT_HYPERV_ENTITY_MAP(33, HYPERV_ENTITY_MAP_INSERT_SQL),
		INSERT_HYPERV_HOST_MAP(34, HYPERV_HOST_MAP_INSERT_SQL),
		UPDATE_HYPERV_HOST_MAP(35, HYPERV_HOST_MAP_UPDATE_SQL),
		DELETE_HYPERV_ENTITY_MAP_BY_PK(36, HYPERV_ENTITY_MAP_DELETE_BY_PK_SQL);
			
		BatchSQLType (int value, String executeSql){
			this.value = value;
			this.executeSql = executeSql;
		}
		private int value;
		private String executeSql;
		
		public int getValue() {
			return value;
		}		
		public void setValue(int value) {
			this.value = value;
		}
		public String getExecuteSql() {
			return executeSql;
		}
		/**
		 * Enum constants are single shared objects, so this replaces the statement for every later
		 * batch of this type in the JVM.
		 */
		public void setExecuteSql(String executeSql) {
			this.executeSql = executeSql;
		}
	}
	
	//// singleton 
	private static BatchSaveHypervisorEntityHandler instance;
	private BatchSaveHypervisorEntityHandler(){
	}	
	
	
	/**
	 * Synchronized so that concurrent first calls create only one instance; the members it returns
	 * have no locking of their own.
	 */
	public static synchronized BatchSaveHypervisorEntityHandler getInstance(){
		if(instance ==null){
			instance = new BatchSaveHypervisorEntityHandler();
		}
		return instance;
	}
	
	//// data member 
	private Connection conn = null;	
				
	//// method	
	private Connection getDBConnection() throws SQLException{
		// The connection opens lazily and is reused until disConnect. Auto-commit is switched off,
		// so nothing executed here persists until commit is called.
		if(conn ==null){
			conn=ConnectionManagerUtil.getDs().getConnection();
			conn.setAutoCommit(false);
		}			
		return conn;
	}
	
	/**
	 * Opens a connection if none is open yet. A SQLException is logged and rethrown as the
	 * unchecked DaoException.
	 */
	public void rollBack(){
		try {
			getDBConnection().rollback();
		} catch (SQLException e) {
			logger.error("BatchSaveHypervisorEntityHandler [rollBack] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}		
	}
	
	public void commit(){
		try {
			getDBConnection().commit();
		} catch (SQLException e) {			
			logger.error("BatchSaveHypervisorEntityHandler [commit] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}	
	}	
	
	/**
	 * Does nothing when no connection is open. The field is cleared in finally even if close
	 * fails, so the next call opens a fresh connection.
	 */
	public void disConnect(){	
		if(conn!=null){
			try {
				conn.close();
			} catch (SQLException e) {
				logger.error("BatchSaveHypervisorEntityHandler [Disconnect] failed, ", e);
				throw new DaoException(e.getMessage(), e);
			}finally{
				conn = null;
			}	
		}
	}

	/**
	 * EnumMap iterates its keys in enum declaration order, which fixes the order in which
	 * executeBatchSQL runs the statements.
	 */
	private final Map<BatchSQLType, List<Object[]>> batchExecuteParams = new EnumMap<BatchSQLType, List<Object[]>>(BatchSQLType.class);
	
	/**
	 * Returns the live list held in the queue, creating it on first use, so rows the caller adds
	 * are the rows executeBatchSQL will bind. The values in each Object[] must follow the order of
	 * the statement's ? placeholders.
	 */
	public List<Object[]> getBatchExecuteParamsBySQLType(BatchSQLType batchSqlType) {
		List<Object[]> executeParams =null;
		if (batchExecuteParams.get(batchSqlType) == null) {
			executeParams = new ArrayList<Object[]>();
			batchExecuteParams.put(batchSqlType, executeParams);
		} else {
			executeParams =  batchExecuteParams.get(batchSqlType);
		}		
		return executeParams;	
	}	
	
	/**
	 * executeBatchSQL never empties the queue, so without this call a second execute sends the
	 * same rows again.
	 */
	public void clearBatchExecuteParams(){
		batchExecuteParams.clear();
	}
	

	/**
	 * Each non-empty statement type gets a freshly prepared statement whose rows are sent in one
	 * executeBatch. If one type fails, the types before it have already run inside the open
	 * transaction, and the caller can still undo them with rollBack.
	 */
	public void executeBatchSQL() {
		if (batchExecuteParams.isEmpty())
			return;
		PreparedStatement preStmt = null;
		try {			
			for (BatchSQLType sqlType : batchExecuteParams.keySet()) {
				// Types that were registered through the getter but given no rows are skipped, so
				// nothing is prepared for them.
				if (CollectionUtils.isEmpty(batchExecuteParams.get(sqlType)))
					continue;
				preStmt = getDBConnection().prepareStatement(sqlType.getExecuteSql());
				for (Object[] params : batchExecuteParams.get(sqlType)) {
					convertPreparedStatement(preStmt, params);
					preStmt.addBatch();
				}
				preStmt.executeBatch();
				preStmt.clearBatch();
			}						
		} catch (SQLException e ) {
			logger.error("BatchSaveHypervisorEntityHandler [executeBatchSQL] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}		
	}
	
	/**
	 * Binds one row by the Java type of each value: String goes through setString, Integer through
	 * setInt, and null is bound as an empty string. For example, {"host1", 2, 7} binds
	 * setString(1,"host1"), setInt(2,2) and setInt(3,7). A null array binds nothing.
	 */
	private void convertPreparedStatement(PreparedStatement preStmt, Object[] params) {
		if (params == null) {
			return;
		}		
		// JDBC parameter indexes start at 1, and the index moves on for every element, whatever
		// its type.
		int i = 1;
		try {
			for (Object param : params) {
				if (param == null) {
					preStmt.setString(i, "");
				} else if (param instanceof String) {
					preStmt.setString(i, String.valueOf(param));
				} else if (param instanceof Integer) {
					preStmt.setInt(i, Integer.valueOf(param.toString()));
				} else if (param instanceof java.util.Date) {
					java.sql.Date d = new java.sql.Date(new java.util.Date().getTime());
					preStmt.setDate(i, d);
				}
				i++;
			}
		} catch (SQLException e) {
			logger.error("BatchSaveHypervisorEntityHandler [convertPreparedStatement] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}
	}
	
	/**
	 * MAX over an empty table returns SQL NULL, which getInt reads as 0, so an empty table yields
	 * 0.
	 */
	public int getMaxEsxId(){
		int maxEsxId = 0;
		try{
			Statement stmt = getDBConnection().createStatement();
			ResultSet rs = stmt.executeQuery("select MAX(id) from as_edge_esx");
			while(rs!=null && rs.next()){
				maxEsxId = rs.getInt(1);
			}
		}catch (SQLException e ) {
			logger.error("BatchSaveHypervisorEntityHandler [getMaxEsxId] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}	
		return maxEsxId;
	}
	
	/**
	 * Same pattern as getMaxEsxId, run against the hyperv entity table; an empty table again
	 * yields 0.
	 */
	public int getMaxHypervEntityId(){
		int maxHypervEntityId = 0;
		try {
			Statement stmt = getDBConnection().createStatement();
			ResultSet rs = stmt.executeQuery("select MAX(id) from as_edge_hyperv_entity");
			while(rs != null && rs.next()){
				maxHypervEntityId = rs.getInt(1);
			}
		} catch (SQLException e) {
			logger.error("BatchSaveHypervisorEntityHandler [maxHypervEntityId] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}
		return maxHypervEntityId;
	}
	
	/**
	 * Reads rhostid rather than id, because that column is the key of the host table.
	 */
	public int getMaxHostId(){
		int maxHostId = 0;
		try{
			Statement stmt = getDBConnection().createStatement();
			ResultSet rs = stmt.executeQuery("select MAX(rhostid) from as_edge_host");
			while(rs!=null && rs.next()){
				maxHostId = rs.getInt(1);
			}
		}catch (SQLException e ) {
			logger.error("BatchSaveHypervisorEntityHandler [getMaxHostId] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}	
		return maxHostId;
	}
	
	/**
	 * Returns every esx row added after the given id, for example the rows inserted since a
	 * getMaxEsxId call made on the same connection.
	 */
	public List<EdgeEsx> getEdgeEsxBiggerThanSpecifiedId(int maxEsxId) {
		List<EdgeEsx> esxList = new ArrayList<EdgeEsx>();
		try {
			Statement stmt = getDBConnection().createStatement();
			ResultSet rs = stmt.executeQuery("select id, uuid, servertype, morId from as_edge_esx where id > " + maxEsxId);
			while (rs != null && rs.next()) {
				EdgeEsx edgeEsx = new EdgeEsx();
				edgeEsx.setId(rs.getInt(1));
				String uuid = rs.getString(2);
				int serverType = rs.getInt(3);
				edgeEsx.setServertype(serverType);
				/*
				 * if not vm type, uuid is set to morId
				 * if vm type, uuid is set to real uuid
				 */
				if (serverType != VsphereEntityType.vm.getValue()) {
					// The fourth column is morId, so a row that is not a vm reports its morId
					// through the uuid field of the returned EdgeEsx.
					uuid = rs.getString(4);
				}
				edgeEsx.setUuid(uuid);
				esxList.add(edgeEsx);
			}
			return esxList;
		} catch (SQLException e) {
			logger.error("BatchSaveHypervisorEntityHandler [getEdgeEsxBiggerThanSpecifiedId] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}
	}
	
	/**
	 * Copies all five selected columns as they are; unlike the esx version, uuid and morId stay in
	 * separate fields.
	 */
	public List<EdgeHypervEntity> getEdgeHypervEntityBiggerThanSpecifiedId(int maxHypervEntityId) {
		List<EdgeHypervEntity> hypervEntityList = new ArrayList<EdgeHypervEntity>();
		try {
			Statement stmt = getDBConnection().createStatement();
			ResultSet rs = stmt.executeQuery("select id, name, uuid, entityType, morId from as_edge_hyperv_entity where id > "
							+ maxHypervEntityId);
			while (rs != null && rs.next()) {
				EdgeHypervEntity edgeHypervEntity = new EdgeHypervEntity();
				edgeHypervEntity.setId(rs.getInt(1));
				edgeHypervEntity.setName(rs.getString(2));
				edgeHypervEntity.setUuid(rs.getString(3));
				edgeHypervEntity.setEntityType(rs.getInt(4));
				edgeHypervEntity.setMorId(rs.getString(5));
				hypervEntityList.add(edgeHypervEntity);
			}
			return hypervEntityList;
		} catch (SQLException e) {
			logger.error("BatchSaveHypervisorEntityHandler [getEdgeHypervEntityBiggerThanSpecifiedId] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}
	}
	
	/**
	 * Only the id and the description are filled in; every other field of each EdgeHost is left at
	 * its default.
	 */
	public List<EdgeHost> getEdgeHostBiggerThanSpecifiedId(int maxHostId) {
		List<EdgeHost> hostList = new ArrayList<EdgeHost>();
		try {
			Statement stmt = getDBConnection().createStatement();
			ResultSet rs = stmt.executeQuery("select rhostid, nodeDescription from as_edge_host where rhostid > "
							+ maxHostId);
			while (rs != null && rs.next()) {
				EdgeHost edgeHost = new EdgeHost();
				edgeHost.setRhostid(rs.getInt(1));
				edgeHost.setNodeDescription(rs.getString(2));
				hostList.add(edgeHost);
			}
			return hostList;
		} catch (SQLException e) {
			logger.error("BatchSaveHypervisorEntityHandler [getEdgeHostBiggerThanSpecifiedId] failed, ", e);
			throw new DaoException(e.getMessage(), e);
		}
	}		
	
}
