package com.mimenex.jpa;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.db.impl.ConnectionManagerUtil;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleDAOInitializer;
import com.mimenex.jpa.gateway.contract.IEdgeGatewayEntityMapDao;
import com.mimenex.jpa.gateway.impl.EdgeGatewayEntityMapDaoImpl;
import com.mimenex.jpa.gateway.model.GatewayHostMap;
import com.mimenex.jpa.host.contract.IEdgeHostDao;
import com.mimenex.jpa.host.impl.EdgeHostDaoImpl;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Shared setup of the JPA DAO tests (DaoFactory.getJPADao on the real database): DAO initialization, JDBC, rows several areas need. */
public final class JpaTestSupport {

    /** Initializes the DAOs as the console does and empties the tables. */
    public static void init(String... tables) throws Exception {
        // Tables are emptied in the order given, after the DAOs are initialized.
        new ConsoleDAOInitializer().initialize();
        for (String table : tables) {
            sql("DELETE FROM " + table);
        }
    }

    /** Adds the host and maps it to the gateway, as the node services do. */
    public static <T extends EdgeHostJpa> T addHost(T host, String name, int gatewayId) {
        host.setRhostname(name);
        ((IEdgeHostDao) DaoFactory.getJPADao(EdgeHostDaoImpl.class)).add(host);
        GatewayHostMap map = new GatewayHostMap();
        map.setEntityId(host.getRhostid());
        map.setGatewayId(gatewayId);
        ((IEdgeGatewayEntityMapDao) DaoFactory.getJPADao(EdgeGatewayEntityMapDaoImpl.class)).add(map);
        return host;
    }

    private static final String PLAN_COLUMNS = "ID, NAME, contentflag, TYPE, VERSION, UUID, GLOBALUUID, creationtime, modifiedtime, STATUS";
    /**
     * This string ends with the parenthesis that closes VALUES, so it must come last. Its three
     * placeholders are the id, the uuid and the global uuid.
     */
    private static final String PLAN_VALUES = "?, 'plan', 0, 0, '1', ?, ?, NOW(), NOW(), 0)";

    /** A plan (as_edge_policy, which no DAO of com.mimenex.jpa writes); its uuid is its global uuid too. */
    public static void addPlan(int id, String uuid) throws SQLException {
        // policyxml exists only in as_edge_policy, so it stays out of the shared column list.
        sql("INSERT INTO as_edge_policy (policyxml, " + PLAN_COLUMNS + ") VALUES ('<plan/>', " + PLAN_VALUES, id, uuid, uuid);
    }

    /** A plan version (as_edge_policy_history), which job history points to by planUUID. */
    public static void addPlanVersion(String uuid, String globalUuid) throws SQLException {
        // A version's ID is always 0 here; rows are told apart by uuid.
        sql("INSERT INTO as_edge_policy_history (" + PLAN_COLUMNS + ") VALUES (" + PLAN_VALUES, 0, uuid, globalUuid);
    }

    /** Runs the statement with the parameters; for a query, the first column of its first row (null if none). */
    public static String sql(String sql, Object... args) throws SQLException {
        try (Connection connection = ConnectionManagerUtil.getDs().getConnection();
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters start at 1.
                statement.setObject(i + 1, args[i]);
            }
            // false means the statement has no result set, as with INSERT or DELETE.
            if (!statement.execute()) {
                return null;
            }
            try (ResultSet rs = statement.getResultSet()) {
                // Later rows and columns are ignored. Null also means a query found no row, so
                // callers use COUNT and compare with "0".
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
