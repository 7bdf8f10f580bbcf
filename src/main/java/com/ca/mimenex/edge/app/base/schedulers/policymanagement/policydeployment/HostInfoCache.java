/*
 * Keeps one process-wide cache of visible host records keyed by host id, loaded lazily from the
 * host DAO on first lookup. Every access goes through synchronized methods on the single instance,
 * and clear empties the map so later lookups reload.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostInfoCache {
    private static HostInfoCache instance = null;
    private Map<Integer, EdgeHost> hostMap;
    private IEdgeHostMgrDao hostManagerDao;
    
    protected HostInfoCache() {
        hostManagerDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
        hostMap = new HashMap<Integer, EdgeHost>();
    }
    
    public static synchronized HostInfoCache getInstance() {
        if (instance == null) {
            instance = new HostInfoCache();
        }
        return instance;
    }
    
    public synchronized void clear(){
        hostMap.clear();
    }
    
    /**
     * When the DAO returns no rows, a miss stores null, so that id stays cached as absent until
     * clear; only the first returned row is kept.
     */
    public synchronized EdgeHost getHostInfo(int hostId){
        if(! hostMap.containsKey(hostId)){
            List<EdgeHost> hostList = new ArrayList<EdgeHost>();
            int isVisible = 1;
            hostManagerDao.as_edge_host_list(hostId, isVisible, hostList);
            EdgeHost hostInfo = (hostList.size() > 0)? hostList.get(0): null;
            hostMap.put(Integer.valueOf(hostId), hostInfo);
        }
        
        return hostMap.get(hostId);
    }
}
