/*
 * Runs scheduled synchronization of ASBU data for hosts. init() creates the single callback
 * instance, collects schedule IDs from hosts that have their own sync settings plus the global
 * setting (branch id 0), and registers them with the scheduler. When a schedule fires, run() stops
 * early if the schedule is the global one and the global setting is Disable. Otherwise it loads
 * connect info for that schedule ID and calls SyncMimenexServiceMgr.InvokeSync for each qualifying
 * host in turn. getInstance() returns null until init() has run.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import com.mimenex.jpa.settings.contract.IAsDataSyncSettingJpaDao;
import com.mimenex.jpa.settings.impl.AsDataSyncSettingJpaDaoImpl;
import com.mimenex.jpa.settings.model.AsDataSyncSetting;
import com.ca.mimenex.edge.app.base.appdaos.EdgeMimenexConnectInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.scheduler.IScheduleCallBack;
import com.ca.mimenex.edge.app.base.scheduler.ISchedulerID2DataMapper;
import com.ca.mimenex.edge.app.base.scheduler.impl.SchedulerUtilsImpl;
import com.ca.mimenex.edge.app.base.schedulers.EdgeDBIDMapper;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.ABFuncServerType;
import com.ca.mimenex.edge.app.base.webservice.contract.scheduler.ScheduleData;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl.common.ConfigurationOperator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SyncMimenexIncJob implements IScheduleCallBack
{
    /**
     * Status codes compared with AsDataSyncSetting.getStatus(); only Disable is checked in this
     * class.
     */
    protected class SettingStatus
    {
        public static final short Enable = 1;
        public static final short Disable = 2;
        public static final short UseGlobal = 3;
    }

    private static Logger logger = Logger.getLogger(SyncMimenexIncJob.class);
    /**
     * Assigned only by init().
     */
    private static SyncMimenexIncJob instance = null;

    @Override
    public ISchedulerID2DataMapper getID2DataMapper()
    {
        return EdgeDBIDMapper.getInstance();
    }

    /**
     * A repeat call keeps the existing instance but repeats the lookups and the registration; any
     * exception is passed to ConfigurationOperator.errorMessage and not rethrown.
     */
    public static void init()
    {
        if (instance == null)
        {
            instance = new SyncMimenexIncJob();
        }

        try
        {
            IEdgeHostMgrDao hostDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
            IEdgeConnectInfoDao edao = DaoFactory.getDao(IEdgeConnectInfoDao.class);
            IAsDataSyncSettingJpaDao asSyncSettingDao = (IAsDataSyncSettingJpaDao) DaoFactory
                            .getJPADao(AsDataSyncSettingJpaDaoImpl.class);
            ArrayList<EdgeHost> hosts = new ArrayList<EdgeHost>();

            ArrayList<Integer> scheduleIDs = new ArrayList<Integer>();

            // The DAO methods here fill the list passed in rather than returning one.
            hostDao.as_edge_host_list(0, 1, hosts);
            Iterator<EdgeHost> e = hosts.iterator();
            while (e.hasNext())
            {
                EdgeHost item = e.next();
                ArrayList<EdgeMimenexConnectInfo> infos = new ArrayList<EdgeMimenexConnectInfo>();
                edao.as_edge_mimenex_connect_info_list(item.getRhostid(), infos);
                // Hosts with no connect info are skipped; only the first connect-info entry's type
                // and the first setting's schedule ID are read.
                if (!infos.isEmpty())
                {
                    // Ignore branch servers
                    if (infos.get(0).getType() == ABFuncServerType.BRANCH_PRIMARY.ordinal()
                                    || infos.get(0).getType() == ABFuncServerType.MIMENEX_MEMBER.ordinal())
                    {
                        continue;
                    }
                    // Collect the schedule of servers that have their own sync settings
                    List<AsDataSyncSetting> Settings = asSyncSettingDao.findByBranchId(item.getRhostid());
                    if (Settings != null && !Settings.isEmpty())
                    {
                        // The contains check keeps per-host IDs unique, e.g. three hosts sharing
                        // schedule 5 add it once.
                        if (!scheduleIDs.contains(Settings.get(0).getScheduleID()))
                        {
                            scheduleIDs.add(Settings.get(0).getScheduleID());
                        }
                    }
                }
            }

            List<AsDataSyncSetting> globalSettings = asSyncSettingDao.findByBranchId(0);
            if (globalSettings != null && globalSettings.size() > 0)
            {
                // Appended without the contains check used above, so an ID shared by a host and
                // the global setting appears twice.
                scheduleIDs.add(globalSettings.get(0).getScheduleID());
            }

            // Registers this instance as the callback for each collected ID, which lets the
            // scheduler call run() for them.
            SchedulerUtilsImpl.getInstance().registerIDs(instance, scheduleIDs);

        } catch (Exception e)
        {
            // Only the message is reported; the stack trace is dropped and the caller sees normal
            // completion.
            ConfigurationOperator.errorMessage(e.getMessage());
        }
    }

    public static IScheduleCallBack getInstance()
    {
        return instance;
    }

    @Override
    public int run(ScheduleData scheduleData, Object arg)
    {
        String logPrefix = getClass().getSimpleName() + ".run(): ";
        logger.info(logPrefix + "Scheduled ASBU sync job begins. Schedule ID: " + scheduleData.getScheduleID());

        IAsDataSyncSettingJpaDao asSyncSettingDao = (IAsDataSyncSettingJpaDao) DaoFactory
                        .getJPADao(AsDataSyncSettingJpaDaoImpl.class);

        // Branch id 0 holds the global setting, as in init().
        List<AsDataSyncSetting> settings = asSyncSettingDao.findByBranchId(0);

        if (settings != null && settings.size() > 0)
        {
            AsDataSyncSetting globalSetting = settings.get(0);
            // Only the global schedule is stopped by a Disable status; e.g. with global schedule 3
            // disabled, a firing of host schedule 7 still syncs its hosts.
            if (scheduleData.getScheduleID() == globalSetting.getScheduleID()
                            && globalSetting.getStatus() == SettingStatus.Disable)
            {
                logger.info(logPrefix + "Global sync schedule was disabled. Return directly.");
                // Both the skip path and the normal path return 1.
                return 1;
            }
        } else
        {
            // A missing global setting does not block the run; it is treated as enabled.
            logger.warn(logPrefix + "Cannot find the global schedule settings of ASBU sync. Assume it is enabled.");
        }

        List<EdgeMimenexConnectInfo> infos = new ArrayList<EdgeMimenexConnectInfo>();
        IEdgeConnectInfoDao edao = DaoFactory.getDao(IEdgeConnectInfoDao.class);
        // Fills infos from the DAO using the fired schedule ID.
        edao.as_edge_mimenex_connect_info_list_byschedid(scheduleData.getScheduleID(), infos);
        Iterator<EdgeMimenexConnectInfo> e = infos.iterator();

        SyncMimenexServiceMgr syncMgr = new SyncMimenexServiceMgr();

        // A one-element array reused for every host, so each InvokeSync call covers exactly one
        // host and the slot is overwritten on the next pass.
        int[] rhostIDs = new int[1];
        while (e.hasNext())
        {

            EdgeMimenexConnectInfo item = e.next();
            // Only NORNAML_SERVER, GDB_PRIMARY_SERVER and STANDALONE_SERVER entries are synced;
            // other types are passed over without logging.
            if (item.getType() == ABFuncServerType.NORNAML_SERVER.ordinal()
                            || item.getType() == ABFuncServerType.GDB_PRIMARY_SERVER.ordinal()|| item.getType() == ABFuncServerType.STANDALONE_SERVER.ordinal())
            {
                rhostIDs[0] = item.getHostid();
                try
                {
                    // An EdgeServiceFault for one host is logged and the loop moves on; any other
                    // exception ends the loop and leaves run().
                    syncMgr.InvokeSync(rhostIDs, false, true);
                    logger.info(logPrefix + "Synchronizing ASBU data finished successfully. Host ID: "
                                    + item.getHostid());
                } catch (EdgeServiceFault e1)
                {
                    logger.error(logPrefix + "Error encounted when synchronizing ASBU data. Host ID: "
                                    + item.getHostid(), e1);
                }
            }
        }
        logger.info(logPrefix + "Scheduled ASBU sync job finished. Schedule ID: " + scheduleData.getScheduleID());
        return 1;
    }

}
