/*
 * Maps each dashboard RPO report query onto one named stored procedure through annotations, so
 * callers invoke an interface method and write no SQL. Every method returns void. The caller
 * supplies an int array that receives the total row count and a list that receives the result
 * rows, then reads both after the call. Date range, node name, plan, group, RPO bounds, status,
 * paging, sorting, time-zone offset, locale and language make up the shared filter set. The
 * methods order and type these arguments differently, so each call must follow its own signature
 * exactly.
 */
package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.annotations.WildcardConversion;

import java.sql.Types;
import java.util.Date;
import java.util.List;

public interface IRPONodeDao {
    @StoredProcedure(name = "as_edge_dashboard_getRpoReportPieChartData")
    public void queryRPONodeReportPieChartData(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                               @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                               @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                               int pageIndex,
                                               int pageSize,
                                               int sortColumn,
                                               int sortOrder,
                                               @In(jdbcType = Types.VARCHAR) String planName,
                                               int groupId,
                                               int minRpo,
                                               int maxRpo,
                                               int timeZoneOffset,
                                               int statusFilter,
                                               int categoryId,
                                               String locale,
                                               int languageId,
                                               @Out int[] totalCount,
                                               @ResultSet List<ChartData> rows);

    /**
     * Takes the same arguments in the same order as the pie-chart call but fills rows with
     * BarChartDaoData. The two calls differ only in procedure name and row type, so the same
     * argument values can be passed to both.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRpoReportBarChartData")
    public void queryRPONodeReportBarHistoryData(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                                 @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                                 @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                                 int pageIndex,
                                                 int pageSize,
                                                 int sortColumn,
                                                 int sortOrder,
                                                 @In(jdbcType = Types.VARCHAR) String planName,
                                                 int groupId,
                                                 int minRpo,
                                                 int maxRpo,
                                                 int timeZoneOffset,
                                                 int statusFilter,
                                                 int categoryId,
                                                 String locale,
                                                 int languageId,
                                                 @Out int[] totalCount,
                                                 @ResultSet List<BarChartDaoData> rows);

    /**
     * Column query for latest backups. sortColumn and groupName are passed as VARCHAR strings,
     * timeZoneOffset comes before minRpo, and pageSize moves to after statusFilter. Because of
     * this, arguments cannot be copied by position from the pie or bar calls.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRpoLatestBackupColumn")
    public void queryRpoLatestBackupColumn(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                                  @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                                  @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                                  int pageIndex,
                                                  @In(jdbcType = Types.VARCHAR) String sortColumn,
                                                  int sortOrder,
                                                  @In(jdbcType = Types.VARCHAR) String planName,
                                                  @In(jdbcType = Types.VARCHAR) String groupName,
                                                  int timeZoneOffset,
                                                  int minRpo,
                                                  int maxRpo,
                                                  int statusFilter,
                                                  int pageSize,
                                                  String locale,
                                                  int languageId,
                                                  @Out int[] totalCount,
                                                  @ResultSet List<BarChartDaoData> rows);

    /**
     * Same signature and row type as the latest-backup column call; only the procedure name
     * differs.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRpoOldestBackupColumn")
    public void queryRpoOldestBackupColumn(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                                  @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                                  @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                                  int pageIndex,
                                                  @In(jdbcType = Types.VARCHAR) String sortColumn,
                                                  int sortOrder,
                                                  @In(jdbcType = Types.VARCHAR) String planName,
                                                  @In(jdbcType = Types.VARCHAR) String groupName,
                                                  int timeZoneOffset,
                                                  int minRpo,
                                                  int maxRpo,
                                                  int statusFilter,
                                                  int pageSize,
                                                  String locale,
                                                  int languageId,
                                                  @Out int[] totalCount,
                                                  @ResultSet List<BarChartDaoData> rows);

    /**
     * Uses the same argument order as the two backup column calls but fills rows with
     * ColumnDaoData. Its method name starts with get rather than query, like the detail call
     * below.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRpoMonthlySessionColumn")
    public void getRpoMonthlySessionColumn(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                                  @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                                  @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                                  int pageIndex,
                                                  @In(jdbcType = Types.VARCHAR) String sortColumn,
                                                  int sortOrder,
                                                  @In(jdbcType = Types.VARCHAR) String planName,
                                                  @In(jdbcType = Types.VARCHAR) String groupName,
                                                  int timeZoneOffset,
                                                  int minRpo,
                                                  int maxRpo,
                                                  int statusFilter,
                                                  int pageSize,
                                                  String locale,
                                                   int languageId,
                                                  @Out int[] totalCount,
                                                  @ResultSet List<ColumnDaoData> rows);

    /**
     * Fills rows with NodeDetailDaoData. This is the only call here that takes siteId, placed
     * between endDate and nodeName. That shifts every later argument one place to the right
     * compared with the column calls, so siteId must not be dropped or moved.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRPONodeWiseDetailList")
    public void getRPONodeWiseDetailList(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                                  @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                                  int siteId,
                                                  @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                                  int pageIndex,
                                                  @In(jdbcType = Types.VARCHAR) String sortColumn,
                                                  int sortOrder,
                                                  @In(jdbcType = Types.VARCHAR) String planName,
                                                  @In(jdbcType = Types.VARCHAR) String groupName,
                                                  int timeZoneOffset,
                                                  int minRpo,
                                                  int maxRpo,
                                                  int statusFilter,
                                                  int pageSize,
                                                  String locale,
                                                  int languageId,
                                                  @Out int[] totalCount,
                                                  @ResultSet List<NodeDetailDaoData> rows);
}
