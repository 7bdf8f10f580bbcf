/*
 * Gets two DAOs from DaoFactory and runs them on the database that ConsoleDAOInitializer
 * configures. The class setup empties the two tables the tests write to, once, before all the
 * tests. The tests do not clear the tables between them, but they do not share data, so they pass
 * in any order. Backup tests use distinct agent names, and the SLA test writes to its own table.
 */
package com.ca.mimenex.edge.app.base.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeD2DDao;
import com.ca.mimenex.edge.app.base.appdaos.ISLAProfileDao;
import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleDAOInitializer;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stored-procedure DAOs through DaoFactory, as ConsoleDAOInitializer sets it up, on the real database.
 */
public class StoredProcedureDaoTest {

	@BeforeClass
	public static void initDao() throws Exception {
		// Runs first because the cleanup below takes its connection from ConnectionManagerUtil's
		// data source, and the tests take their DAOs from DaoFactory.
		new ConsoleDAOInitializer().initialize();
		try (Connection connection = ConnectionManagerUtil.getDs().getConnection();
				Statement statement = connection.createStatement()) {
			statement.execute("DELETE FROM as_edge_d2d_backupconfig");
			statement.execute("DELETE FROM as_edge_slaProfile");
		}
	}

	@Test
	public void storesAndReadsBackBackupConfigurationPerAgent() {
		IEdgeD2DDao dao = DaoFactory.getDao(IEdgeD2DDao.class);
		assertEquals(0, dao.reportBackupConfigurationXML("agent-1", "node1", "s1", "<cfg>1</cfg>", null));
		assertEquals(0, dao.reportBackupConfigurationXML("agent-2", "node2", "s2", "<cfg>2</cfg>", null));
		// A third report for agent-1 replaces the first rather than adding a row: the read below
		// expects "<cfg>1b</cfg>".
		assertEquals(0, dao.reportBackupConfigurationXML("agent-1", "node1", "s1", "<cfg>1b</cfg>", null));

		// A one-element array serves as the out parameter that the DAO fills.
		String[] xml = new String[1];
		assertEquals(0, dao.getBackupConfigurationXML("agent-1", null, null, null, xml));
		assertEquals("<cfg>1b</cfg>", xml[0]);
		assertEquals(0, dao.getBackupConfigurationXML("agent-2", null, null, null, xml));
		assertEquals("<cfg>2</cfg>", xml[0]);
		// An unknown agent returns 1 and resets the out value to null, so the "<cfg>2</cfg>" left
		// by the previous call does not survive.
		assertEquals(1, dao.getBackupConfigurationXML("agent-3", null, null, null, xml));
		assertNull(xml[0]);
	}

	@Test
	public void pagingFillsTotalCountAndRows() {
		ISLAProfileDao dao = DaoFactory.getDao(ISLAProfileDao.class);
		int[] id = new int[1];
		for (String name : new String[] { "gold", "silver", "bronze" }) {
			// With id 0 a new profile is added and its id comes back in id[0], so each name gets a
			// positive id.
			dao.as_edge_add_slaProfile(0, name, "<rto/>", id);
			assertTrue(id[0] > 0);
		}
		// Called with bronze's id, the call renames that row to copper instead of adding one. That
		// is why the total count below stays 3.
		dao.as_edge_add_slaProfile(id[0], "copper", "<rto/>", id);

		int[] totalCount = new int[1];
		List<SLAProfileInfo> rows = new ArrayList<SLAProfileInfo>();
		// The first two arguments are 2 and 0, and the sort is by profileName DESC. The names
		// silver, gold and copper give a page of silver then gold, while totalCount counts all
		// three rows.
		dao.as_edge_getslaProfiles_by_paging(2, 0, "DESC", "profileName", 0, totalCount, rows);
		assertEquals(3, totalCount[0]);
		assertEquals(2, rows.size());
		assertEquals("silver", rows.get(0).getProfileName());
		assertEquals("gold", rows.get(1).getProfileName());
		// profileId and id carry the same value on a returned row.
		assertEquals(rows.get(1).getProfileId(), rows.get(1).getId());
	}

	@Test
	public void rolledBackTransactionStoresNothing() {
		IEdgeD2DDao dao = DaoFactory.getDao(IEdgeD2DDao.class);
		// The report runs inside the transaction opened here. After rollbackTrans, isTransEnd must
		// be true, and the read below returns 1 (not found).
		DaoFactory.beginTrans();
		dao.reportBackupConfigurationXML("agent-rollback", "node", "s", "<cfg/>", null);
		DaoFactory.rollbackTrans();
		assertTrue(DaoFactory.isTransEnd());

		String[] xml = new String[1];
		assertEquals(1, dao.getBackupConfigurationXML("agent-rollback", null, null, null, xml));
	}
}
