/*
 * Maps the dashboard RTO report queries, a full SLA profile listing and a protected/unprotected
 * node count onto named stored procedures. Each method returns void and hands results back through
 * caller-supplied lists and int arrays. The two report calls share one argument list: date range,
 * wildcard-converted node name, paging, a numeric sort column, plan, group id, RTO bounds, status,
 * a default recovery point type string, time-zone offset, category, locale and language.
 */
package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.annotations.WildcardConversion;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;
import com.ca.mimenex.edge.app.base.webservice.dashboard.RTOReportDaoData;

import java.sql.Types;
import java.util.Date;
import java.util.List;

/**
 * Declares four procedure calls. Two report queries fill RTOReportDaoData, one lists SLA profiles
 * and one returns two node counts.
 */
public interface IRTONodeDao {
    /**
     * Unlike the RPO report calls, statusFilter comes before timeZoneOffset here, and an extra
     * defaultRecoverPointTypeStr string sits between them. Argument-building code for RPO
     * therefore cannot be reused unchanged. Rows arrive as RTOReportDaoData and the match count is
     * written into totalCount.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRtoReportPieChartData")
    public void queryRTONodeReportPieChartData(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                               @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                               @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                               int pageIndex,
                                               int pageSize,
                                               int sortColumn,
                                               int sortOrder,
                                               @In(jdbcType = Types.VARCHAR) String planName,
                                               int groupId,
                                               int minRto,
                                               int maxRto,
                                               int statusFilter,
                                               String defaultRecoverPointTypeStr,
                                               int timeZoneOffset,
                                               int categoryId,
                                               String locale,
                                               int languageId,
                                               @Out int[] totalCount,
                                               @ResultSet List<RTOReportDaoData> rows);

    /**
     * Same arguments and row type as the pie-chart call; only the procedure differs. The method
     * name repeats the procedure name exactly.
     */
    @StoredProcedure(name = "as_edge_dashboard_getRtoReportListData")
    public void as_edge_dashboard_getRtoReportListData(@In(jdbcType = Types.TIMESTAMP) Date startDate,
                                                       @In(jdbcType = Types.TIMESTAMP) Date endDate,
                                                       @In(jdbcType = Types.VARCHAR) @WildcardConversion String nodeName,
                                                       int pageIndex,
                                                       int pageSize,
                                                       int sortColumn,
                                                       int sortOrder,
                                                       @In(jdbcType = Types.VARCHAR) String planName,
                                                       int groupId,
                                                       int minRto,
                                                       int maxRto,
                                                       int statusFilter,
                                                       String defaultRecoverPointTypeStr,
                                                       int timeZoneOffset,
                                                       int categoryId,
                                                       String locale,
                                                       int languageId,
                                                       @Out int[] totalCount,
                                                       @ResultSet List<RTOReportDaoData> rows);

    /**
     * Takes no filter or paging and fills profiles with the rows the procedure returns. The blank
     * line between the annotation and the method does not detach the annotation.
     */
    @StoredProcedure(name = "as_edge_getallslaProfiles")

    public void as_edge_getallslaProfiles(@ResultSet List<SLAProfileInfo> profiles);

    /**
     * Takes no input. Both arrays are declared as INTEGER outputs, one for the protected node
     * count and one for the unprotected node count.
     */
    @StoredProcedure(name = "as_edge_getNodeCountsForRTO")
    public void getNodeCountsForRTO(@Out(jdbcType = Types.INTEGER) int[] totalProtectedNodeCount,
                                    @Out(jdbcType = Types.INTEGER) int[] totalUnprotectNodeCount);

}
