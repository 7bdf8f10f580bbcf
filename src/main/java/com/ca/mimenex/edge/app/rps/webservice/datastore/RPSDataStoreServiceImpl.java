package com.ca.mimenex.edge.app.rps.webservice.datastore;

import com.ca.arcflash.rps.webservice.data.ds.DataStoreSettingInfo;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.rps.contract.IDatastoreSettingInfoJpaDao;
import com.mimenex.jpa.rps.impl.DatastoreSettingInfoJpaDaoImpl;
import com.mimenex.jpa.rps.model.DatastoreSettingInfo;

import java.util.List;

/** The data stores of the recovery point servers, as the console keeps them (as_edge_rps_datastore_setting). */
public class RPSDataStoreServiceImpl {

    /** The data store with the UUID on the recovery point server node, null when the console has none. */
    public DataStoreSettingInfo getDataStoreByGuid(int rpsNodeId, String datastoreUuid) {
        IDatastoreSettingInfoJpaDao dao = (IDatastoreSettingInfoJpaDao) DaoFactory.getJPADao(DatastoreSettingInfoJpaDaoImpl.class);
        // Only the first match is used.
        List<DatastoreSettingInfo> stores = dao.findByNodeIdAndDatastoreUuid(rpsNodeId, datastoreUuid);
        // No stored data store gives null, not an empty setting.
        if (stores.isEmpty()) {
            return null;
        }
        // Only the display name is filled; every other field keeps its default.
        DataStoreSettingInfo setting = new DataStoreSettingInfo();
        setting.setDisplayName(stores.get(0).getName());
        return setting;
    }
}
